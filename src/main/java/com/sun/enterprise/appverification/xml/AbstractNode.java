package com.sun.enterprise.appverification.xml;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.logging.LogDomains;

import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class can be used as base class for adapting SAX DOM Nodes 
 * (e.g. Document, Element, etc) to the corresponding Descriptor class 
 * (e.g. Application, EnterpriseBean, etc).
 *
 */

public class AbstractNode   {

    protected Node rootNode;
    
    protected  Logger _logger
      = LogDomains.getLogger("javax.enterprise.system.tools.avk.appverification.xml");
    
    /** 
     * constructor
     *
     * @param Node rootNode
     */
    public AbstractNode(Node rootNode) { 
        this.rootNode = rootNode;
    }

    /** 
     * return DOM document
     *
     * @returns DOMdocumetn
     */
    public Document getOwnerDocument() {
        // rootNode is null only if the constructor was given null; every caller then gets null.
        if(rootNode == null) {
            return null;
        }
        // DOM returns null from getOwnerDocument on a Document itself, so a Document root is
        // returned directly.
        if(rootNode instanceof Document) {
            return (Document) rootNode;
        }
        return rootNode.getOwnerDocument();
    }

    /** 
     * set the descriptor
     *
     * @param Decriptor descriptor 
     */
    public void setDescriptor(Descriptor descriptor) {
        // Stores nothing. It only checks that the node belongs to a document, and throws before
        // subclasses append anything.
        if(getOwnerDocument() == null) {
            throw new  IllegalArgumentException(
                "Cannot set the descriptor unless this node has been added "
                    +"to a document");
        }
    }

    /** 
     * append A Childd Element.
     *
     * @param Node parent
     * @param String elementName
     * @return new Node.
     */
    public Node appendChild(Node parent, String elementName) {
        // The element is created by the owner document, so the parent must belong to that same
        // document for the append to succeed.
        Node child = getOwnerDocument().createElement(elementName);
        parent.appendChild(child);
        return child;
    }

    /** 
     * append A Childd Element and Set Its Value.
     *
     * @param Node parent
     * @param String elementName
     * @param String childText
     * @return new Node.
     */
    public Node appendTextChild(Node parent, String elementName,
				   String childText) {
        Node child = appendChild(parent, elementName);
        // Passing the value through createTextNode means markup characters in childText are
        // escaped on output, not parsed.
        child.appendChild(getOwnerDocument().createTextNode(childText));
        return child;
    }
}
