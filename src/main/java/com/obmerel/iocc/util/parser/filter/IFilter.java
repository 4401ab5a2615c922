package com.obmerel.iocc.util.parser.filter;

import commonj.sdo.DataObject;

/**
 * interface for all string filters
 */
public interface IFilter {
    /**
     * filter some characters from a String content (e.g. removing CR LF)
     * 
     * @param dataObject DataObject (maybe empty)
     * @param content imported content
     * @return String filtered content
     */
    public String filter(DataObject dataObject, String content);

}
