/*
 * Runs a simulated node through NodeStart with three mopplets loaded, feeds it text operations and
 * checks the printed output along with the MO repository. startNode runs once for the class: it
 * starts BoardServices, switches the node to simulation under target/node-sim-test, loads the
 * managers and builds the parent tree down to the exchange terminal. run empties the shared buffer
 * before each batch, so the string it returns holds only that batch's output. All tests share one
 * node and one tree, so they delete what they create and mostly use their own ids and line
 * numbers. exists and below read the repository directly, for what the output cannot show.
 */
package se.elnolia.cello.pdhsdhtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.equipment.EquipMgr;
import se.elnolia.cello.managedelement.ManagedElementMgr;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NodeRun;
import se.elnolia.cello.moframework.NodeStart;
import se.elnolia.cello.moframework.NotificationSender;

/**
 * The PDH/SDH MOs through the node start with PdhSdhTransMgr loaded and the board stand-in
 * running: the jobs of examples/pdhsdhtrans (create, read, change and delete; lock and unlock;
 * refused creates), then the rules they rest on. ManagedElementMgr and EquipMgr give the
 * parents: TransportNetwork=1 and an ET board (plug-in unit) in a subrack's slot.
 */
public class PdhSdhTransMgrTest {

    /**
     * The plug-in unit sits in the subrack's only slot (numberOfSlots=1); ET below it is the
     * parent of every path termination and port the tests create.
     */
    private static final String PIU = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1";

    private static final String ET = PIU + ",ExchangeTerminal=1";

    /**
     * Everything the node prints lands here; the PrintStream flushes automatically, so the output
     * is complete by the time run reads it.
     */
    private static final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * Started once in startNode and reused by every test except the one that runs a node from a
     * file.
     */
    private static NodeStart node;

    @BeforeClass
    public static void startNode() throws Exception {
        // Started before any MO exists, since creating the exchange terminal already sends its
        // timer to its FRO, as the first test reads back.
        standin.boards.BoardServices.start();
        // Both properties must be set before NodeStart is constructed; mkdirs is a no-op when the
        // directory is already there.
        System.setProperty("SIM", "true");
        new java.io.File("target/node-sim-test").mkdirs();
        System.setProperty("oms.javasim.root.dir", "target/node-sim-test");
        node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        // The order matters: EquipMgr registers its Program factory before PdhSdhTransMgr does,
        // and the Program factory made later hands every Program outside an exchange terminal back
        // to it.
        node.loadMopplets(Arrays.asList(ManagedElementMgr.class.getName(), EquipMgr.class.getName(),
                PdhSdhTransMgr.class.getName()));
        // The creates run in dependency order: the PiuType and SubrackProdType exist before the
        // MOs that reference them.
        run("create ManagedElement=1,PiuType=ET productNumber=P1 productRevision=R1A\n"
                + "create ManagedElement=1,Equipment=1,SubrackProdType=1 productNumber=S1 productRevision=R1A"
                + " transmissionType=1\n"
                + "create ManagedElement=1,Equipment=1,Subrack=1"
                + " subrackProdTypeRef=ManagedElement=1,Equipment=1,SubrackProdType=1 numberOfSlots=1\n"
                + "create " + PIU + " piuType=ManagedElement=1,PiuType=ET\n"
                + "create " + ET + " userLabel=ET shuttingDownTimer=100\n");
    }

    private static String run(String ops) throws Exception {
        // Without the reset, a test's output would also hold the text of earlier batches.
        buffer.reset();
        node.run(new BufferedReader(new StringReader(ops)));
        // Line ends are normalised so the expected strings, written with \n, match on any
        // platform.
        return buffer.toString("UTF-8").replace("\r\n", "\n");
    }

    private static boolean exists(String dn) {
        return MoRepository.instance().lookup(dn) != null;
    }

