/*
 * Packs attribute maps, MO creates and actions into the generic MO XML with XmlPackImpl, and reads
 * them back with its extract methods. Packing returns a list whose first entry is a
 * StringParameter holding the XML, named data, or zipData once the value is large. Protocol
 * versions R1A and R1B must read back the same map to the same attribute list. R1B writes
 * sequences and structs as complex elements with escaped comma-separated data. The last test
 * covers the values the packer refuses and the one null it accepts.
 */
package se.elnolia.crbs.omf.mao.genericmo.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.maofro.framework.IllegalParameterValueException;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

/**
 * The generic MO XML: the attributes of an MO and an action packed in both protocol versions and
 * read back, and the values the packer refuses.
 */
public class XmlPackImplTest {

    /**
     * A LinkedHashMap keeps insertion order, which READ_BACK relies on. The values cover each kind
     * the packer takes: a string with a comma and a backslash to exercise escaping, an Integer, a
     * Boolean, an int array, a struct and an array of structs.
     */
    private static Map actionParameters() {
        Map m = new LinkedHashMap();
        m.put("userLabel", "a,b\\c");
        m.put("port", Integer.valueOf(3));
        m.put("enabled", Boolean.TRUE);
        m.put("list", new int[] { 1, 2 });
        m.put("pair", new StructImpl(new String[] { "n", "v" }, new Object[] { "x", Integer.valueOf(7) }));
        m.put("pairs", new Struct[] { new StructImpl(new String[] { "n", "v" }, new Object[] { "x", Integer.valueOf(7) }),
                new StructImpl(new String[] { "n", "v" }, new Object[] { "y", Integer.valueOf(8) }) });
        return m;
    }

    /**
     * How the read-back list prints: Boolean.TRUE comes back as 1, and array elements carry an
     * empty name (list=[=1, =2]) while struct members keep their own names.
     */
    private static final String READ_BACK = "[userLabel=a,b\\c, port=3, enabled=1, list=[=1, =2], pair=[n=x, v=7], "
            + "pairs=[=[n=x, v=7], =[n=y, v=8]]]";

    @Test
    public void attributesOfAnMoPackedForItsCreate() throws Exception {
        XmlPackImpl x = new XmlPackImpl();
        AttrListImpl attrs = new AttrListImpl();
        attrs.insert("productNumber", "CXC1724447");
        attrs.insert("loaderType", Integer.valueOf(1));
        // The Integer is typed S32 and the String STRING, and both are written in insertion order
        // inside the class named by the LDN.
        List data = x.packCreateMO(attrs, "LoadModule=1");
        StringParameter p = (StringParameter) data.get(0);
        assertEquals("data", p.getName());
        assertTrue(p.getValue(), p.getValue().endsWith("<mim version=\"R1A\"><class ldn=\"LoadModule=1\">"
                + "<attr name=\"productNumber\" type=\"STRING\" value=\"CXC1724447\"/>"
                + "<attr name=\"loaderType\" type=\"S32\" value=\"1\"/></class></mim>"));
        // extractAttributes without a version reads the R1A document the create was packed in.
        assertEquals("[productNumber=CXC1724447, loaderType=1]", x.extractAttributes(p).toString());
    }

    @Test
    public void actionPackedAndReadBackInBothProtocolVersions() throws Exception {
        XmlPackImpl x = new XmlPackImpl();
        // The same map must pack and read back identically in both protocol versions.
        for (String pv : new String[] { "R1A", "R1B" }) {
            StringParameter p = (StringParameter) x.packAction("doIt", actionParameters(), "Unit=1", pv).get(0);
            assertTrue(p.getValue(), p.getValue().contains("<action name=\"doIt\">"));
            assertEquals(pv, READ_BACK, x.extractAttributes(p, pv).toString());
        }
    }

