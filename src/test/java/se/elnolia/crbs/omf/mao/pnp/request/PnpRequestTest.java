/*
 * Builds PnpRequest objects straight from MO XML, with a context of the MO factory and repository
 * wrappers and no node, and checks the sub-requests they split into. Each class element becomes
 * one sub-request, whose attribute list holds values converted by their declared type. MO
 * references are turned into MOs only when replaceMoRefAttributes is called, and data that cannot
 * be read is refused already in the constructor. LdnSubStrings, which splits an LDN, is checked on
 * its own.
 */
package se.elnolia.crbs.omf.mao.pnp.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContext;
import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContextImpl;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapperFactoryFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapperFactoryFactory;

/**
 * How a plug and play request's data becomes its MO operations.
 */
public class PnpRequestTest {

    /**
     * One context, holding only the two wrappers, serves every test.
     */
    private static final PnpContext CONTEXT = new PnpContextImpl(
            MoFactoryMgrWrapperFactoryFactory.getMoFactoryMgrWrapperFactory().getMoFactoryMgrWrapper(),
            MoRepositoryWrapperFactoryFactory.getMoRepositoryWrapperFactory().getMoRepository());

    @Test
    public void dataGivesOneCreateAClassWithTypedValues() throws Exception {
        PnpRequest r = new PnpRequest(1, 0, 7, 2, "<mim version=\"R1A\"><class ldn=\"A=1,B=2\">"
                + "<attr name=\"n\" type=\"S32\" value=\"5\"/><attr name=\"big\" type=\"S64\" value=\"5000000000\"/>"
                + "<attr name=\"s\" type=\"STRING\" value=\"x\"/>"
                + "<array name=\"ints\"><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"2\"/></array>"
                + "<struct name=\"st\"><attr name=\"m\" type=\"STRING\" value=\"y\"/></struct>"
                + "</class><class ldn=\"C=3\"/></mim>", CONTEXT);
        // The second class, C=3, has no attributes and still gives its own create sub-request.
        assertEquals(2, r.getSubRequests().length);
        assertEquals("create", r.getSubRequests()[0].getRequestType());
        assertEquals("A=1,B=2", r.getSubRequests()[0].getLdn());
        AttrList a = ((AbstractPnpSubRequest) r.getSubRequests()[0]).getAttributeList();
        // S32 gives an Integer and S64 a Long. 5000000000 is above the int maximum of 2147483647,
        // so it only fits the Long. An array of S32 becomes an int[], and a struct becomes a
        // Struct read by member name.
        assertEquals(Integer.valueOf(5), a.getValue(a.indexOf("n")));
        assertEquals(Long.valueOf(5000000000L), a.getValue(a.indexOf("big")));
        assertEquals("x", a.getValue(a.indexOf("s")));
        assertArrayEquals(new int[] { 1, 2 }, (int[]) a.getValue(a.indexOf("ints")));
        assertEquals("y", ((Struct) a.getValue(a.indexOf("st"))).getValue("m"));
    }

    @Test
    public void moReferencesAreReplacedByTheMos() throws Exception {
        PnpRequest r = new PnpRequest(1, 0, 7, 0, "<mim><class ldn=\"X=1\"><moref name=\"peerRef\">"
                + "<attr name=\"ldn\" type=\"STRING\" value=\"\"/></moref>"
                + "<moref name=\"missingRef\"><attr name=\"ldn\" type=\"STRING\" value=\"Nowhere=1\"/></moref>"
                + "</class></mim>", CONTEXT);
        AbstractPnpSubRequest s = (AbstractPnpSubRequest) r.getSubRequests()[0];
        try {
            // peerRef has an empty ldn, and missingRef names Nowhere=1, which does not exist.
            // Looking up the missing MO throws MoNotFoundException carrying its LDN.
            s.replaceMoRefAttributes();
            fail("reference to a missing MO replaced");
        } catch (MoNotFoundException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Nowhere=1"));
        }
        // After the call peerRef holds null, since an empty name stands for no MO; getMo also
        // gives null for the empty name.
        assertNull("empty name: no MO", s.getAttributeList().getValue(s.getAttributeList().indexOf("peerRef")));
        assertSame(null, s.getMo(""));
    }

    @Test
    public void dataThatIsNotTheMoXmlIsRefused() {
        // Each entry must fail in the constructor with ProcessingFailureException: text that is
        // not XML, a class without ldn, an S32 value five that is not a number, and an unknown
        // element named thing.
        String[] bad = { "not xml", "<mim><class/></mim>",
                "<mim><class ldn=\"X=1\"><attr name=\"n\" type=\"S32\" value=\"five\"/></class></mim>",
                "<mim><class ldn=\"X=1\"><thing name=\"n\"/></class></mim>" };
        for (int i = 0; i < bad.length; i++) {
            try {
                new PnpRequest(1, 0, 7, 0, bad[i], CONTEXT);
                fail("accepted: " + bad[i]);
            } catch (ProcessingFailureException e) {
                // refused
            }
        }
    }

    @Test
    public void ldnIsSplitIntoParentTypeAndId() {
        // Split at the last comma: what comes before it is the parent LDN, and what comes after it
        // gives the type and id, split at the equals sign.
        LdnSubStrings s = new LdnSubStrings("ManagedElement=1,SwManagement=1,LoadModule=CXC1");
        assertEquals("ManagedElement=1,SwManagement=1", s.getParentLdn());
        assertEquals("LoadModule", s.getMoType());
        assertEquals("CXC1", s.getId());
        // An LDN of a single pair has no comma, so its parent is the empty string.
        assertEquals("", new LdnSubStrings("ManagedElement=1").getParentLdn());
    }
}
