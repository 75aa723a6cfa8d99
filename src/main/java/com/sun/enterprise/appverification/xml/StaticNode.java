package com.sun.enterprise.appverification.xml;

import com.sun.enterprise.util.LocalStringManagerImpl;

import org.w3c.dom.Node;

/**
 * This class is used fro adapting the different SAX nodes to the 
 * the Descriptor object.
 *
 */
public class StaticNode extends AbstractNode {

      /** DTD public and system ids. */

      public static String PUBLIC_DTD_ID = 
            "-//Sun Microsystems, Inc.//DTD J2EE Static Verification 1.3.1//EN";

  public static String SYSTEM_ID = 
          "http://java.sun.com/dtd/static-verification_1_3_1.dtd";
        
    private static LocalStringManagerImpl localStrings=
        new LocalStringManagerImpl(StaticNode.class);
    
    /**
     * constructor
     * @param Document document
     */
    public StaticNode(Node document) {
        // Adds no behaviour beyond AbstractNode; the node passed in is the root that appended
        // children hang from.
        super(document);
    }
    
}
