package com.sun.enterprise.appverification;

import com.sun.enterprise.deployment.Descriptor;

/**
 * This class holds the percentage of an application's bean methods that
 * the verification run called.
 *
 */
public class PercentDescriptor extends Descriptor {

    private String appName;

    private int ejbPercent;

    /**
     * return the application name
     * @return String appName
     */
    public String getAppName() {
        return appName;
    }

    /**
     * set the application name
     * @param String appName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * return the bean percentage
     * @return int ejbPercent
     */
    public int getEjbPercent() {
        return ejbPercent;
    }

    /**
     * set the bean percentage
     * @param int ejbPercent
     */
    public void setEjbPercent(int ejbPercent) {
        this.ejbPercent = ejbPercent;
    }
}
