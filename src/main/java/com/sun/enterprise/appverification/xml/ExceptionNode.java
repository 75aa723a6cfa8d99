package com.sun.enterprise.appverification.xml;

import com.sun.enterprise.appverification.ExceptionDescriptor;

import java.util.logging.Level;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Used for adapting different SAX nodes to the ExceptionDescriptor
 * if a SAX parser is used.
 *
 */
public class ExceptionNode extends AbstractNode implements ResultTagNames {
        
    /**
     * Method ExceptionNode
     * @param    rootNode            a  Node
     */
    public ExceptionNode(Node rootNode){
        // Callers pass a method, web-entity or app-verification element as the root.
        super(rootNode);
    }
    
    /**
     * Method setDescriptor
     *
     * @param    ed                  a  ExceptionDescriptor
     */
    public void setDescriptor(ExceptionDescriptor ed ){
        super.setDescriptor(ed);
        Document document = getOwnerDocument();
        if (document == null){
            _logger.log(Level.SEVERE,"instrument.result.error");
            return;
        }
        // Children are appended in a fixed order: name, invocation instance as a decimal string,
        // then the trace.
        Node exception = appendChild(rootNode, "exception");
        appendTextChild(exception, "exception-name",
            ed.getName());
        appendTextChild(exception, "invocation-instance",
            String.valueOf(ed.getInvocationInstance()));
        appendTextChild(exception, "exception-trace",
            ed.getExceptionTrace());
    }
}
