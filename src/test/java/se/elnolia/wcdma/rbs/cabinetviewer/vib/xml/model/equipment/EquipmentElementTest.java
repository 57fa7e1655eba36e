/*
 * Parses small equipment XML snippets into EquipmentElement and checks the useTemplate and
 * fallbackVoTemplate children it builds. It also checks how a root parameter table reaches each
 * template's parameters.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

/** Equipment.xml: the templates to use, their parameters and the fallback templates. */
public class EquipmentElementTest {

    /**
     * Parses the string as UTF-8 and passes the document element along with a root table holding
     * rbs=RBS3206; the tests expect to see that entry again in the template parameters.
     */
    private static EquipmentElement equipment(String xml) throws Exception {
        org.w3c.dom.Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
        Hashtable root = new Hashtable();
        root.put("rbs", "RBS3206");
        return new EquipmentElement(root, node);
    }

    @Test
    public void useTemplateTakesItsNameAndParametersFromItsAttributes() throws Exception {
        EquipmentElement e = equipment("<equipment><useTemplate name=\"Board\" slots=\"2\">"
                + "<property><add><key>KEY_LOCKABLE</key></add></property></useTemplate></equipment>");
        // The useTemplate's attributes become its name and parameters, merged with the root table,
        // so slots=2 and rbs=RBS3206 both appear.
        UseTemplateElement use = e.getUseTemplates().get(0);
        assertEquals("Board", use.getTemplateName());
        assertEquals("2", use.getParams().get("slots"));
        assertEquals("RBS3206", use.getParams().get("rbs"));
        // An add entry that gives only a key is expected to map that key to itself.
        assertEquals("KEY_LOCKABLE", use.getProperty().getProperties().get("KEY_LOCKABLE"));
    }

    @Test
    public void fallbackKeepsItsOwnMoTypeApartFromItsTemplateParameters() throws Exception {
        EquipmentElement e = equipment("<equipment><fallbackVoTemplate moType=\"AuxPlugInUnit\">"
                + "<useTemplate name=\"Board\" moType=\"Board\"/></fallbackVoTemplate><useTemplate/></equipment>");
        FallBackVoTemplateElement fallback = e.getFallbackVoTemplates().get(0);
        // The fallback's moType AuxPlugInUnit and its inner template's moType Board live in
        // separate parameter tables, so neither overwrites the other.
        assertEquals("AuxPlugInUnit", fallback.getParams().get("moType"));
        assertEquals("Board", fallback.getTemplateToUse().getParams().get("moType"));
        // A bare useTemplate still yields an element, with a null name and a null property rather
        // than an error.
        assertNull(e.getUseTemplates().get(0).getTemplateName());
        assertNull(e.getUseTemplates().get(0).getProperty());
    }
}
