/*
 * Runs XmlTransformer on exported OAM and cabinet files with the XSL conversion rules and reads
 * the single converted file back as UTF-8 text. It checks that the DOCTYPE, root, report comment
 * and content survive. A third case feeds a badly nested site file and expects a
 * ConfigTransformException whose cause is the SAX error with the faulty line number.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.configtransformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.xml.sax.SAXParseException;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ConfigurationData;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ExportConfigDataProvider.TYPE_OF_CONFIG;

/**
 * The conversion of the exported files to DUW through the XSL rules that ship with the program.
 */
public class XmlTransformerTest {

    /**
     * The same small DTD goes with every input, since only the conversion rules differ between the
     * cases.
     */
    private static final String OAM_DTD = "<!ELEMENT SiteBasic ANY>";

    @Test
    public void theExportedOamFileKeepsItsRoot() throws Exception {
        String exported = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE SiteBasic SYSTEM \"OamAccess.dtd\">\n"
                + "<!--\nreport line\n-->\n<SiteBasic>\n  <Format revision=\"R1A\"/>\n  <ConfigureOAMAccess>\n"
                + "    <IPoverEthernet ipAddress=\"127.0.0.1\"/>\n  </ConfigureOAMAccess>\n</SiteBasic>\n";
        String converted = convert("oam.xml", exported, "conversionRulesOam.xsl", TYPE_OF_CONFIG.OAM, "duwOam.xml");
        assertTrue(converted, converted.contains("<!DOCTYPE SiteBasic SYSTEM \"OamAccess.dtd\">"));
        assertTrue(converted, converted.contains("<SiteBasic>"));
        assertTrue(converted, converted.contains("<IPoverEthernet ipAddress=\"127.0.0.1\"/>"));
    }

    @Test
    public void theCabinetFileKeepsItsContentAndReport() throws Exception {
        String exported = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE Cabinet SYSTEM \"CabinetEquipment.dtd\">\n"
                + "<!--\nreport line\n-->\n<Cabinet>\n  <ConfigureCabinetEquipment rbsType=\"RBS3206\">\n"
                + "    <Sector sectorNumber=\"1\" radioBuildingBlock=\"RB4\"/>\n  </ConfigureCabinetEquipment>\n</Cabinet>\n";
        String converted = convert("cabinet.xml", exported, "conversionRulesCabinetEq.xsl", TYPE_OF_CONFIG.CABINET, "duwCabinet.xml");
        assertTrue(converted, converted.contains("<!DOCTYPE Cabinet SYSTEM \"CabinetEquipment.dtd\">"));
        assertTrue(converted, converted.contains("report line"));
        assertTrue(converted, converted.contains("<ConfigureCabinetEquipment rbsType=\"RBS3206\">"));
        // Either attribute order is accepted because the XML serializer is free to reorder
        // attributes.
        assertTrue(converted, converted.contains("<Sector radioBuildingBlock=\"RB4\" sectorNumber=\"1\"/>")
                || converted.contains("<Sector sectorNumber=\"1\" radioBuildingBlock=\"RB4\"/>"));
    }

    @Test
    public void aFaultyFileStopsTheConversionWithItsLine() throws Exception {
        // SiteLocationConfiguration is never closed, so the mismatch is found at </Site>, the
        // fourth line of the text.
        String exported = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Site>\n  <SiteLocationConfiguration siteName=\"x\">\n"
                + "</Site>\n";
        XmlTransformer transformer = new XmlTransformer(true, null);
        try {
            transformer.transform("site.xml", in(exported), in(OAM_DTD), "conversionRulesSiteEq.xsl", TYPE_OF_CONFIG.SITE, "duwSite.xml",
                    false, false);
            fail("a faulty file was converted");
        } catch (ConfigTransformException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof SAXParseException);
            assertEquals(4, ((SAXParseException) e.getCause()).getLineNumber());
            // The transformer keeps the name of the file it was parsing when the error occurred.
            assertEquals("site.xml", transformer.getFileParsed());
        }
    }

    /**
     * The conversion must give exactly one file with the requested output name and the same type;
     * its stream is copied byte by byte and decoded as UTF-8.
     */
    private static String convert(String name, String exported, String xsl, TYPE_OF_CONFIG type, String output) throws Exception {
        List<ConfigurationData> list = new XmlTransformer(true, null).transform(name, in(exported), in(OAM_DTD), xsl, type, output, false,
                false);
        assertEquals(1, list.size());
        assertEquals(output, list.get(0).getFileName());
        assertEquals(type, list.get(0).getTypeOfConfiguration());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream is = list.get(0).getInputStream();
        int c;
        while ((c = is.read()) != -1) {
            out.write(c);
        }
        return out.toString("UTF-8");
    }

    private static InputStream in(String text) throws Exception {
        return new ByteArrayInputStream(text.getBytes("UTF-8"));
    }
}
