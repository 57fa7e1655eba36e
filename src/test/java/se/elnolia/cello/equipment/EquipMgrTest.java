/*
 * Runs EquipMgr with ManagedElementMgr in a separate node JVM per test, fed either the example
 * file or operations written to a file, and asserts on the printed transcript. In the transcript
 * each operation is echoed after "> " and followed by its created, deleted, listed or ERROR lines.
 * SETUP gives most tests the board types MP and ET, a SubrackProdType and the four-slot subrack
 * SR.
 */
package se.elnolia.cello.equipment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import se.elnolia.cello.managedelement.ManagedElementMgr;
import se.elnolia.cello.moframework.NodeRun;
import se.elnolia.cello.pdhsdhtrans.PdhSdhTransMgr;
import se.elnolia.cello.viewfilecreator.mao.ViewFileCreatorMopplet;

/**
 * The equipment job from the node start: ManagedElementMgr and EquipMgr loaded by class name,
 * then the operations of a file. Each run is a node of its own (a JVM), as the Mopplets' MOs and
 * factories are the node's singletons.
 */
public class EquipMgrTest {

    /**
     * The ldn of the subrack made by SETUP; slots and boards are named by appending ,Slot=n and
     * ,PlugInUnit=n.
     */
    private static final String SR = "ManagedElement=1,Equipment=1,Subrack=1";

    /** The board types and a subrack of four slots (its type of transmission type 1, switch linked). */
    private static final String SETUP = "create ManagedElement=1,PiuType=MP productNumber=P1 productRevision=R1A role=1\n"
            + "create ManagedElement=1,PiuType=ET productNumber=P2 productRevision=R1A\n"
            + "create ManagedElement=1,Equipment=1,SubrackProdType=1 productNumber=S1 productRevision=R1A transmissionType=1\n"
            + "create " + SR + " subrackProdTypeRef=ManagedElement=1,Equipment=1,SubrackProdType=1 numberOfSlots=4\n";

    /** Runs the node start on the operations file and returns what it prints on standard output. */
    private static String node(File ops) throws Exception {
        return NodeRun.node("target/node-sim-test", ops.getPath(), ManagedElementMgr.class.getName(),
                EquipMgr.class.getName());
    }

    private static String node(String ops) throws Exception {
        // Writes ops to a file through NodeRun.opsFile and runs it as the example file is run.
        return node(NodeRun.opsFile("eq-ops", ops));
    }

    @Test
    public void theExampleCreatesReadsChangesLocksAndDeletesTheEquipment() throws Exception {
        // The example makes subrack MS with four slots, a board in slot 1 that gets its
        // GeneralProcessorUnit and an ET board in slot 2, then tries deletes.
        String out = node(new File("examples/equipment/equipment.ops"));
        String piu = "ManagedElement=1,Equipment=1,Subrack=MS,Slot=2,PlugInUnit=1";
        assertTrue(out, out.contains("> list ManagedElement=1,Equipment=1,Subrack=MS\n"
                + "ManagedElement=1,Equipment=1,Subrack=MS,Slot=1\n"
                + "ManagedElement=1,Equipment=1,Subrack=MS,Slot=2\n"
                + "ManagedElement=1,Equipment=1,Subrack=MS,Slot=3\n"
                + "ManagedElement=1,Equipment=1,Subrack=MS,Slot=4\n"));
        assertTrue(out, out.contains("ManagedElement=1,Equipment=1,Subrack=MS,Slot=1,PlugInUnit=1,GeneralProcessorUnit=1\n"));
        assertTrue(out, out.contains(piu + " (PlugInUnit)\n"
                + "  administrativeState=0\n"
                + "  userLabel=\"ET in slot 2\"\n"));
        assertTrue(out, out.contains("  activePiuId=ManagedElement=1,Equipment=1,Subrack=MS,Slot=1,PlugInUnit=1\n"));
        // A bad allowedSeqRestarts, the delete of an unlocked board and the delete of a
        // SubrackProdType in use are each refused.
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: allowedSeqRestarts, PlugInUnit\n"));
        assertTrue(out, out.contains("ERROR EquipException: Not possible to delete unlocked PlugInUnit\n"));
        assertTrue(out, out.contains("ERROR MoReservedNotDeletableException: SubrackProdType\n"));
        // The final listing of Equipment=1 prints nothing, as all the equipment was deleted.
        assertTrue(out, out.endsWith("deleted ManagedElement=1,Equipment=1,SubrackProdType=1\n"
                + "> list ManagedElement=1,Equipment=1\n"));
    }

