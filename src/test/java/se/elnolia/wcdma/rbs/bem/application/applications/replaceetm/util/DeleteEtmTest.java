/*
 * Checks the subnet mask conversion and the lock and delete rules used when an ET board is
 * replaced. The mask conversion needs no node. The lock and delete rules run against the
 * rbs6201-etm MO file, loaded once through NalTestNode and once through Node.load with
 * Nal.connectToMib. The lock test clears the MoHandler's ordered operations before and after, so
 * its count starts from zero and leaves nothing behind.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The rules Manage Transmission Link walks by: subnet masks of prefix lengths, the MOs it may
 * delete, and the locks it orders.
 */
public class DeleteEtmTest {

    private static final String HOST = "127.0.0.1";

    private static final String ETM = "ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1,ExchangeTerminal=1";

    @Test
    public void prefixLengthsGiveDottedSubnetMasks() {
        DeleteEtm deleteEtm = new DeleteEtm(null);
        // A prefix of 20 sets 8 + 8 + 4 leading one bits, and 11110000 is 240, so the mask is
        // 255.255.240.0. A prefix of 32 gives all ones, and 1 gives only the top bit, 128.0.0.0.
        assertEquals("255.255.240.0", deleteEtm.convertToSubnetMask(20));
        assertEquals("255.0.0.0", deleteEtm.convertToSubnetMask(8));
        assertEquals("255.255.255.255", deleteEtm.convertToSubnetMask(32));
        assertEquals("128.0.0.0", deleteEtm.convertToSubnetMask(1));
        assertEquals("255.255.255.252", deleteEtm.convertToSubnetMask(30));
    }

    @Test
    public void onlyMosThatAreNotLockedGetALockAndOnlyOnce() throws Exception {
        NalTestNode.load("examples/apps/rbs6201-etm.mo");
        MoHandler moHandler = new MoHandlerImpl();
        moHandler.clearOrderMoOperations();
        // A DeleteEtm is created before the util calls; the instance is not kept.
        new DeleteEtm(null);
        BemMo port = moHandler.getMo(ETM + ",E1PhysPathTerm=1");
        // The port is given administrativeState 0 and then ordered locked. The lock list stays
        // empty, so an MO in state 0 gets no lock.
        moHandler.setAttribute(port, "administrativeState", new Integer(0));
        DeleteEtmUtil.orderLockOfMO(port);
        assertTrue(DeleteEtmUtil.isListOfLockedMOEmpty());

        BemMo piu = DeleteEtmUtil.getParentMoOfType(port, "PlugInUnit");
        assertEquals("ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1", piu.getDN());
        // The PIU is ordered locked twice, but the list is only non-empty and the total counts
        // just one operation beyond the 30, so the repeat adds nothing.
        DeleteEtmUtil.orderLockOfMO(piu);
        DeleteEtmUtil.orderLockOfMO(piu);
        assertFalse(DeleteEtmUtil.isListOfLockedMOEmpty());
        assertEquals(1 + 30, moHandler.getTotalNoOfOrerredMoOperations());
        // an exchange terminal has no administrative state: it is never locked
        assertFalse(DeleteEtmUtil.isMOLockable(moHandler.getMo(ETM)));
        // getParentMoOfType gives null when no ancestor is of the type asked for.
        assertEquals(null, DeleteEtmUtil.getParentMoOfType(port, "Cabinet"));
        moHandler.clearOrderMoOperations();
    }

    @Test
    public void aSlotIsNotDeletedTheBoardsMosAre() throws Exception {
        Node.load(HOST, new File("examples/apps/rbs6201-etm.mo"));
        Nal.connectToMib(HOST);
        MoHandler moHandler = new MoHandlerImpl();
        // A Slot may not be deleted, while the exchange terminal and its E1 port below it may.
        assertFalse(DeleteEtmUtil.isMODeletable(moHandler.getMo("ManagedElement=1,Equipment=1,Subrack=1,Slot=3")));
        assertTrue(DeleteEtmUtil.isMODeletable(moHandler.getMo(ETM)));
        assertTrue(DeleteEtmUtil.isMODeletable(moHandler.getMo(ETM + ",E1PhysPathTerm=2")));
    }
}
