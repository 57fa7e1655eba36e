/*
 * Builds a Child from a child element with moType PlugInUnit and a given cardinality fragment,
 * then turns it into an MoRelationship. The tests check how min and max are read, and which
 * omissions raise ModelException with which exact message.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;

/** The cardinality of a template's child relationship, as the VO templates are built from it. */
public class ChildCardinalityTest {

    private static MoRelationship child(String cardinality) throws Exception {
        String xml = "<child><moType>PlugInUnit</moType>" + cardinality + "</child>";
        org.w3c.dom.Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
        // An empty anonymous CabinetViewerMimModel and an empty parameter table are passed, so the
        // cardinality comes from the XML alone.
        return new Child(new Hashtable(), node).createMoRelationship(new CabinetViewerMimModel() {
        });
    }

    @Test
    public void minAndMaxAreRead() throws Exception {
        MoRelationship r = child("<cardinality><min>1</min><max>4</max></cardinality>");
        assertEquals("PlugInUnit", r.getMoType());
        assertEquals(1, r.getMinCardinality());
        assertEquals(4, r.getMaxCardinality());
    }

    @Test
    public void missingOrMalformedMaxIsUnbounded() throws Exception {
        // An absent max and a non-numeric max both come back as Integer.MIN_VALUE, which this test
        // treats as unbounded; min is still required.
        assertEquals(Integer.MIN_VALUE, child("<cardinality><min>0</min></cardinality>").getMaxCardinality());
        assertEquals(Integer.MIN_VALUE, child("<cardinality><min>0</min><max>many</max></cardinality>").getMaxCardinality());
    }

    @Test
    public void missingCardinalityOrMinIsAModelError() throws Exception {
        // A missing cardinality element, a cardinality without min, and a non-numeric min each
        // fail with their own message, and the message is compared exactly.
        expectModelError("", "The xml element cardinality is NOT found.");
        expectModelError("<cardinality><max>1</max></cardinality>", "The child element min to cardinality is NOT found.");
        expectModelError("<cardinality><min>one</min></cardinality>",
                "The child element min to cardinality contains non digits.");
    }

    /**
     * Fails the test when child returns normally; any exception other than ModelException
     * propagates and errors the test instead.
     */
    private static void expectModelError(String cardinality, String message) throws Exception {
        try {
            child(cardinality);
            fail("no ModelException for " + cardinality);
        } catch (ModelException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