    /**
     * A product number (blanks and case aside) has either one SubrackProdType for any revision
     * ("*") or any number of them for distinct revisions.
     */
    @Test
    public void aSubrackProdTypeIsUniqueByProductNumberAndRevision() throws Exception {
        String pt = "create ManagedElement=1,Equipment=1,SubrackProdType=";
        // Trace: 1 is made; 2 is the same as 1 once blanks and case are ignored, so it is refused;
        // 3 is a new revision and is made; 4 asks for * where revisions exist and is refused. 5 is
        // * for a new number and is made, and 6 is a revision where * exists and is refused,
        // leaving 1, 3 and 5.
        String out = node(pt + "1 productNumber=\"BFD 1\" productRevision=R1A transmissionType=3\n"
                + pt + "2 productNumber=bfd1 productRevision=r1a transmissionType=3\n"
                + pt + "3 productNumber=BFD1 productRevision=R2A transmissionType=3\n"
                + pt + "4 productNumber=BFD1 productRevision=* transmissionType=3\n"
                + pt + "5 productNumber=BFD2 productRevision=* transmissionType=3\n"
                + pt + "6 productNumber=BFD2 productRevision=R1A transmissionType=3\n"
                + "list ManagedElement=1,Equipment=1\n");
        assertTrue(out, out.contains("created ManagedElement=1,Equipment=1,SubrackProdType=1\n"));
        assertTrue(out, out.contains("> " + pt + "2 productNumber=bfd1 productRevision=r1a transmissionType=3\n"
                + "ERROR ProductNumberAndRevisionNotAllowedException"));
        assertTrue(out, out.contains("created ManagedElement=1,Equipment=1,SubrackProdType=3\n"));
        assertTrue(out, out.contains("> " + pt + "4 productNumber=BFD1 productRevision=* transmissionType=3\n"
                + "ERROR ProductNumberAndRevisionNotAllowedException"));
        assertTrue(out, out.contains("created ManagedElement=1,Equipment=1,SubrackProdType=5\n"));
        assertTrue(out, out.contains("> " + pt + "6 productNumber=BFD2 productRevision=R1A transmissionType=3\n"
                + "ERROR ProductNumberAndRevisionNotAllowedException"));
        assertTrue(out, out.endsWith("> list ManagedElement=1,Equipment=1\n"
                + "ManagedElement=1,Equipment=1,SubrackProdType=1\n"
                + "ManagedElement=1,Equipment=1,SubrackProdType=3\n"
                + "ManagedElement=1,Equipment=1,SubrackProdType=5\n"));
    }

