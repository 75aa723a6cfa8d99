/*
 * Builds the complete result document for a ResultDescriptor. An app-verification root carries the
 * version and run type, followed in order by web components, enterprise beans, the percentage
 * block and top-level exceptions. Each of these is delegated to its own node class and appended
 * under the root. getDocument creates an empty DOM document, fills it through setDescriptor and
 * returns it, or returns null when anything fails.
 */
package com.sun.enterprise.appverification.xml;

import com.sun.enterprise.appverification.EjbInstrumentDescriptor;
import com.sun.enterprise.appverification.ExceptionDescriptor;
import com.sun.enterprise.appverification.ResultDescriptor;
import com.sun.enterprise.appverification.WebInstrumentDescriptor;

import java.util.List;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Used for adapting root SAX node to the ResultDescriptor, in tool mode.
 *
 */
public class ResultNode extends AbstractNode {

    /** DTD public and system ids. */

    public static String PUBLIC_DTD_ID = 
            "-//Sun Microsystems, Inc.//DTD Application Verificationn 1.4//EN";
    public static String SYSTEM_ID = 
    "http://java.sun.com/dtd/application-verification_1_4.dtd";

    /**
     * constructor
     * @param document a document node
     */
    public ResultNode(Node document) {
        super(document);
    }

    /**
     * Method setDescriptor
     * @param result A ResultDescriptor
     */
    public void setDescriptor(ResultDescriptor result){
        // Throws IllegalArgumentException when the wrapped node has no owner document; a Document
        // root counts as its own owner.
        super.setDescriptor(result);
        Document document = getOwnerDocument();
        if (document == null){
            _logger.log(Level.SEVERE,"instrument.result.error");
            return;
        }
        // Added to the document itself, so it becomes the document element; a document takes only
        // one, so each document is filled once.
        Node root = appendChild(document, "app-verification"); 
        appendTextChild(root, "version", "1.4.1");
        // for runtype
        Node runType = appendChild(root, "runtype");
        // The first true flag wins, so instrumentation outranks introspection and dynamic; when
        // none is set, the runtype element stays empty and an error is logged.
        if (result.isInstrumentation()){
            runType.appendChild(document.createTextNode(
                                                        "instrumentation"));
        } else if (result.isIntrospection()) {
            runType.appendChild(document.createTextNode(
                                                        "introspection"));
        } else if (result.isDynamic()) {
            runType.appendChild(document.createTextNode(
                                                        "dynamic-result"));
        } else{
            _logger.log(Level.SEVERE,"instrument.result.runtype.error");
        }
        
        List webComponents = result.getWebComponents();
        for (int j = 0; j < webComponents.size(); j++) {
            WebInstrumentDescriptor wid = 
                (WebInstrumentDescriptor)webComponents.get(j);
            WebInstrumentNode win = new WebInstrumentNode(root);
            win.setDescriptor(wid);
        }
        
        List ejbs = result.getEjbs();
        for (int j = 0; j < ejbs.size(); j++) {
            EjbInstrumentDescriptor ed 
                = (EjbInstrumentDescriptor)ejbs.get(j);
            EjbInstrumentNode en = new EjbInstrumentNode(root);
            en.setDescriptor(ed);
        }
        
        // The percentage block is always added, even when the list is empty; a web value of -1
        // leaves out its web-percentage child.
        List ePercent = result.getPercentList();
        PercentNode pn = new PercentNode(root);
        int wPercent = result.getWebPercent();
        pn.setDescriptor(ePercent, wPercent);
            
        // These exceptions sit directly under the root, apart from those nested inside web
        // entities and bean methods.
        List exceptions = result.getExceptions();
        for (int j = 0; j < exceptions.size(); j++) {
            ExceptionDescriptor ed
                = (ExceptionDescriptor)exceptions.get(j);
            ExceptionNode en = new ExceptionNode(root);
            en.setDescriptor(ed);
        }   
    }

    /**
     * return the ResultDescriptor in DOM format.
     * @param result A ResultDescriptor
     * @return Document document
     */
    public static Document getDocument(ResultDescriptor result) {
        try {
            DocumentBuilderFactory factory 
                = DocumentBuilderFactory.newInstance();
            
            DocumentBuilder builder 
                = factory.newDocumentBuilder();
            
            builder.getDOMImplementation();
            Document document = builder.newDocument();
            ResultNode node = new ResultNode(document);
            node.setDescriptor(result);
            return document;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
