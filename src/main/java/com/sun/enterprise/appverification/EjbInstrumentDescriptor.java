package com.sun.enterprise.appverification;

import com.sun.enterprise.deployment.Descriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds an enterprise bean and its methods.
 *
 */
public class EjbInstrumentDescriptor extends Descriptor {

    private String appName;

    private String jarFilename;

    private String beanName;

    private List methods = new ArrayList();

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
     * return the name of the jar holding the bean
     * @return String jarFilename
     */
    public String getJarFilename() {
        return jarFilename;
    }

    /**
     * set the name of the jar holding the bean
     * @param String jarFilename
     */
    public void setJarFilename(String jarFilename) {
        this.jarFilename = jarFilename;
    }

    /**
     * return the bean name
     * @return String beanName
     */
    public String getBeanName() {
        return beanName;
    }

    /**
     * set the bean name
     * @param String beanName
     */
    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    /**
     * return the list of MethodInstrumentDescriptor; add to it to fill it
     * @return List methods
     */
    public List getMethods() {
        return methods;
    }
}