    /**
     * A slot takes one board; a refused create leaves the slot empty; a board of a role-1 type
     * gets its GeneralProcessorUnit, another none; a board is deleted only when locked, and its
     * GeneralProcessorUnit goes with it.
     */
    @Test
    public void plugInUnitsAreOnePerSlotAndDeletedOnlyWhenLocked() throws Exception {
        // In slot 1 a board with allowedSeqRestarts 7 is refused. An MP board with
        // administrativeState 1 is then made, and the first delete finds it unlocked; after the
        // set to 0 the delete succeeds.
        String out = node(SETUP
                + "create " + SR + ",Slot=1,PlugInUnit=1 piuType=ManagedElement=1,PiuType=ET allowedSeqRestarts=7\n"
                + "list " + SR + ",Slot=1\n"
                + "create " + SR + ",Slot=1,PlugInUnit=1 piuType=ManagedElement=1,PiuType=MP administrativeState=1\n"
                + "create " + SR + ",Slot=1,PlugInUnit=2 piuType=ManagedElement=1,PiuType=MP\n"
                + "create " + SR + ",Slot=2,PlugInUnit=1 piuType=ManagedElement=1,PiuType=ET\n"
                + "list " + SR + ",Slot=2\n"
                + "delete " + SR + ",Slot=1,PlugInUnit=1\n"
                + "delete ManagedElement=1,PiuType=MP\n"
                + "set " + SR + ",Slot=1,PlugInUnit=1 administrativeState=0\n"
                + "delete " + SR + ",Slot=1,PlugInUnit=1\n"
                + "list " + SR + ",Slot=1\n"
                + "delete ManagedElement=1,PiuType=MP\n");
        // Nothing is printed between the listing of Slot=1 and the next create, so the refused
        // create left the slot empty.
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: allowedSeqRestarts, PlugInUnit\n> list " + SR
                + ",Slot=1\n> create"));
        assertTrue(out, out.contains("created " + SR + ",Slot=1,PlugInUnit=1\n"));
        // A second board in the taken slot 1 is refused.
        assertTrue(out, out.contains("PlugInUnit=2 piuType=ManagedElement=1,PiuType=MP\n"
                + "ERROR MoCanNotBeCreatedException: PlugInUnit\n"));
        // Slot 2 lists only its ET board, with no GeneralProcessorUnit below it, as ET has no role
        // 1.
        assertTrue(out, out.contains("> list " + SR + ",Slot=2\n" + SR + ",Slot=2,PlugInUnit=1\n> delete"));
        assertTrue(out, out.contains("ERROR EquipException: Not possible to delete unlocked PlugInUnit\n"));
        // PiuType MP cannot be deleted while the board of slot 1 refers to it; the final delete
        // succeeds once that board is gone.
        assertTrue(out, out.contains("> delete ManagedElement=1,PiuType=MP\nERROR MoReservedNotDeletableException: PiuType\n"));
        // After the board is deleted Slot=1 lists nothing, so its GeneralProcessorUnit went with
        // it.
        assertTrue(out, out.contains("deleted " + SR + ",Slot=1,PlugInUnit=1\n> list " + SR + ",Slot=1\n> delete"));
        assertTrue(out, out.endsWith("deleted ManagedElement=1,PiuType=MP\n"));
    }

    /**
     * A subrack is made with its slots and deleted with them, not while a slot holds a board; its
     * type is not deleted while the subrack refers to it.
     */
    @Test
    public void aSubrackGoesWithItsSlotsAndHoldsItsType() throws Exception {
        // The board in slot 3 blocks the subrack's delete, and the subrack blocks its type's
        // delete; once the board is gone both deletes succeed, in that order.
        String out = node(SETUP
                + "create " + SR + ",Slot=3,PlugInUnit=1 piuType=ManagedElement=1,PiuType=ET\n"
                + "delete " + SR + "\n"
                + "delete ManagedElement=1,Equipment=1,SubrackProdType=1\n"
                + "list " + SR + "\n"
                + "delete " + SR + ",Slot=3,PlugInUnit=1\n"
                + "delete " + SR + "\n"
                + "list ManagedElement=1,Equipment=1\n"
                + "delete ManagedElement=1,Equipment=1,SubrackProdType=1\n"
                + "list ManagedElement=1,Equipment=1\n");
        assertTrue(out, out.contains("> delete " + SR + "\nERROR MoHasChildrenException"));
        assertTrue(out, out.contains("ERROR MoReservedNotDeletableException: SubrackProdType\n"));
        // The subrack and its slots remain after the refused delete, with the slots listed before
        // the board below them.
        assertTrue(out, out.contains("> list " + SR + "\n" + SR + ",Slot=1\n" + SR + ",Slot=2\n" + SR + ",Slot=3\n"
                + SR + ",Slot=4\n" + SR + ",Slot=3,PlugInUnit=1\n"));
        assertTrue(out, out.contains("deleted " + SR + "\n> list ManagedElement=1,Equipment=1\n"
                + "ManagedElement=1,Equipment=1,SubrackProdType=1\n"));
        assertTrue(out, out.endsWith("deleted ManagedElement=1,Equipment=1,SubrackProdType=1\n"
                + "> list ManagedElement=1,Equipment=1\n"));
        // No step of the deletes fails with a NullPointerException.
        assertFalse(out, out.contains("NullPointerException"));
    }

    /**
     * In a subrack of transmission type 3 (Ethernet cable) without an InterPiuLink, one board is
     * created and a second refused.
     */
    @Test
    public void anEthernetCabledSubrackWithoutInterPiuLinkTakesOneBoard() throws Exception {
        // Only the SubrackProdType line of SETUP holds transmissionType=1, so this sets that type
        // to 3 and leaves the rest unchanged.
        String out = node(SETUP.replace("transmissionType=1", "transmissionType=3")
                + "create " + SR + ",Slot=1,PlugInUnit=1 piuType=ManagedElement=1,PiuType=ET\n"
                + "create " + SR + ",Slot=2,PlugInUnit=1 piuType=ManagedElement=1,PiuType=ET\n");
        assertTrue(out, out.contains("created " + SR + ",Slot=1,PlugInUnit=1\n"));
        // The second board is refused because there is no InterPiuLink, and the refusal is the
        // last output.
        assertTrue(out, out.endsWith("ERROR OperationNotAllowedException: The PlugInUnit can not be created.  When"
                + " transmissionType is ETHERNET_CABLE and there is no InterPiuLink MO on the node, only one PlugInUnit"
                + " MO is allowed., PlugInUnit\n"));
    }

    /** With PdhSdhTransMgr loaded too, a Program is made under a board and under its exchange terminal. */
    @Test
    public void aProgramRunsOnABoardAndOnAnExchangeTerminal() throws Exception {
        String piu = SR + ",Slot=1,PlugInUnit=1";
        // Calls NodeRun.node directly so that PdhSdhTransMgr and ViewFileCreatorMopplet load
        // beside the two Mopplets. LoadModule=1 and ExchangeTerminal=1 are created before the
        // Programs that refer to them or sit under them.
        String out = NodeRun.node("target/node-sim-test", NodeRun.opsFile("eq-ops", SETUP
                + "create " + piu + " piuType=ManagedElement=1,PiuType=ET\n"
                + "create LoadModule=1 productNumber=CXC1 productRevision=R1A loadModuleFilePath=/lm/1.jar\n"
                + "create " + piu + ",ExchangeTerminal=1\n"
                + "create " + piu + ",Program=1 loadModule=LoadModule=1\n"
                + "create " + piu + ",ExchangeTerminal=1,Program=1 loadModule=LoadModule=1\n").getPath(),
                ManagedElementMgr.class.getName(), EquipMgr.class.getName(), PdhSdhTransMgr.class.getName(),
                ViewFileCreatorMopplet.class.getName());
        assertTrue(out, out.contains("created " + piu + ",Program=1\n"));
        // Both Programs are made, the one under the exchange terminal being the last output.
        assertTrue(out, out.endsWith("created " + piu + ",ExchangeTerminal=1,Program=1\n"));
    }
}
