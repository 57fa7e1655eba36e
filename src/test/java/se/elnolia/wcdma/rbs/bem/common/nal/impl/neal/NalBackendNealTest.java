/*
 * Exercises the NAL's NEAL backend against a small node written to a temporary MO file. loadNode
 * writes and loads that node under its own host, makes the NEAL factory the NAL's factory and
 * connects it before every test, so each test starts from the unchanged node. The tests read
 * values, change MOs inside transactions, search children by depth, run an action and check the
 * cause tags of failures.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.impl.neal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalBackendFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;

/**
 * The NAL's NEAL backend against the node stand-in.
 */
public class NalBackendNealTest {

    /**
     * A host of its own, so this node does not replace the nodes loaded by other tests.
     */
    private static final String HOST = "neal-test.localhost";

    /**
     * Set afresh before each test by loadNode.
     */
    private NalBackendFactory factory;

    /**
     * Runs before every test, so a Slot=2 created by one test is gone for the next.
     */
    @Before
    public void loadNode() throws IOException {
        File mo = File.createTempFile("node", ".mo");
        mo.deleteOnExit();
        FileWriter w = new FileWriter(mo);
        // Each MO is an LDN line followed by indented "name type value" attributes. Struct members
        // are "name=type:value" joined by ';'. "ref[]" with nothing after it is an empty reference
        // list. An action line gives an MO type, an action name and the attribute it sets.
        w.write("ManagedElement=1\n    userLabel string RBS 1\n"
                + "ManagedElement=1,Equipment=1\n"
                + "ManagedElement=1,Equipment=1,Subrack=1\n    userLabel string Main\n"
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=1\n"
                + "    productData struct productName=string:GPB;productRevision=string:R1A\n"
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1\n"
                + "    hwTestResult int 0\n    reservedBy ref[] \n"
                + "action PlugInUnit startHwTest set hwTestResult=int:2\n");
        w.close();
        Node.load(HOST, mo);
        // The factory is replaced before connecting, so the connection is made through the NEAL
        // backend.
        Nal.setFactory(Nal.newFactoryNeal());
        Nal.connectToMib(HOST);
        factory = (NalBackendFactory) Nal.getFactory();
    }

    @Test
    public void readsValuesAsNalValues() throws NalCmException, NoSuchFieldException {
        // Type and id come from the last RDN: "Slot=1" gives type "Slot" and id "1".
        NalMo slot = factory.getMo("ManagedElement=1,Equipment=1,Subrack=1,Slot=1");
        assertEquals("Slot", slot.getType());
        assertEquals("1", slot.getId());
        assertEquals("ManagedElement=1,Equipment=1,Subrack=1", slot.getParent().getLdn());
        NalStruct productData = (NalStruct) slot.getAttribute("productData", null).getValue();
        assertEquals("GPB", productData.getMemberValue("productName"));
        // An absent member throws NoSuchFieldException whose message is the member's name.
        try {
            productData.getMemberValue("serialNumber");
            fail("a member the struct does not have");
        } catch (NoSuchFieldException e) {
            assertEquals("serialNumber", e.getMessage());
        }
        // Two members: productName and productRevision.
        assertEquals(2, productData.getSize());
    }

    @Test
    public void changesInATransactionTakeEffectAtCommitOnly() throws NalCmException {
        // getMo returns a handle even for an MO that does not exist yet. Slot=2 is created below.
        NalMo slot2 = factory.getMo("ManagedElement=1,Equipment=1,Subrack=1,Slot=2");
        NalMo piu = factory.getMo("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1");
        NalTransaction t = factory.createTransaction();
        slot2.create(new NalNameValue[] {factory.getNameValue("userLabel", "new")}, t);
        piu.setAttribute("reservedBy", new NalMo[] {slot2}, t);
        // Before the commit, the MO created in the transaction is not yet visible when read
        // without the transaction.
        assertFalse(slot2.exists(null));
        t.commit();
        assertTrue(slot2.exists(null));
        // A reference list is read back as an NalMo array.
        NalMo[] reservedBy = (NalMo[]) piu.getAttribute("reservedBy", null).getValue();
        assertEquals(slot2.getLdn(), reservedBy[0].getLdn());

        t = factory.createTransaction();
        slot2.delete(t);
        // The rollback undoes the delete, so Slot=2 still exists.
        t.rollback("test", null);
        assertTrue(slot2.exists(null));
    }

    @Test
    public void childrenAreFoundByTypeWithinTheScope() throws NalCmException {
        NalMo equipment = factory.getMo("ManagedElement=1,Equipment=1");
        // Without a type and scope, only the direct child Subrack=1 is returned.
        assertEquals(1, equipment.getChildren(null).length);
        // Below Equipment=1, Subrack=1 is at depth 1, Slot=1 at depth 2 and PlugInUnit=1 at depth
        // 3. Scope 2 therefore finds no PlugInUnit, and scope 3 finds one.
        assertEquals(0, equipment.getChildren("PlugInUnit", "", 2, null).length);
        NalMo[] pius = equipment.getChildren("PlugInUnit", "", 3, null);
        assertEquals("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1", pius[0].getLdn());
    }

    @Test
    public void actionRunsAndFailuresCarryTheNodesCauseTag() throws NalCmException {
        NalMo piu = factory.getMo("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1");
        // The file's action line makes startHwTest set hwTestResult to 2.
        piu.action("startHwTest", new NalNameValue[0], null);
        assertEquals(Integer.valueOf(2), piu.getAttribute("hwTestResult", null).getValue());
        try {
            piu.action("fly", new NalNameValue[0], null);
            fail();
        } catch (NalCmException e) {
            assertEquals("UnknownAction", e.getCauseTag());
        }
        try {
            // Asking for the handle of an absent MO does not fail; reading one of its attributes
            // does.
            factory.getMo("ManagedElement=1,Equipment=9").getAttribute("userLabel", null);
            fail();
        } catch (NalCmException e) {
            assertEquals("MoDoesNotExist", e.getCauseTag());
        }
    }

    @Test
    public void unreachableNodeIsACmFailure() {
        // The host name is static, so it is restored in finally to keep later tests on this node.
        NalBackendNeal.setHostName("nobody.localhost");
        try {
            factory.getMo("ManagedElement=1").exists(null);
            fail();
        } catch (NalCmException e) {
            assertEquals("NoConnection", e.getCauseTag());
        } finally {
            NalBackendNeal.setHostName(HOST);
        }
    }
}