    /**
     * Counts the MOs below dn at any depth, excluding dn itself: an ETSI port gives 127, that is
     * one Vc4Ttp, 63 Vc12Ttp and 63 E1Ttp.
     */
    private static int below(String dn) {
        int n = 0;
        // nextMo in the update clause advances the iterator, and the body only counts.
        for (MoIterator i = MoRepository.instance().select(MoRepository.instance().lookup(dn), Integer.MAX_VALUE,
                null); i.hasMoreElements(); i.nextMo()) {
            n++;
        }
        return n;
    }

    @Test
    public void createReadChangeAndDeleteAPathTermAndAPortWithItsTrailTerminations() throws Exception {
        // the exchange terminal's timer went to its FRO at create; its state comes from there
        assertEquals("> get " + ET + " shuttingDownTimer operationalState\n" + ET + " (ExchangeTerminal)\n"
                + "  shuttingDownTimer=100\n  operationalState=1\n", run("get " + ET + " shuttingDownTimer operationalState\n"));
        // One batch holds all four steps; the assertion checks only its tail, from the get onward.
        String out = run("create " + ET + ",E1PhysPathTerm=1 lineNo=1 userLabel=\"E1 1\"\n"
                + "set " + ET + ",E1PhysPathTerm=1 crc4Mode=0 userLabel=renamed\n"
                + "get " + ET + ",E1PhysPathTerm=1 lineNo crc4Mode userLabel\n"
                + "delete " + ET + ",E1PhysPathTerm=1\n");
        assertTrue(out, out.endsWith("  lineNo=1\n  crc4Mode=0\n  userLabel=\"renamed\"\n"
                + "> delete " + ET + ",E1PhysPathTerm=1\ndeleted " + ET + ",E1PhysPathTerm=1\n"));
        assertFalse(exists(ET + ",E1PhysPathTerm=1"));

        // an ETSI port comes with a Vc4Ttp holding 63 Vc12Ttp, each with its E1Ttp
        out = run("create " + ET + ",Os155SpiTtp=1 lineNo=2 standardMode=1 muxMode=1\n"
                + "set " + ET + ",Os155SpiTtp=1,Vc4Ttp=1,Vc12Ttp=63 vcDegM=5\n"
                + "get " + ET + ",Os155SpiTtp=1,Vc4Ttp=1,Vc12Ttp=63 vcDegM\n");
        assertTrue(out, out.endsWith("  vcDegM=5\n"));
        // 1 + 63 * 2 = 127: the Vc4Ttp plus each Vc12Ttp with its E1Ttp.
        assertEquals(1 + 63 * 2, below(ET + ",Os155SpiTtp=1"));
        assertNotNull(MoRepository.instance().lookup(ET + ",Os155SpiTtp=1,Vc4Ttp=1,Vc12Ttp=63,E1Ttp=1"));
        // Deleting the port alone removes its whole trail-termination tree, as the two checks
        // below show.
        run("delete " + ET + ",Os155SpiTtp=1\n");
        assertFalse(exists(ET + ",Os155SpiTtp=1,Vc4Ttp=1,Vc12Ttp=1,E1Ttp=1"));
        assertFalse(exists(ET + ",Os155SpiTtp=1"));
    }

    @Test
    public void lockAndUnlockReachTheBoard() throws Exception {
        String pt = ET + ",T1PhysPathTerm=1";
        String out = run("create " + pt + " lineNo=3\n"
                + "set " + pt + " administrativeState=1\n"
                + "get " + pt + " administrativeState\n"
                + "set " + pt + " administrativeState=0\n"
                + "get " + pt + " administrativeState\n"
                + "delete " + pt + "\n");
        // the MO keeps no administrative state: each get reads the board's FRO
        assertTrue(out, out.contains("> get " + pt + " administrativeState\n" + pt
                + " (T1PhysPathTerm)\n  administrativeState=1\n> set"));
        // Seeing "> delete" right after the value proves it is the second get that read 0.
        assertTrue(out, out.contains("  administrativeState=0\n> delete"));
    }

