package com.sun.enterprise.appverification;

import com.sun.enterprise.deployment.Descriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds the result of an application verification run.
 *
 */
public class ResultDescriptor extends Descriptor {

    private boolean instrumentation;

    private boolean introspection;

    private boolean dynamic;

    private List webComponents = new ArrayList();

    private List ejbs = new ArrayList();

    private List percentList = new ArrayList();

    /** -1 means there is no web percentage. */
    private int webPercent = -1;

    private List exceptions = new ArrayList();

    /**
     * return whether this is an instrumentation run
     * @return boolean instrumentation
     */
    public boolean isInstrumentation() {
        return instrumentation;
    }

    /**
     * set whether this is an instrumentation run
     * @param boolean instrumentation
     */
    public void setInstrumentation(boolean instrumentation) {
        this.instrumentation = instrumentation;
    }

    /**
     * return whether this is an introspection run
     * @return boolean introspection
     */
    public boolean isIntrospection() {
        return introspection;
    }

    /**
     * set whether this is an introspection run
     * @param boolean introspection
     */
    public void setIntrospection(boolean introspection) {
        this.introspection = introspection;
    }

    /**
     * return whether this is a dynamic run
     * @return boolean dynamic
     */
    public boolean isDynamic() {
        return dynamic;
    }

    /**
     * set whether this is a dynamic run
     * @param boolean dynamic
     */
    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * return the list of WebInstrumentDescriptor; add to it to fill it
     * @return List webComponents
     */
    public List getWebComponents() {
        return webComponents;
    }

    /**
     * return the list of EjbInstrumentDescriptor; add to it to fill it
     * @return List ejbs
     */
    public List getEjbs() {
        return ejbs;
    }

    /**
     * return the list of PercentDescriptor; add to it to fill it
     * @return List percentList
     */
    public List getPercentList() {
        return percentList;
    }

    /**
     * return the web percentage, -1 until set
     * @return int webPercent
     */
    public int getWebPercent() {
        return webPercent;
    }

    /**
     * set the web percentage
     * @param int webPercent
     */
    public void setWebPercent(int webPercent) {
        this.webPercent = webPercent;
    }

    /**
     * return the list of top-level ExceptionDescriptor; add to it to fill it
     * @return List exceptions
     */
    public List getExceptions() {
        return exceptions;
    }
}
