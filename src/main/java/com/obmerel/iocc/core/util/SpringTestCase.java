package com.obmerel.iocc.core.util;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.FileSystemResource;

/**
 * Loads the beans of a Spring XML bean file, e.g. the parser and decorator
 * trees of the parser framework.
 * 
 */
public class SpringTestCase {

    private static final Log log = LogFactory.getLog(SpringTestCase.class);

    /**
     * Loads the given Spring XML bean file and returns the named bean.
     * 
     * @param theConf the Spring XML bean file
     * @param theBeanName the id of the bean
     * @return the bean
     */
    public Object getBean(File theConf, String theBeanName) {
        log.debug("Loading bean [" + theBeanName + "] from " + theConf);
        // Each call loads the file into a new context, so two calls return beans from separate
        // contexts, even for the same file and bean id.
        GenericXmlApplicationContext context = new GenericXmlApplicationContext(new FileSystemResource(theConf));
        return context.getBean(theBeanName);
    }
}
