package com.sun.enterprise.logging;

import java.util.logging.Logger;

/**
 * This class hands out the loggers of the application verification tools,
 * each with the resource bundle that turns its message keys into sentences.
 *
 */
public class LogDomains {

    /**
     * return the logger of that name.
     * @param String name
     * @return Logger logger
     */
    public static Logger getLogger(String name) {
        return Logger.getLogger(name, "com.sun.enterprise.logging.LogStrings");
    }
}
