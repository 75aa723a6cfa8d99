/*
 * Writes one EjbInstrumentDescriptor into the DOM as an enterprise-bean element under the node
 * given at construction. The element holds the app, jar and bean names, plus one method element
 * per method with its signature and call counter. Each method's exceptions are handed to
 * ExceptionNode rooted at that method element, so they nest inside it.
 */
package com.sun.enterprise.appverification.xml;

import com.sun.enterprise.appverification.EjbInstrumentDescriptor;
import com.sun.enterprise.appverification.ExceptionDescriptor;
import com.sun.enterprise.appverification.MethodInstrumentDescriptor;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Used for adapting different SAX nodes to the EjbDescriptor, if a SAX parser
 * is used.
 *
 */
public class EjbInstrumentNode extends AbstractNode  {
    
    /**
     * Method
     * @param Node rootNode
     */
    public EjbInstrumentNode(Node rootNode) {
        super(rootNode);
    }
    
    /**
     * Method setDescriptor
     * @param ejbDesc EjbInstrumentDescriptor
     */
    public void setDescriptor(EjbInstrumentDescriptor ejbDesc) {
        // Throws IllegalArgumentException when the root node has no owner document, before any
        // element is created.
        super.setDescriptor(ejbDesc);
        Node bean = appendChild(rootNode, "enterprise-bean");
        appendTextChild(bean, "app-name", ejbDesc.getAppName());
        appendTextChild(bean, "jar-name", ejbDesc.getJarFilename());
        appendTextChild(bean, "bean-name", 
            ejbDesc.getBeanName());
        List methodList = ejbDesc.getMethods();
        for(int i=0; i<methodList.size(); i++) {
            MethodInstrumentDescriptor mid 
                = (MethodInstrumentDescriptor) methodList.get(i);
            Node method = appendChild(bean, "method");
            appendTextChild(method, "method-signature", 
                mid.getMethodSig());
            // The counter is stored as decimal text, so 12 becomes the text 12.
            appendTextChild(method, "counter", 
                String.valueOf(mid.getCounter()));
            List exceptions = mid.getExceptions();
            for(int j=0; j<exceptions.size(); j++) {
                ExceptionDescriptor ed 
                    = (ExceptionDescriptor)exceptions.get(j);
                // A fresh ExceptionNode is made for each exception, and each one appends its own
                // exception element to this method.
                ExceptionNode en = new ExceptionNode(method);
                en.setDescriptor(ed);
            }
        }
    }

}