    @Test
    public void createsWithAValueOutOfRangeOrWithoutAMandatoryAttributeLeaveNoMo() throws Exception {
        // The first create has shutDownTimeout one past its limit; the second lacks lineNo.
        String out = run("create " + ET + ",E3PhysPathTerm=1 lineNo=4 shutDownTimeout=100001\n"
                + "create " + ET + ",E3PhysPathTerm=2 userLabel=none\n");
        // The exact match also proves that neither create printed a "created" line.
        assertEquals("> create " + ET + ",E3PhysPathTerm=1 lineNo=4 shutDownTimeout=100001\n"
                + "ERROR ValueOutOfRangeException: shutDownTimeout, E3PhysPathTerm\n"
                + "> create " + ET + ",E3PhysPathTerm=2 userLabel=none\n"
                + "ERROR AttrMissingAtCreateException: lineNo, E3PhysPathTerm\n", out);
        assertFalse(exists(ET + ",E3PhysPathTerm=1"));
        assertFalse(exists(ET + ",E3PhysPathTerm=2"));
    }

    @Test
    public void aCreateRefusedAfterTheMoIsInTheTreeIsRolledBackAndItsNameAndLineAreFreeAgain() throws Exception {
        String port = ET + ",Os155SpiTtp=9";
        // The FRO refuses a loopBack while unlocked, after the MO is already in the tree.
        String out = run("create " + port + " lineNo=9 standardMode=1 muxMode=1 administrativeState=1 loopBack=1\n");
        assertTrue(out, out.contains("ERROR FroNotLockedException"));
        assertFalse(exists(port));
        // The same name and lineNo 9 are reused, which succeeds only if the rollback freed both;
        // standardMode=0 with muxMode=2 gives an Sts3CspeTtp child.
        out = run("create " + port + " lineNo=9 standardMode=0 muxMode=2\n");
        assertTrue(out, out.endsWith("created " + port + "\n"));
        assertTrue(exists(port + ",Sts3CspeTtp=1"));
        run("delete " + port + "\n");
    }

    @Test
    public void aSetThatFailsRollsBackTheValuesSetBeforeIt() throws Exception {
        String pt = ET + ",J1PhysPathTerm=1";
        // userLabel is set before degThreshold fails in the same set, so its change must be undone
        // too.
        String out = run("create " + pt + " lineNo=5 userLabel=before\n"
                + "set " + pt + " userLabel=after degThreshold=10\n"
                + "get " + pt + " userLabel degThreshold\n"
                + "delete " + pt + "\n");
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: degThreshold, J1PhysPathTerm\n"));
        // degThreshold still reads 6, the value it had before the failed set.
        assertTrue(out, out.contains("  userLabel=\"before\"\n  degThreshold=6\n"));
    }

    @Test
    public void namesAndLineNumbersOfAnExchangeTerminalAreUnique() throws Exception {
        // The second create clashes by name only; the T1 create clashes by lineNo with an MO of
        // another class under the same exchange terminal.
        String out = run("create " + ET + ",E1PhysPathTerm=7 lineNo=7\n"
                + "create " + ET + ",E1PhysPathTerm=7 lineNo=8\n"
                + "create " + ET + ",T1PhysPathTerm=7 lineNo=7\n"
                + "get " + ET + ",E1PhysPathTerm=7 lineNo\n"
                + "delete " + ET + ",E1PhysPathTerm=7\n");
        assertTrue(out, out.contains("ERROR MoNameAlreadyTakenException: " + ET + ",E1PhysPathTerm=7\n"));
        assertTrue(out, out.contains("ERROR AttrValueNotUniqueException: lineNo is not unique, T1PhysPathTerm\n"));
        assertTrue(out, out.contains("  lineNo=7\n"));
        assertFalse(exists(ET + ",T1PhysPathTerm=7"));
    }

