package com.obmerel.iocc.util.parser.filter;

import com.obmerel.iocc.util.parser.IParser;
import com.obmerel.iocc.util.parser.ParserFwException;
import com.obmerel.iocc.util.parser.simple.AbstractLoggingParser;

import commonj.sdo.DataObject;

/**
 * abstract parser with content filter
 */
public class AbstractFilteringParser extends AbstractLoggingParser {

    /**
     * Both parser and filter must be set before parse is called, because parse uses them without a
     * null check.
     */
    private IParser parser;
    private IFilter filter;

    /**
     * filter the imported content and let the configured parser parse it into
     * the given Data Object
     * 
     * @param dataObject - DataObject
     * @param theContent - input string
     * @return DataObject that the configured parser returns
     * @throws ParserFwException
     */
    @Override
    public DataObject parse(DataObject dataObject, String theContent) throws ParserFwException {
        // Filtering runs first, so the delegate parser only ever sees the filtered content and
        // never the raw input.
        String filteredContent = filter.filter(dataObject, theContent);
        // The result replaces the argument because the delegate may return a new instance rather
        // than the one passed in.
        dataObject = parser.parse(dataObject, filteredContent);

        return dataObject;
    }

    /**
     * set parser
     * 
     * @param parser parser
     */
    public void setParser(IParser parser) {
        this.parser = parser;
    }

    /**
     * get filter
     * 
     * @return String content based character filter
     */
    public IFilter getFilter() {
        return this.filter;
    }

    /**
     * set filter
     * 
     * @param filter String content based character filter
     */
    public void setFilter(IFilter filter) {
        this.filter = filter;
    }

}
