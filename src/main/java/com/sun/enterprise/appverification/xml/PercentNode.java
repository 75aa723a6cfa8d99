/*
 * Adds one percentage element under the root node, with a bean-percentage child for each
 * PercentDescriptor in the list and an optional web-percentage value.
 */
package com.sun.enterprise.appverification.xml;

import com.sun.enterprise.appverification.PercentDescriptor;

import java.util.List;

import org.w3c.dom.Node;

/**
 * This class Is used For Adapting Different SAX Nodes To The PercentDescriptor.
 *
 */
public class PercentNode extends AbstractNode {
    
    /**
     * Method
     * @param Node rootNode
     */
    public PercentNode(Node rootNode) {
        super(rootNode);
    }
    
    /**
     * Method
     * @param List 
     * @param int 
     */
    public void setDescriptor(List ePercent, int wPercent) {
	// Created before the list is checked, so an empty list with no web value still leaves an empty
	// percentage element.
	Node percent = appendChild(rootNode, "percentage");
        if (ePercent.size() != 0) {
            for (int i = 0; i < ePercent.size(); i++) {
                PercentDescriptor pd
                    = (PercentDescriptor) ePercent.get(i);
                super.setDescriptor(pd);
		Node bean = appendChild(percent,"bean-percentage");
		appendTextChild(bean, "app-name", pd.getAppName());
		appendTextChild(bean, "ejb-percentage", 
                                String.valueOf(pd.getEjbPercent()));
            }
        }
        // -1 marks an absent web value: 75 yields web-percentage 75, while -1 adds nothing.
        if (wPercent != -1){
            appendTextChild(percent, "web-percentage", 
                            String.valueOf(wPercent));
        }                    
    }   
}
