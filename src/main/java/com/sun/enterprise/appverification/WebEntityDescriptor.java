package com.sun.enterprise.appverification;

import com.sun.enterprise.deployment.Descriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds a servlet or page of a web component, how often it was
 * called and the exceptions it threw.
 *
 */
public class WebEntityDescriptor extends Descriptor {

    private String name;

    private int counter;

    private List exceptions = new ArrayList();

    /**
     * return the entity name
     * @return String name
     */
    public String getName() {
        return name;
    }

    /**
     * set the entity name
     * @param String name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * return how often the entity was called
     * @return int counter
     */
    public int getCounter() {
        return counter;
    }

    /**
     * set how often the entity was called
     * @param int counter
     */
    public void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * return the list of ExceptionDescriptor; add to it to fill it
     * @return List exceptions
     */
    public List getExceptions() {
        return exceptions;
    }
}