    @Test
    public void trailTerminationsAreMadeAndDeletedOnlyWithTheirPortAndAParentWithChildrenStays() throws Exception {
        String port = ET + ",Os155SpiTtp=3";
        // A manual Vc3Ttp create, a delete of a generated Vc3Ttp and a delete of the parent
        // exchange terminal are all refused.
        String out = run("create " + port + " lineNo=13 standardMode=2 muxMode=1\n"
                + "create " + port + ",Vc3Ttp=4\n"
                + "delete " + port + ",Vc3Ttp=1\n"
                + "delete " + ET + "\n");
        assertTrue(out, out.contains("ERROR MoCanNotBeCreatedException: Vc3Ttp\n"));
        assertTrue(out, out.contains("ERROR UndeletableMoException: " + port + ",Vc3Ttp=1\n"));
        assertTrue(out, out.contains("ERROR MoHasChildrenException: " + ET + "\n"));
        // 3 Vc3Ttp, each with 28 Vc11Ttp, each Vc11Ttp counted with its four HgTtp (1 + 4 = 5): 3
        // + 420 = 423.
        assertEquals(3 + 3 * 28 * 5, below(port));
        assertFalse(exists(port + ",Vc3Ttp=4"));
        run("delete " + port + "\n");
        // The deepest trail termination goes with the port.
        assertNull(MoRepository.instance().lookup(port + ",Vc3Ttp=1,Vc11Ttp=1,HgTtp=1"));
    }

    @Test
    public void referencesMustNameAnMoOfTheirClassAndAProtectionGroupTwoPorts() throws Exception {
        String port = ET + ",Os155SpiTtp=4";
        // loadModule naming a port, which is not an MO of the referenced class, is refused, as is
        // a protection group using one port for both sides.
        String out = run("create " + port + " lineNo=14 standardMode=1 muxMode=0\n"
                + "create " + ET + ",Program=1 loadModule=" + port + "\n"
                + "create ManagedElement=1,TransportNetwork=1,Mspg=1 os155SpiWorkingId=" + port
                + " os155SpiStandbyId=" + port + "\n"
                + "delete " + port + "\n");
        assertTrue(out, out.contains("ERROR InvalidReferenceException: loadModule of Program\n"));
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: Same physical path termination instance is being used, Mspg\n"));
        assertFalse(exists(ET + ",Program=1"));
        assertFalse(exists("ManagedElement=1,TransportNetwork=1,Mspg=1"));
    }

    @Test
    public void aVc11TtpSetsItsHgTsAllocationOnceAndNotOncePerHgTtp() throws Exception {
        final String vc11 = ET + ",Os155SpiTtp=5,Vc3Ttp=1,Vc11Ttp=1";
        final List<Object> changes = new CopyOnWriteArrayList<Object>();
        NotificationSender.Listener listener = new NotificationSender.Listener() {
            public void notify(String kind, String ldn, String type, String[] names, Object[] values) {
                // Keeps only value changes of hgTsAllocation on this one Vc11Ttp.
                if (kind.equals("AVC") && ldn.equals(vc11) && names[0].equals("hgTsAllocation")) {
                    changes.add(values[0]);
                }
            }
        };
        NotificationSender.instance().addListener(listener);
        String out = run("create " + ET + ",Os155SpiTtp=5 lineNo=15 standardMode=2 muxMode=1\n"
                + "set " + vc11 + " hgTsAllocation=2\n"
                + "get " + vc11 + " hgTsAllocation\n"
                + "delete " + ET + ",Os155SpiTtp=5\n");
        // Removed before asserting, since the sender is shared by all tests on the node.
        NotificationSender.instance().removeListener(listener);
        assertTrue(out, out.contains("  hgTsAllocation=2\n"));
        // the Vc11Ttp has its four HgTtp: one change of the Vc11Ttp's value, one notification
        assertEquals(Arrays.asList((Object) 2), changes);
    }

    /** EquipMgr's Program factory, registered before this one, recovers the Programs of a board. */
    @Test
    public void aStoredProgramOfABoardIsNotRecoveredAsAnExchangeTerminalsProgram() throws Exception {
        String program = PIU + ",Program=9";
        // The DN has no "ExchangeTerminal=" RDN before its last RDN, so the recover pattern fails
        // and the request goes to the factory registered before, which returns null here.
        assertNull(MoFactoryMgr.instance().lookup("Program").recoverMo(new MoData(program, "Program", false, null)));
        assertFalse(exists(program));
    }

