/*
 * Builds, for each of the cabinet, site and OAM DTD information tables, the largest XML document
 * the table allows. It starts at the root and adds every contained attribute (valued "1") and
 * every contained element recursively. It then parses the document with a validating SAX parser
 * against the DTD of that name found in the wizard resources. A custom handler supplies that DTD
 * and turns validity errors into exceptions, so any element or attribute missing from the DTD
 * fails the test.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The export's DTD information against the DTDs the wizards read the exported files with: a file
 * with the root the export writes and every element and attribute of the tables is valid.
 */
public class DtdInfoTest {

    private static final String WIZARDS = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/";

    @Test
    public void everyElementAndAttributeTheExportWritesIsDeclaredInTheWizardsDtd() throws Exception {
        assertValid(new CabinetDtdInfo(), WIZARDS + "cabinet/dtd/");
        assertValid(new SiteDtdInfo(), WIZARDS + "site/dtd/");
        assertValid(new OamDtdInfo(), WIZARDS + "oam/dtd/");
    }

    private static void assertValid(AbstractDtdInfo info, String dtdFolder) throws Exception {
        final String dtd = dtdFolder + info.getDTDFileName();
        // The SYSTEM identifier is only the DTD file name; it is resolved by resolveEntity below,
        // not looked up on disk.
        StringBuilder xml = new StringBuilder("<!DOCTYPE " + info.getRoot() + " SYSTEM \"" + info.getDTDFileName() + "\">\n");
        append(info, info.getRoot(), xml);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Without validation the parser would only check well-formedness, and undeclared elements
        // and attributes would pass.
        factory.setValidating(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        DefaultHandler handler = new DefaultHandler() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) {
                InputStream in = DtdInfoTest.class.getResourceAsStream(dtd);
                return in == null ? null : new InputSource(in);
            }

            @Override
            public void error(SAXParseException e) throws SAXParseException {
                // DefaultHandler.error does nothing by default, so validity errors would be
                // swallowed; rethrowing makes the parse, and the test, fail.
                throw e;
            }
        };
        reader.setContentHandler(handler);
        reader.setEntityResolver(handler);
        reader.setErrorHandler(handler);
        reader.parse(new InputSource(new StringReader(xml.toString())));
    }

    /**
     * Writes the element with every contained attribute set to "1", then recurses into each
     * contained element; a null element list gives a self-closing tag, e.g. a root with attribute
     * "a" and no children becomes <Root a="1"/>.
     */
    private static void append(AbstractDtdInfo info, String element, StringBuilder xml) {
        xml.append('<').append(element);
        String[] attributes = info.getContainedAttributes(element);
        for (int i = 0; attributes != null && i < attributes.length; i++) {
            xml.append(' ').append(attributes[i]).append("=\"1\"");
        }
        String[] elements = info.getContainedElements(element);
        if (elements == null) {
            xml.append("/>\n");
            return;
        }
        xml.append(">\n");
        for (int i = 0; i < elements.length; i++) {
            append(info, elements[i], xml);
        }
        xml.append("</").append(element).append(">\n");
    }
}
