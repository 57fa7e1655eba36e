/*
 * Exercises XmlEntity, which collects the outcome of one or more commands, each framed by
 * beginApplication and endApplication, into one XML Result element that getXmlResult returns. The
 * tests show three rules. Once an error is added, the whole result stays ERROR. Details text is
 * escaped so an XML parser reads it back unchanged. A second begin before an end throws and leaves
 * the first command open.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class XmlEntityTest {

    @Test
    public void resultWithoutErrorsIsOk() throws BemException {
        XmlEntity x = new XmlEntity();
        x.beginApplication("export");
        x.endApplication();
        // Without errors, a plain text line naming the command comes before the Result element,
        // and the element carries only result OK.
        assertEquals("\nBEMCLI result=OK for command=export\n<Result\n\nresult=\"OK\"\n/>\n", x.getXmlResult());
    }

    @Test
    public void oneErrorMakesTheResultErrorForGood() throws BemException {
        XmlEntity x = new XmlEntity();
        x.beginApplication("site");
        // The cause's class and message are added on a Caused by line after the command's message.
        x.addErrorMessage("file \"a.xml\" missing", new IllegalStateException("boom"));
        x.endApplication();
        // A later clean command does not restore OK. Once any error has been added, isOk stays
        // false.
        x.beginApplication("site");
        x.endApplication();
        String result = x.getXmlResult();
        assertFalse(x.isOk());
        assertFalse(result.contains("BEMCLI result=OK"));
        // Quotes inside the details become spaces so that the attribute stays whole.
        assertTrue(result.contains("details=\"Command site: file  a.xml  missing\nCaused by: "
                + "java.lang.IllegalStateException: boom\n"));
    }

    @Test
    public void detailsWithAngleBracketsAndAmpersandsStayWellFormedXml() throws Exception {
        XmlEntity x = new XmlEntity();
        x.beginApplication("oam");
        x.addErrorMessage("<host name/ip address> oam <input oam xml file> for O&M");
        x.endApplication();
        String result = x.getXmlResult();
        // Parsing with the JDK's DOM builder proves the result is well formed and returns the
        // attribute with entities resolved. The expected value ends with a space.
        String details = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(result))).getDocumentElement().getAttribute("details");
        assertEquals("Command oam: <host name/ip address> oam <input oam xml file> for O&M ", details);
    }

    @Test
    public void secondBeginWithoutEndIsRefused() throws BemException {
        XmlEntity x = new XmlEntity();
        x.beginApplication("oam");
        try {
            x.beginApplication("site");
            fail();
        } catch (BemException e) {
            assertEquals("Error in XmlEntity.already open.", e.getMessage());
        }
        // The refused begin does not replace the open command, so oam is still the command in the
        // result.
        assertTrue(x.getXmlResult().contains("command=oam"));
    }
}