    /**
     * A refused set and a refused delete (examples/pdhsdhtrans/refused.ops) leave the board's FROs
     * as before, as the requests they sent are undone with their transaction: the MOs read their
     * values, and are deleted later. A node of its own, as the exchange terminal goes.
     */
    @Test
    public void aRefusedSetOrDeleteLeavesTheBoardAsBefore() throws Exception {
        String pt = ET + ",E1PhysPathTerm=1";
        // A fresh node runs the file, because the file ends by deleting the exchange terminal that
        // the shared node's other tests need.
        String out = NodeRun.node("target/node-sim-test", "examples/pdhsdhtrans/refused.ops",
                ManagedElementMgr.class.getName(), EquipMgr.class.getName(), PdhSdhTransMgr.class.getName());
        // crc4Mode still reads 2 straight after the refused set.
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: shutDownTimeout, E1PhysPathTerm\n> get " + pt
                + " crc4Mode\n" + pt + " (E1PhysPathTerm)\n  crc4Mode=2\n"));
        assertTrue(out, out.contains("ERROR MoHasChildrenException: " + ET + "\n> get " + ET
                + " shuttingDownTimer operationalState\n" + ET + " (ExchangeTerminal)\n"
                + "  shuttingDownTimer=100\n  operationalState=1\n"));
        // Both deletes at the end succeeding shows nothing was left half done.
        assertTrue(out, out.endsWith("deleted " + pt + "\n> delete " + ET + "\ndeleted " + ET + "\n"));
    }

    @Test
    public void theProtectionGroupsSelectTheirWorkingPortSwitchOnRequestAndAnswerTheirActions() throws Exception {
        String working = ET + ",Os155SpiTtp=10";
        String standby = ET + ",Os155SpiTtp=11";
        String mspg = "ManagedElement=1,TransportNetwork=1,Mspg=10";
        String extended = "ManagedElement=1,TransportNetwork=1,MspgExtended=10";
        String out = run("create " + working + " lineNo=20 standardMode=1 muxMode=1\n"
                + "create " + standby + " lineNo=21 standardMode=1 muxMode=0\n"
                + "create " + mspg + " os155SpiWorkingId=" + working + " os155SpiStandbyId=" + standby + "\n"
                + "get " + mspg + " selectedPort primarySection\n"
                + "action " + mspg + " actionManualMspSwitch\n"
                + "get " + mspg + " selectedPort primarySection\n"
                + "delete " + mspg + "\n"
                + "create " + extended + " os155SpiWorkingRef=" + working + " os155SpiProtectionRef=" + standby + "\n"
                + "get " + extended + "\n"
                + "action " + extended + " actionManualSwitch signalNumber=1\n"
                + "delete " + extended + "\n");
        // The group starts on its working port; after the manual switch, selectedPort moves to the
        // standby while primarySection stays the working port.
        assertTrue(out, out.contains(mspg + " (Mspg)\n  selectedPort=" + working + "\n  primarySection=" + working + "\n"
                + "> action " + mspg + " actionManualMspSwitch\naction actionManualMspSwitch on " + mspg + "\n"));
        assertTrue(out, out.contains(mspg + " (Mspg)\n  selectedPort=" + standby + "\n  primarySection=" + working + "\n"));
        assertTrue(out, out.contains("  protectionStatus=0\n"));
        assertTrue(out, out.contains("  selectedBoard=" + ET + "\n  selectedPort=" + working + "\n"));
        // The extended group's manual switch returns 0.
        assertTrue(out, out.contains("action actionManualSwitch on " + extended + ": 0\n"));
        assertFalse(out, out.contains("ERROR"));
        // Cleanup, so the shared tree keeps only the exchange terminal.
        run("delete " + working + "\ndelete " + standby + "\n");
    }
}
