/*
 * Builds a verification result by hand for two sample applications and turns it into a DOM
 * document with ResultNode.getDocument. It then writes that document twice into the folder named
 * by the first argument: once as plain XML in result.xml and once through the summary stylesheet.
 * Each list is filled through the list its getter returns, so all adds must happen before the
 * document is built.
 */
import com.sun.enterprise.appverification.EjbInstrumentDescriptor;
import com.sun.enterprise.appverification.ExceptionDescriptor;
import com.sun.enterprise.appverification.MethodInstrumentDescriptor;
import com.sun.enterprise.appverification.PercentDescriptor;
import com.sun.enterprise.appverification.ResultDescriptor;
import com.sun.enterprise.appverification.WebEntityDescriptor;
import com.sun.enterprise.appverification.WebInstrumentDescriptor;
import com.sun.enterprise.appverification.util.GenerateReport;
import com.sun.enterprise.appverification.xml.ResultNode;

import java.io.File;

import org.w3c.dom.Document;

/**
 * Fills a verification result, writes it as XML and as the HTML summary
 * into the folder named on the command line.
 *
 */
public class ReportExample {

    public static void main(String[] args) throws Exception {
        ResultDescriptor result = new ResultDescriptor();
        // Only the instrumentation flag is set, so the runtype reads instrumentation.
        result.setInstrumentation(true);
        // Pass i adds one web component, one bean, one percentage entry and one top-level
        // exception. Pass 1 gives counters 10 and 5 and a bean percentage of 40; pass 2 gives 20,
        // 10 and 80.
        for (int i = 1; i <= 2; i++) {
            WebInstrumentDescriptor web = new WebInstrumentDescriptor();
            web.setContextName("/shop" + i);
            WebEntityDescriptor entity = new WebEntityDescriptor();
            entity.setName("CartServlet" + i);
            entity.setCounter(10 * i);
            entity.getExceptions().add(exception("java.io.IOException", i));
            web.getWebEntities().add(entity);
            result.getWebComponents().add(web);

            EjbInstrumentDescriptor ejb = new EjbInstrumentDescriptor();
            ejb.setAppName("shop" + i);
            ejb.setJarFilename("shop" + i + "-ejb.jar");
            ejb.setBeanName("OrderBean" + i);
            MethodInstrumentDescriptor method = new MethodInstrumentDescriptor();
            method.setMethodSig("placeOrder(int)");
            method.setCounter(5 * i);
            method.getExceptions().add(exception("javax.ejb.EJBException", i));
            ejb.getMethods().add(method);
            result.getEjbs().add(ejb);

            PercentDescriptor percent = new PercentDescriptor();
            percent.setAppName("shop" + i);
            percent.setEjbPercent(40 * i);
            result.getPercentList().add(percent);
            result.getExceptions().add(exception("java.lang.IllegalStateException", i));
        }
        result.setWebPercent(75);

        Document doc = ResultNode.getDocument(result);
        // With no argument, args[0] throws ArrayIndexOutOfBoundsException here, after the document
        // is already built. mkdirs also creates missing parent folders, and its false result for
        // an existing folder is ignored.
        new File(args[0]).mkdirs();
        GenerateReport report = new GenerateReport();
        // A null stylesheet makes generateHtml write the document itself as XML.
        report.generateHtml(doc, null, new File(args[0], "result.xml"));
        report.generateSummary(doc, args[0], new String[] {"summary"});
    }

    private static ExceptionDescriptor exception(String name, int instance) {
        ExceptionDescriptor ed = new ExceptionDescriptor();
        ed.setName(name);
        ed.setInvocationInstance(instance);
        // On pass 2 the trace's single frame ends in Shop.java:2), because the frame's line number
        // is the instance.
        ed.setExceptionTrace(name + "\n\tat example.Shop.run(Shop.java:" + instance + ")");
        return ed;
    }
}
