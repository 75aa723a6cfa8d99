package com.sun.enterprise.logging;

import java.util.logging.Logger;

/**
 * This class hands out the loggers of the application verification tools,
 * each with the resource bundle that turns its message keys into sentences.
 *
 */
public class LogDomains {

    /** The resource bundle holding the logged messages. */
    public static final String RESOURCE_BUNDLE
        = "com.sun.enterprise.logging.LogStrings";

    /**
     * return the logger of that name.
     * @param String name
     * @return Logger logger
     */
    public static Logger getLogger(String name) {
        return Logger.getLogger(name, RESOURCE_BUNDLE);
    }
}
