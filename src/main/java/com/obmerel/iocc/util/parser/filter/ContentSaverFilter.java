package com.obmerel.iocc.util.parser.filter;

import commonj.sdo.DataObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ContentSaverFilter - saves the content at the configured path of the Data
 * Object and hands it on unchanged (e.g. to keep the original message)
 */
public class ContentSaverFilter implements IFilter {

    private static final Log log = LogFactory.getLog(ContentSaverFilter.class);

    private String path;

    /**
     * save the content at the path of the Data Object
     * 
     * @param dataObject DataObject
     * @param content imported content
     * @return String the unchanged content
     */
    public String filter(DataObject dataObject, String content) {
        log.debug("Saving content at [" + path + "]");
        dataObject.setString(path, content);
        return content;
    }

    /**
     * get path
     * 
     * @return path where the content is saved
     */
    public String getPath() {
        return path;
    }

    /**
     * set path
     * 
     * @param path path where the content is saved
     */
    public void setPath(String path) {
        this.path = path;
    }
}