    @Test
    public void r1bPacksComplexValuesAsEscapedCommaSeparatedData() throws Exception {
        Map m = new LinkedHashMap();
        m.put("names", new String[] { "a,b", "c\\d" });
        StringParameter p = (StringParameter) new XmlPackImpl().packSetAttributes(m, "Unit=1", "R1B").get(0);
        // In R1B a sequence is a complex element: seq declares its name and type, and data holds
        // the element count and then the elements, separated by commas. A comma in a value is
        // written as backslash-comma and a backslash is doubled, so a,b becomes a\,b and c\d
        // becomes c\\d, giving 2,a\,b,c\\d. In the Java literal each backslash is doubled once
        // more.
        assertTrue(p.getValue(), p.getValue().contains(
                "<complex><seq name=\"names\" type=\"STRING\"/><data>2,a\\,b,c\\\\d</data></complex>"));
        // Reading undoes both escapes and gives the original strings back.
        assertEquals("[names=[=a,b, =c\\d]]", new XmlPackImpl().extractAttributes(p, "R1B").toString());
    }

    @Test
    public void r1bDataOfAnIndentedDocumentIsReadWithoutTheBlanksAroundIt() throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<mim version=\"R1B\">\n"
                + "  <class ldn=\"Unit=1\">\n"
                + "    <complex>\n"
                + "      <seq name=\"list\" type=\"S32\"/>\n"
                + "      <data>2,1,2</data>\n"
                + "    </complex>\n"
                + "    <complex>\n"
                + "      <strct name=\"pair\">\n"
                + "        <attr name=\"n\" type=\"STRING\"/>\n"
                + "        <attr name=\"v\" type=\"S32\"/>\n"
                + "      </strct>\n"
                + "      <data>x,7</data>\n"
                + "    </complex>\n"
                + "  </class>\n"
                + "</mim>\n";
        // The indentation around elements is not read as values. 2,1,2 gives a count of 2 and the
        // elements 1 and 2, and x,7 fills the strct members n and v in the order they are
        // declared.
        assertEquals("[list=[=1, =2], pair=[n=x, v=7]]",
                new XmlPackImpl().extractAttributes(new StringParameter("data", xml), "R1B").toString());
    }

    @Test
    public void largeDataIsZippedAndStillReadBack() throws Exception {
        StringBuffer sb = new StringBuffer();
        // 70000 letters, cycling from a to z, make a value large enough for the packer to switch
        // to the zipped form.
        for (int i = 0; i < 70000; i++) {
            sb.append((char) ('a' + i % 26));
        }
        Map m = new LinkedHashMap();
        m.put("text", sb.toString());
        XmlPackImpl x = new XmlPackImpl();
        StringParameter p = (StringParameter) x.packSetAttributes(m, "Unit=1").get(0);
        // The parameter's name, zipData instead of data, marks the compressed form.
        // extractAttribute unzips it and returns the text unchanged.
        assertEquals("zipData", p.getName());
        assertEquals(sb.toString(), ((StringParameter) x.extractAttribute(p, "text")).getValue());
    }

    @Test
    public void refusedValues() throws Exception {
        XmlPackImpl x = new XmlPackImpl();
        Map m = new LinkedHashMap();
        m.put("userLabel", null);
        try {
            // A null value for an ordinary attribute is refused, and the message names the
            // attribute.
            x.packSetAttributes(m, "Unit=1");
            fail("null value packed");
        } catch (IllegalParameterValueException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("userLabel"));
        }
        m.clear();
        m.put("peerRef", null);
        // peerRef, unlike userLabel, accepts null: it is packed as an moref whose ldn attribute is
        // empty.
        assertTrue(((StringParameter) x.packSetAttributes(m, "Unit=1").get(0)).getValue().contains(
                "<moref name=\"peerRef\"><attr name=\"ldn\" type=\"STRING\" value=\"\"/>"));
        try {
            // An unknown protocol version such as R2A is refused with the same exception type.
            x.packSetAttributes(actionParameters(), "Unit=1", "R2A");
            fail("unknown protocol version packed");
        } catch (IllegalParameterValueException e) {
            // refused
        }
    }
}
