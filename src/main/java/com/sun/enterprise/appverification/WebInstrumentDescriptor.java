package com.sun.enterprise.appverification;

import com.sun.enterprise.deployment.Descriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds a web component and its entities.
 *
 */
public class WebInstrumentDescriptor extends Descriptor {

    private String contextName;

    private List webEntities = new ArrayList();

    /**
     * return the context name
     * @return String contextName
     */
    public String getContextName() {
        return contextName;
    }

    /**
     * set the context name
     * @param String contextName
     */
    public void setContextName(String contextName) {
        this.contextName = contextName;
    }

    /**
     * return the list of WebEntityDescriptor; add to it to fill it
     * @return List webEntities
     */
    public List getWebEntities() {
        return webEntities;
    }
}
