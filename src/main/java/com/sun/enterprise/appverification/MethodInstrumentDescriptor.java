package com.sun.enterprise.appverification;

import com.sun.enterprise.deployment.Descriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds a bean method, how often it was called and the
 * exceptions it threw.
 *
 */
public class MethodInstrumentDescriptor extends Descriptor {

    private String methodSig;

    private int counter;

    private List exceptions = new ArrayList();

    /**
     * return the method signature
     * @return String methodSig
     */
    public String getMethodSig() {
        return methodSig;
    }

    /**
     * set the method signature
     * @param String methodSig
     */
    public void setMethodSig(String methodSig) {
        this.methodSig = methodSig;
    }

    /**
     * return how often the method was called
     * @return int counter
     */
    public int getCounter() {
        return counter;
    }

    /**
     * set how often the method was called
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
