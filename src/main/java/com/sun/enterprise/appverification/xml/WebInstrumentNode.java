/*
 * Writes one WebInstrumentDescriptor as a web-component element under the node given at
 * construction. It holds the context name, then one web-entity per WebEntityDescriptor with its
 * name and call counter. Each entity's exceptions go through ExceptionNode rooted at that
 * web-entity element, so they nest inside it.
 */
package com.sun.enterprise.appverification.xml;

import com.sun.enterprise.appverification.ExceptionDescriptor;
import com.sun.enterprise.appverification.WebEntityDescriptor;
import com.sun.enterprise.appverification.WebInstrumentDescriptor;

import java.util.List;
import java.util.logging.Level;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Used for adapting different SAX nodes to the WebInstrumentDescriptor,
 * if a SAX parser is used.
 *
 */
public class WebInstrumentNode extends AbstractNode  
    implements WebComponentTagNames {
    
    /**
     * Method
     * @param Node rootNode
     */
    public WebInstrumentNode(Node rootNode) {
        super(rootNode);
    }
    
    /**
     * Method setDescriptor
     * @param wid WebInstrumentDescriptor
     */
    public void  setDescriptor(WebInstrumentDescriptor wid) {
        // Throws IllegalArgumentException when the root node has no owner document, before
        // anything is appended.
        super.setDescriptor(wid);
        Document document = getOwnerDocument();
        if (document == null) {
            _logger.log(Level.SEVERE,"instrument.result.error");
            return;
        }
        Node web = appendChild(rootNode, "web-component");
        appendTextChild(web, "context", wid.getContextName());
        List weds = wid.getWebEntities();
        for (int i=0; i<weds.size(); i++) {
            WebEntityDescriptor wed 
                = (WebEntityDescriptor)weds.get(i);
            Node webEntity = appendChild(web, "web-entity");
            appendTextChild(webEntity, "name", wed.getName());
            // The counter is stored as decimal text, so 3 becomes the text 3.
            appendTextChild(webEntity, "counter",
                String.valueOf(wed.getCounter()));
            List exceptions = wed.getExceptions();
            for(int j=0; j<exceptions.size(); j++) {
                ExceptionDescriptor ed 
                    = (ExceptionDescriptor)exceptions.get(j);
                // One ExceptionNode per exception, each appending an exception element to this web
                // entity.
                ExceptionNode en = new ExceptionNode(webEntity);
                en.setDescriptor(ed);
            }
        } 
    }

}
