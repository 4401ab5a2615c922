package com.obmerel.iocc.util.parser;

/**
 * Simplified Parser interface. For situations where a parser has no corellating
 * data object to return a XML String is returned.
 * 
 * 
 */
public interface ISimplifiedParser {

    /**
     * parse imported content to XML String
     * 
     * @param theContent message content
     * @return message as xml string
     */
    public String parse(String theContent) throws ParserFwException;
}
