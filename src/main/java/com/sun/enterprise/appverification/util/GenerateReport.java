/*
 * Turns a verification result DOM into HTML reports. generateSummary first copies three static
 * assets from the xsl folder under the AVK home directory into the result directory. Then, for
 * each stylesheet base name, it picks a locale-specific XSL through getLocalizedXSL and runs
 * generateHtml to write one page. Transform errors are logged and rethrown, while other failures
 * are logged and absorbed. copyFiles reports I/O problems only through the logger, so a missing
 * asset does not stop the pages from being written.
 */
package com.sun.enterprise.appverification.util;

import com.sun.enterprise.logging.LogDomains;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

/**
 * This class is used to generate the summary report from the passed dynamic 
 * verification result.
 *
 */

public final class GenerateReport {

    DocumentBuilderFactory dbf;

    DocumentBuilder docBuilder;

    /**
     * Read once when the object is built; generateSummary uses this copy for the asset paths,
     * while getLocalizedXSL reads the property again on each call.
     */
    String AVKHome = System.getProperty("j2ee.appverification.home");

    private  Logger _logger
      = LogDomains.getLogger("javax.enterprise.system.tools.avk.appverification.tools");
    
    /**
     * Generate the summary report from the passed dynamic verification result.
     * @param Document inDoc
     * @param String resultDir
     * @param String[] XSLfiles
     * @exception TransformerConfigurationException,TransformerException
     */
  
    public void generateSummary(Document inDoc, String resultDir, 
                                String[] XSLFiles)
        throws TransformerConfigurationException,TransformerException {
        // The three assets are copied before any page is written; a failed copy is only logged
        // inside copyFiles, so report generation goes on.
        try {
            copyFiles(new File(AVKHome+File.separator + "xsl" 
                               + File.separator + "appVerification.css"), 
                      new File(resultDir+File.separator + "appVerification.css")
                      );
            copyFiles(new File(AVKHome+File.separator + "xsl" + File.separator
                               + "dot.gif"), 
                      new File(resultDir+File.separator + "dot.gif"));            
            copyFiles(new File(AVKHome+File.separator + "xsl" + File.separator 
                               + "Lt_BluePaperTexture.gif"), 
                      new File(resultDir+File.separator 
                               + "Lt_BluePaperTexture.gif"));       
            // The JVM default locale picks the stylesheet variant, and every page in one call uses
            // that same locale.
            Locale locale = Locale.getDefault();
            for (int i = 0; i  < XSLFiles.length; i++ ) {
                File styleSheet = getLocalizedXSL(XSLFiles[i], locale);
                // Each page is named after the stylesheet base name, whatever localized XSL was
                // chosen; for example, base name R in result directory D gives D/R.html.
                File html = new File(resultDir + File.separator 
                                     + XSLFiles[i] + ".html");
                generateHtml(inDoc, styleSheet, html);
            }
        } catch (TransformerConfigurationException exp) {
            // TransformerConfigurationException is a subclass of TransformerException, so it has
            // to be caught first; both are logged and rethrown to the caller.
            _logger.log(Level.SEVERE,"resultTransform.fail", exp);
            throw exp;
        } catch (TransformerException exp) {
            _logger.log(Level.SEVERE,"resultTransform.fail", exp);
            throw exp;
        } catch (Exception ex) {
            // Any other exception, such as a runtime error while building paths or copying, is
            // logged here and not propagated, so the caller sees a normal return.
            _logger.log(Level.SEVERE,"resultParse.fail", ex);
        } 
    }
    
    /**
     * Falls back from the full locale to the language alone to a locale-free name. For base name R
     * and locale en_US it tries xsl/RSS_en_US.xsl, then xsl/RSS_en.xsl, then returns xsl/RSS.xsl
     * without checking that it exists, so a missing default shows up later as a transform error.
     */
    private File getLocalizedXSL(String root, Locale locale){
        String AVKHome = System.getProperty("j2ee.appverification.home");
        String XSLExtension = ".xsl";
        File styleSheet = new File(AVKHome+File.separator + "xsl" 
                                   + File.separator + root + "SS_"+ 
                                   locale.toString() + XSLExtension);
        if (styleSheet.exists()){
            return styleSheet; 
        }
        else{
            styleSheet = new File(AVKHome+File.separator + "xsl" 
                                  + File.separator + root + "SS_" + 
                                  locale.getLanguage() + XSLExtension);
              if (styleSheet.exists()){
                  return styleSheet;
              }
              else{
                  styleSheet = new File(AVKHome+File.separator + "xsl" 
                                        + File.separator + root + "SS" 
                                        + XSLExtension);
                  return styleSheet;
              }
        }  
    }

    /**
     * Generate the HTMl report.
     * @param Document xmlResult
     * @param File stylesheet
     * @param File summaryFile
     * @exception TransformerConfigurationException,TransformerException
     */
    
    public void generateHtml(Document xmlResult, File stylesheet, 
                             File summaryFile) 
        throws TransformerConfigurationException,TransformerException {
        
        
        try {
            TransformerFactory tFactory 
                = TransformerFactory.newInstance();

            
            Transformer transformer;
            // With no stylesheet the factory's identity transformer is used, so the DOM is written
            // out unchanged as XML into summaryFile.
            if (stylesheet!=null){
                StreamSource styleSource = new StreamSource(stylesheet);
                
                
                // The XSL is read and compiled here; a stylesheet that cannot be parsed raises
                // TransformerConfigurationException.
                transformer = tFactory.newTransformer(styleSource);
            } 
            else {
                transformer = tFactory.newTransformer();
            }
            DOMSource source = new DOMSource(xmlResult);
            StreamResult streamResult = new StreamResult(summaryFile);
            // A StreamResult built on a File creates the target or overwrites an existing one.
            transformer.transform(source,streamResult);
            
        } catch (TransformerConfigurationException exp) {
            _logger.log(Level.SEVERE,"resultTransform.fail", exp);
            throw exp;
        } catch (TransformerException exp) {
            _logger.log(Level.SEVERE,"resultTransform.fail", exp);
            throw exp;
        } 
        
    }
 
    
    /**
     * Copies byte for byte through a 1024-byte buffer, overwriting any existing destination.
     */
    public void copyFiles(File src, File dst) {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop; try-with-resources
            // closes both streams even when a read or write fails.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            
        } catch (IOException ex) {
            // Only the message key is logged, and the caller is not told that the copy failed.
            _logger.log(Level.SEVERE, "copyFile.fail");            
        }
    }
    
}
