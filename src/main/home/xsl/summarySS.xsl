<?xml version="1.0" encoding="UTF-8"?>
<!-- The summary page of an app-verification document. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:output method="html" indent="yes"/>

    <xsl:template match="/app-verification">
        <html>
            <head>
                <title>Application Verification Summary</title>
                <link rel="stylesheet" type="text/css" href="appVerification.css"/>
            </head>
            <body>
                <h1>Application Verification Summary</h1>
                <p>Version <xsl:value-of select="version"/>,
                   run type <xsl:value-of select="runtype"/></p>
                <h2>Web Components</h2>
                <xsl:for-each select="web-component">
                    <h3>Context <xsl:value-of select="context"/></h3>
                    <table>
                        <tr><th>Name</th><th>Counter</th></tr>
                        <xsl:for-each select="web-entity">
                            <tr><td><xsl:value-of select="name"/></td>
                                <td><xsl:value-of select="counter"/></td></tr>
                            <xsl:apply-templates select="exception"/>
                        </xsl:for-each>
                    </table>
                </xsl:for-each>
                <h2>Enterprise Beans</h2>
                <xsl:for-each select="enterprise-bean">
                    <h3>Application <xsl:value-of select="app-name"/>,
                        jar <xsl:value-of select="jar-name"/>,
                        bean <xsl:value-of select="bean-name"/></h3>
                    <table>
                        <tr><th>Method</th><th>Counter</th></tr>
                        <xsl:for-each select="method">
                            <tr><td><xsl:value-of select="method-signature"/></td>
                                <td><xsl:value-of select="counter"/></td></tr>
                            <xsl:apply-templates select="exception"/>
                        </xsl:for-each>
                    </table>
                </xsl:for-each>
                <h2>Percentages</h2>
                <table>
                    <tr><th>Application</th><th>Bean percentage</th></tr>
                    <xsl:for-each select="percentage/bean-percentage">
                        <tr><td><xsl:value-of select="app-name"/></td>
                            <td><xsl:value-of select="ejb-percentage"/></td></tr>
                    </xsl:for-each>
                </table>
                <xsl:for-each select="percentage/web-percentage">
                    <p>Web percentage <xsl:value-of select="."/></p>
                </xsl:for-each>
                <h2>Exceptions</h2>
                <table>
                    <xsl:apply-templates select="exception"/>
                </table>
            </body>
        </html>
    </xsl:template>

    <xsl:template match="exception">
        <tr class="exception">
            <td><xsl:value-of select="exception-name"/>
                (invocation <xsl:value-of select="invocation-instance"/>)</td>
            <td><pre><xsl:value-of select="exception-trace"/></pre></td>
        </tr>
    </xsl:template>
</xsl:stylesheet>
