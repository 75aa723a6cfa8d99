/*
 * Tests GenerateReport against one document built from ResultNodeTest.fullResult. The tests check
 * the summary text and the files copied beside it, the locale fallback when a stylesheet is
 * chosen, plain XML output when the stylesheet is null, and byte-exact file copying. The report's
 * home folder comes from the j2ee.appverification.home system property.
 */
package com.sun.enterprise.appverification.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.enterprise.appverification.xml.ResultNode;
import com.sun.enterprise.appverification.xml.ResultNodeTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Random;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerConfigurationException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

public class GenerateReportTest {

    /**
     * JUnit gives each test a fresh temporary folder, which serves as the output folder.
     */
    @TempDir
    Path dir;

    Document doc = ResultNode.getDocument(ResultNodeTest.fullResult());

    /**
     * The property is set ahead of construction. It is JVM-wide and is not cleared afterwards, so
     * the last home set stays in effect.
     */
    static GenerateReport report(Path home) {
        System.setProperty("j2ee.appverification.home", home.toString());
        return new GenerateReport();
    }

    @Test
    public void summaryIsWrittenWithStylesheetAndImages() throws Exception {
        // The path is relative to the working directory, so the test expects to run from the
        // project root.
        Path home = Path.of("src/main/home").toAbsolutePath();
        report(home).generateSummary(doc, dir.toString(), new String[] {"summary"});
        String html = Files.readString(dir.resolve("summary.html"));
        // The expected values trace back to fullResult: 7 and 12 are the call counters, 40 is the
        // bean percentage and 75 is the web percentage.
        for (String value : new String[] {"1.4.1", "dynamic-result", "/shop", "CartServlet",
                "<td>7</td>", "shop-ejb.jar", "OrderBean", "place(int)", "<td>12</td>",
                "<td>40</td>", "75", "WebFault", "EjbFault", "TopFault trace",
                "appVerification.css"}) {
            assertTrue(html.contains(value), value);
        }
        for (String name
                : new String[] {"appVerification.css", "dot.gif", "Lt_BluePaperTexture.gif"}) {
            // Each asset must match its source under home/xsl byte for byte.
            assertArrayEquals(Files.readAllBytes(home.resolve("xsl").resolve(name)),
                Files.readAllBytes(dir.resolve(name)), name);
        }
    }

    @Test
    public void stylesheetIsLookedUpByLocaleThenLanguageThenRoot() throws Exception {
        // Each fake stylesheet prints only its own file name as text, so the output shows which
        // one was picked.
        Path xsl = Files.createDirectories(dir.resolve("home/xsl"));
        String[] names = {"summarySS_fr_CA.xsl", "summarySS_fr.xsl", "summarySS.xsl"};
        for (String name : names) {
            Files.writeString(xsl.resolve(name), "<xsl:stylesheet version='1.0' "
                + "xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:output method='text'/>"
                + "<xsl:template match='/'>" + name + "</xsl:template></xsl:stylesheet>");
        }
        GenerateReport report = report(dir.resolve("home"));
        Locale saved = Locale.getDefault();
        try {
            // CANADA_FRENCH is fr_CA. Deleting the chosen file after each run forces the next
            // lookup down one step: fr_CA, then fr, then the root name.
            Locale.setDefault(Locale.CANADA_FRENCH);
            for (String name : names) {
                report.generateSummary(doc, dir.toString(), new String[] {"summary"});
                assertEquals(name, Files.readString(dir.resolve("summary.html")));
                Files.delete(xsl.resolve(name));
            }
        } finally {
            // The default locale is restored so later tests keep their own locale.
            Locale.setDefault(saved);
        }
        // Once all three stylesheets are deleted, generating the summary fails with
        // TransformerConfigurationException.
        assertThrows(TransformerConfigurationException.class,
            () -> report.generateSummary(doc, dir.toString(), new String[] {"summary"}));
    }

    @Test
    public void nullStylesheetWritesTheDocumentAsXml() throws Exception {
        File out = dir.resolve("result.xml").toFile();
        new GenerateReport().generateHtml(doc, null, out);
        Document read = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
        assertEquals("app-verification", read.getDocumentElement().getTagName());
        // Index 2 is the third trace in document order, after WebFault and EjbFault, because the
        // top-level exception comes last.
        assertEquals("TopFault trace",
            read.getElementsByTagName("exception-trace").item(2).getTextContent());
    }

    @Test
    public void copyFilesCopiesPastItsBuffer() throws Exception {
        byte[] data = new byte[3000];
        // The fixed seed makes the data the same on every run. The full-array comparison would
        // catch any dropped or repeated chunk.
        new Random(1).nextBytes(data);
        Path src = Files.write(dir.resolve("src.bin"), data);
        new GenerateReport().copyFiles(src.toFile(), dir.resolve("dst.bin").toFile());
        assertArrayEquals(data, Files.readAllBytes(dir.resolve("dst.bin")));
    }
}
