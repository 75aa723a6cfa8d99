package com.sun.enterprise.appverification;

import com.sun.enterprise.deployment.Descriptor;

/**
 * This class holds an exception seen during the verification run.
 *
 */
public class ExceptionDescriptor extends Descriptor {

    private String name;

    private int invocationInstance;

    private String exceptionTrace;

    /**
     * return the exception name
     * @return String name
     */
    public String getName() {
        return name;
    }

    /**
     * set the exception name
     * @param String name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * return the invocation that threw the exception
     * @return int invocationInstance
     */
    public int getInvocationInstance() {
        return invocationInstance;
    }

    /**
     * set the invocation that threw the exception
     * @param int invocationInstance
     */
    public void setInvocationInstance(int invocationInstance) {
        this.invocationInstance = invocationInstance;
    }

    /**
     * return the stack trace
     * @return String exceptionTrace
     */
    public String getExceptionTrace() {
        return exceptionTrace;
    }

    /**
     * set the stack trace
     * @param String exceptionTrace
     */
    public void setExceptionTrace(String exceptionTrace) {
        this.exceptionTrace = exceptionTrace;
    }
}
