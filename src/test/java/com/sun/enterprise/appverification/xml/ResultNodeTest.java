/*
 * Checks the DOM that ResultNode builds from a ResultDescriptor: the element order, which runtype
 * is chosen, the empty percentage when nothing is set, the adapters rejecting a null document, and
 * how text is escaped. Each expected result is compared as a compact XML string produced by xml().
 * fullResult is also the input that GenerateReportTest reports on.
 */
package com.sun.enterprise.appverification.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.enterprise.appverification.EjbInstrumentDescriptor;
import com.sun.enterprise.appverification.ExceptionDescriptor;
import com.sun.enterprise.appverification.MethodInstrumentDescriptor;
import com.sun.enterprise.appverification.PercentDescriptor;
import com.sun.enterprise.appverification.ResultDescriptor;
import com.sun.enterprise.appverification.WebEntityDescriptor;
import com.sun.enterprise.appverification.WebInstrumentDescriptor;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ResultNodeTest {

    /**
     * Every exception gets invocation instance 3 and the trace "name trace", so the expected XML
     * follows from the name alone.
     */
    static ExceptionDescriptor exception(String name) {
        ExceptionDescriptor ed = new ExceptionDescriptor();
        ed.setName(name);
        ed.setInvocationInstance(3);
        ed.setExceptionTrace(name + " trace");
        return ed;
    }

    /**
     * The identity transformer serializes any node. With the declaration left out, the string
     * starts at the element itself, and without indentation the string stays on one line.
     */
    static String xml(Node node) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(node), new StreamResult(out));
        return out.toString();
    }

    /** A result holding one entry of every kind. */
    public static ResultDescriptor fullResult() {
        ResultDescriptor result = new ResultDescriptor();
        // Only the dynamic flag is set, so the runtype reads dynamic-result.
        result.setDynamic(true);
        WebInstrumentDescriptor web = new WebInstrumentDescriptor();
        web.setContextName("/shop");
        WebEntityDescriptor entity = new WebEntityDescriptor();
        entity.setName("CartServlet");
        entity.setCounter(7);
        entity.getExceptions().add(exception("WebFault"));
        web.getWebEntities().add(entity);
        result.getWebComponents().add(web);
        EjbInstrumentDescriptor ejb = new EjbInstrumentDescriptor();
        ejb.setAppName("shop");
        ejb.setJarFilename("shop-ejb.jar");
        ejb.setBeanName("OrderBean");
        MethodInstrumentDescriptor method = new MethodInstrumentDescriptor();
        method.setMethodSig("place(int)");
        method.setCounter(12);
        method.getExceptions().add(exception("EjbFault"));
        ejb.getMethods().add(method);
        result.getEjbs().add(ejb);
        PercentDescriptor percent = new PercentDescriptor();
        percent.setAppName("shop");
        percent.setEjbPercent(40);
        result.getPercentList().add(percent);
        // 75 replaces the -1 default, so a web-percentage element is written after the bean
        // percentages.
        result.setWebPercent(75);
        result.getExceptions().add(exception("TopFault"));
        return result;
    }

    @Test
    public void documentHoldsEverySectionInOrder() throws Exception {
        // The expected order is version, runtype, web components, beans, then percentage (bean
        // entries before the web figure), and the top-level exceptions last. Counters and numbers
        // appear as plain text, for example 7 and 12.
        assertEquals("<app-verification><version>1.4.1</version><runtype>dynamic-result</runtype>"
            + "<web-component><context>/shop</context><web-entity><name>CartServlet</name>"
            + "<counter>7</counter><exception><exception-name>WebFault</exception-name>"
            + "<invocation-instance>3</invocation-instance>"
            + "<exception-trace>WebFault trace</exception-trace></exception></web-entity>"
            + "</web-component><enterprise-bean><app-name>shop</app-name>"
            + "<jar-name>shop-ejb.jar</jar-name><bean-name>OrderBean</bean-name><method>"
            + "<method-signature>place(int)</method-signature><counter>12</counter><exception>"
            + "<exception-name>EjbFault</exception-name><invocation-instance>3</invocation-instance>"
            + "<exception-trace>EjbFault trace</exception-trace></exception></method>"
            + "</enterprise-bean><percentage><bean-percentage><app-name>shop</app-name>"
            + "<ejb-percentage>40</ejb-percentage></bean-percentage>"
            + "<web-percentage>75</web-percentage></percentage><exception>"
            + "<exception-name>TopFault</exception-name><invocation-instance>3</invocation-instance>"
            + "<exception-trace>TopFault trace</exception-trace></exception></app-verification>",
            xml(ResultNode.getDocument(fullResult())));
    }

    @Test
    public void runtypeTakesFirstFlagAndWebPercentageIsLeftOutAtMinusOne() throws Exception {
        ResultDescriptor result = new ResultDescriptor();
        // A fresh descriptor has no flag set and empty lists. Runtype is therefore empty, no
        // section elements appear, and percentage stays empty because webPercent is still -1.
        assertEquals("<app-verification><version>1.4.1</version><runtype/><percentage/>"
            + "</app-verification>", xml(ResultNode.getDocument(result)));
        // With dynamic and introspection both true, introspection wins.
        result.setDynamic(true);
        result.setIntrospection(true);
        assertEquals("introspection", runtype(result));
        // Adding instrumentation overrides both others, so the precedence is instrumentation, then
        // introspection, then dynamic.
        result.setInstrumentation(true);
        assertEquals("instrumentation", runtype(result));
    }

    /**
     * Builds a fresh document and returns the text of its first runtype element.
     */
    static String runtype(ResultDescriptor result) {
        return ResultNode.getDocument(result).getElementsByTagName("runtype").item(0)
            .getTextContent();
    }

    @Test
    public void sectionAdapterWithNullRootThrows() {
        // Each section adapter built on a null document throws IllegalArgumentException once a
        // descriptor is set on it.
        assertThrows(IllegalArgumentException.class,
            () -> new WebInstrumentNode(null).setDescriptor(new WebInstrumentDescriptor()));
        assertThrows(IllegalArgumentException.class,
            () -> new EjbInstrumentNode(null).setDescriptor(new EjbInstrumentDescriptor()));
        assertThrows(IllegalArgumentException.class,
            () -> new ExceptionNode(null).setDescriptor(exception("Fault")));
    }

    @Test
    public void appendTextChildKeepsMarkupAsText() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        StaticNode node = new StaticNode(doc);
        // The markup is stored as literal text, so reading it back returns the original string
        // unchanged.
        Node child = node.appendTextChild(doc, "note", "<b>a & b</b>");
        assertEquals("<b>a & b</b>", child.getTextContent());
        // Only serializing the document escapes the characters: < becomes &lt;, > becomes &gt; and
        // & becomes &amp;.
        assertEquals("<note>&lt;b&gt;a &amp; b&lt;/b&gt;</note>", xml(doc));
    }
}
