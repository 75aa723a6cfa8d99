package com.sun.enterprise.util;

/**
 * This class holds the class whose package the localized strings of its
 * user belong to.
 *
 */
public class LocalStringManagerImpl {

    private Class defaultClass;

    /**
     * constructor
     * @param Class defaultClass
     */
    public LocalStringManagerImpl(Class defaultClass) {
        this.defaultClass = defaultClass;
    }
}
