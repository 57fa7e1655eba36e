/*
 * Tests how a template Child reads the moType and cardinality of a child element into an
 * MoRelationship, and how a top relationship matches a cached MO by type and identity. Each case
 * parses a small XML fragment with the default DOM builder and builds the relationship against a
 * MIM model that overrides nothing.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.TopMoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;

/** The cardinality of a template's child relationship, as the VO templates are built from it. */
public class ChildCardinalityTest {

    private static MoRelationship child(String cardinality) throws Exception {
        // The fragment is placed after a fixed moType, so the same child element can be tried with
        // each cardinality form, including none at all.
        String xml = "<child><moType>PlugInUnit</moType>" + cardinality + "</child>";
        org.w3c.dom.Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
        // Child gets an empty table, and the MIM model is an anonymous subclass with no members
        // overridden.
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
        // Integer.MIN_VALUE is the expected max both when the max element is absent and when it
        // holds non-digits such as "many".
        assertEquals(Integer.MIN_VALUE, child("<cardinality><min>0</min></cardinality>").getMaxCardinality());
        assertEquals(Integer.MIN_VALUE, child("<cardinality><min>0</min><max>many</max></cardinality>").getMaxCardinality());
    }

    @Test
    public void missingCardinalityOrMinIsAModelError() throws Exception {
        // The empty fragment has no cardinality element at all. The exact message text is compared
        // for each of the three cases.
        expectModelError("", "The xml element cardinality is NOT found.");
        expectModelError("<cardinality><max>1</max></cardinality>", "The child element min to cardinality is NOT found.");
        expectModelError("<cardinality><min>one</min></cardinality>",
                "The child element min to cardinality contains non digits.");
    }

    @Test
    public void anMoOfAnotherTypeWithTheGivenIdIsNotMatched() {
        // The stub is an AuxPlugInUnit named "1". hashCode and equals use identity so the proxy
        // behaves consistently in collections, and every other method answers null.
        CachedMo auxUnit = (CachedMo) Proxy.newProxyInstance(CachedMo.class.getClassLoader(), new Class[] {CachedMo.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        String name = method.getName();
                        if (name.equals("getMoType")) {
                            return "AuxPlugInUnit";
                        } else if (name.equals("getName")) {
                            return "1";
                        } else if (name.equals("getLdn")) {
                            return "ManagedElement=1,Equipment=1,AuxPlugInUnit=1";
                        } else if (name.equals("hashCode")) {
                            return System.identityHashCode(proxy);
                        } else if (name.equals("equals")) {
                            return proxy == args[0];
                        }
                        return null;
                    }
                });
        MoRelationship top = new TopMoRelationship("PlugInUnit", new CabinetViewerMimModel() {
        });
        top.setMoIdentity("1");
        // A top relationship for PlugInUnit with identity "1" must match nothing, because the MO's
        // type differs even though its name equals the identity.
        assertTrue(top.getMoMatchedData(auxUnit).getCachedMos().isEmpty());
    }

    private static void expectModelError(String cardinality, String message) throws Exception {
        try {
            child(cardinality);
            // fail throws an AssertionError, not a ModelException, so it escapes the catch and
            // fails the test when no error was raised.
            fail("no ModelException for " + cardinality);
        } catch (ModelException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
