/*
 * Starts one simulated node on the first test that needs it, keeps its standard output and its
 * trace log in static fields, and lets every test search that one run. after() cuts out the lines
 * a single operation of the ops file printed, so a test can check the exact reply to one command.
 * The other checks look for lines anywhere in the output or in node.log. The tests do not depend
 * on their order, because whichever test runs first starts the node.
 */
package se.elnolia.wcdma.rbs.boam.main;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * The BOAM jobs from the node start: BoamMain loaded by class name after ManagedElementMgr and
 * EquipMgr, and the RNC's stand-in (standin.boards.RncCellSetup) after it, then the operations of
 * examples/boam/boam.ops. The node is a JVM of its own, as the Mopplets' MOs and factories are the
 * node's singletons; its traces (to level 3, where the BOAM's scanner traces) go to node.log.
 */
public class BoamNodeTest {

    /**
     * Standard output of the single node run; it stays null until node() has run the node, which
     * is how node() knows to start it only once.
     */
    private static String output;

    /**
     * Contents of node.log, filled in the same call as output, so it is set whenever output is.
     */
    private static String log;

    /** Runs the example once and returns what it prints on standard output. */
    static synchronized String node() throws Exception {
        // Synchronized and checked against null, so only the first caller starts the node, and
        // every later test, even one running in parallel, gets the same output and log.
        if (output == null) {
            // The simulator's root directory, passed below as oms.javasim.root.dir; it also holds
            // node.log.
            File sim = new File("target/node-sim-boam");
            sim.mkdirs();
            // NodeRun.command builds the child JVM's command line from the JVM properties, the ops
            // file and the classes to start, in the order they are listed.
            List<String> cmd = NodeRun.command(Arrays.asList("-DSIM=true", "-Dcello.trace.level=3",
                    "-Doms.javasim.root.dir=" + sim.getPath()), "examples/boam/boam.ops",
                    "se.elnolia.cello.managedelement.ManagedElementMgr",
                    "se.elnolia.cello.equipment.EquipMgr", BoamMain.class.getName(), "standin.boards.RncCellSetup");
            ProcessBuilder pb = new ProcessBuilder(cmd);
            // Standard error goes to node.log, where the node's traces end up; standard output
            // stays with the process, so NodeRun.output can return it.
            pb.redirectError(new File(sim, "node.log"));
            output = NodeRun.output(pb, 180);
            // Read as UTF-8 text once NodeRun.output has returned.
            log = new String(java.nio.file.Files.readAllBytes(new File(sim, "node.log").toPath()), "UTF-8");
        }
        return output;
    }

    @Test
    public void boamMainCreatesNodeBFunctionAndTheSystemMos() throws Exception {
        String out = node();
        // Each assertion passes the whole output as its message, so a failure shows what the node
        // printed.
        assertTrue(out, out.contains("started se.elnolia.wcdma.rbs.boam.main.BoamMain\n"));
        for (String mo : new String[] { "ManagedElement=1,NodeBFunction=1\n",
                "ManagedElement=1,NodeBFunction=1,RbsSynchronization=1\n", "ManagedElement=1,NodeBFunction=1,CommContexts=1\n",
                "ManagedElement=1,Equipment=1,ConnectionField=1\n", "ManagedElement=1,Equipment=1,PredefRbsScannerGpeh=1\n",
                "ManagedElement=1,NodeBFunction=1,SystemConstants=1\n",
                "ManagedElement=1,NodeBFunction=1,RbsConfiguration=1\n" }) {
            assertTrue(mo + out, out.contains(mo));
        }
        // Attribute values appear indented by two spaces, one per line, under the MO they belong
        // to.
        assertTrue(out, out.contains("  boamDataRevision=12092000\n"));
        assertTrue(out, out.contains("  mimVersion=\"1.80\"\n  mimName=\"RBS_NODE_MODEL_S2\"\n"));
    }

    /** The lines that follow the operation's echo, up to the next operation. */
    private static String after(String out, String operation) {
        // An operation's echo is "> " plus the operation and a newline; only the first echo of an
        // identical line is found, which is why repeated reads of one MO list different
        // attributes.
        int i = out.indexOf("> " + operation + "\n");
        assertTrue(operation + " not run\n" + out, i >= 0);
        // Skips the echo: 2 for "> " and 1 for the newline. For "> get X\n" at index 10, start is
        // 10 + 5 + 3 = 18, the first character after the echo.
        int start = i + operation.length() + 3;
        // The next echo starts after a newline; end + 1 keeps that newline as the last character
        // of the result, and with no later echo the result runs to the end of the output.
        int end = out.indexOf("\n> ", start);
        return out.substring(start, end < 0 ? out.length() : end + 1);
    }

    @Test
    public void sectorLocalCellAndCarrierCreatedReadChangedAndDeleted() throws Exception {
        String out = node();
        String carrier = "ManagedElement=1,NodeBFunction=1,Sector=1,Carrier=1";
        // The local cell's create is looked for anywhere in the output, not in one operation's
        // reply.
        assertTrue(out, out.contains("created ManagedElement=1,NodeBFunction=1,RbsLocalCell=1\n"));
        assertTrue(out, after(out, "get ManagedElement=1,NodeBFunction=1,Sector=1 userLabel beamDirection sectorAntennasRef")
                .contains("  sectorAntennasRef=[ManagedElement=1,Equipment=1,SectorAntenna=1]\n"));
        assertTrue(out, after(out, "get ManagedElement=1,NodeBFunction=1,RbsLocalCell=1 localCellId carrierRef cellRange userLabel")
                .contains("  localCellId=11\n  carrierRef=" + carrier + "\n"));
        // equals, not contains: the reply must be the MO's header line followed by exactly the two
        // requested attributes, in the order asked.
        assertTrue(out, after(out, "get " + carrier + " hsScchMaxCodePower hsPowerMargin")
                .equals(carrier + " (Carrier)\n  hsScchMaxCodePower=-15\n  hsPowerMargin=5\n"));
        // A second read of the local cell with a different attribute list, which after() tells
        // apart from the first read.
        assertTrue(out, after(out, "get ManagedElement=1,NodeBFunction=1,RbsLocalCell=1 userLabel cellRange")
                .contains("  userLabel=\"cell 11 north\"\n  cellRange=20000\n"));
        // Read twice with different attribute lists: this first read shows one band, the second
        // shows the band after it has been changed in between.
        assertTrue(out, after(out, "get ManagedElement=1,Equipment=1,SectorAntenna=1,AntennaBranch=A branchName fqBandLowEdge fqBandHighEdge mechanicalAntennaTilt")
                .contains("  fqBandLowEdge=21100\n  fqBandHighEdge=21700\n"));
        assertTrue(out, after(out, "get ManagedElement=1,Equipment=1,SectorAntenna=1,AntennaBranch=A fqBandLowEdge fqBandHighEdge")
                .contains("  fqBandLowEdge=19300\n  fqBandHighEdge=19900\n"));
        assertTrue(out, out.contains("deleted ManagedElement=1,NodeBFunction=1,RbsLocalCell=1\n"));
        assertTrue(out, out.contains("deleted ManagedElement=1,NodeBFunction=1,Sector=1,Carrier=2\n"));
        // The carrier still has children, so its delete is refused and the reply is just the error
        // line.
        assertTrue(out, after(out, "delete " + carrier).equals("ERROR MoHasChildrenException: " + carrier + "\n"));
    }

    @Test
    public void aFrequencyBandOutsideFqBandRangesIsRefused() throws Exception {
        String out = node();
        // A high edge of 32767 is refused, and the error names the attribute and the value.
        assertTrue(out, after(out, "create ManagedElement=1,Equipment=1,SectorAntenna=1,AntennaBranch=B branchName=\"B\" fqBandLowEdge=21100 fqBandHighEdge=32767")
                .startsWith("ERROR ValueOutOfRangeException: frequencyBand fqBandHighEdge: 32767"));
        // A low edge above the high edge is refused too.
        assertTrue(out, after(out, "action ManagedElement=1,Equipment=1,SectorAntenna=1,AntennaBranch=A actionSetFrequencyBand fqBandLowEdge=21700 fqBandHighEdge=21100")
                .startsWith("ERROR ValueOutOfRangeException: frequencyBand"));
        // The refused create must leave no AntennaBranch=B behind.
        assertTrue(out, !out.contains("created ManagedElement=1,Equipment=1,SectorAntenna=1,AntennaBranch=B"));
    }

    @Test
    public void channelsIubRadioLinksAuxDevicesAndAntennaMosCreatedAndRead() throws Exception {
        String out = node();
        String carrier = "ManagedElement=1,NodeBFunction=1,Sector=1,Carrier=1";
        // The reply to listing the carrier has one distinguished name per line; each name is
        // checked with its trailing newline, so "Pccpch=1" does not match "Pccpch=1,Bch=1".
        String channels = after(out, "list " + carrier);
        for (String mo : new String[] { "Pccpch=1", "Pccpch=1,Bch=1", "Prach=1", "Prach=1,Rach=1", "Aich=1",
                "HsDschResources=1", "EDchResources=1", "RadioLinks=1" }) {
            assertTrue(mo + "\n" + channels, channels.contains(carrier + "," + mo + "\n"));
        }
        // The device set's reservers appear in this order, separated by a comma and a space.
        assertTrue(out, after(out, "get ManagedElement=1,Equipment=1,DeviceGroup=TX,DbchDeviceSet=1 froId reservedBy")
                .contains("  reservedBy=[" + carrier + ",Pccpch=1, " + carrier + ",Aich=1]\n"));
        assertTrue(out, after(out, "get ManagedElement=1,NodeBFunction=1,Iub=1 userLabel").contains("  userLabel=\"to RNC 7\"\n"));
        assertTrue(out, out.contains("created ManagedElement=1,NodeBFunction=1,Iub=1,IubDataStreams=1\n"));
        assertTrue(out, out.contains("created ManagedElement=1,Equipment=1,AuxPlugInUnit=1,DeviceGroup=FAN\n"));
        assertTrue(out, after(out, "get ManagedElement=1,Equipment=1,AuxPlugInUnit=1,DeviceGroup=FAN userLabel froId")
                .contains("  froId=77\n"));
        // These three values must appear on consecutive lines somewhere in the output.
        assertTrue(out, out.contains("  internalPower=1\n  dlAttenuation=10\n  ulGain=120\n"));
        assertTrue(out, out.contains("created ManagedElement=1,Equipment=1,SectorAntenna=1,RetProfile=1\n"));
        assertTrue(out, out.contains("  sectorRef=ManagedElement=1,NodeBFunction=1,Sector=1\n"));
    }

    @Test
    public void boamReachesItsNormalStateOnTheMainProcessor() throws Exception {
        node();
        // Both lines are searched in the trace log, not on standard output; the log itself is the
        // failure message of the first check.
        assertTrue("node.log: " + log, log.contains("NodeBFunction_OaMApplicationRestarted  ResidingOn= vm/127.0.0.1,"
                + "ManagedElement=1,Equipment=1,Subrack=MS,Slot=1,PlugInUnit=1\n"));
        assertTrue("node.log", log.contains("The Boam application state changed to normal\n"));
    }

    @Test
    public void theCarrierReadsItsBoardParametersAsCreatedAndSet() throws Exception {
        String out = node();
        String carrier = "ManagedElement=1,NodeBFunction=1,Sector=1,Carrier=1";
        assertTrue(out, after(out, "get " + carrier + " numberOfTxBranches frequencyPlane txGainCalType txGainCalValue"
                + " dlBandwidth ulBandwidth dlFilterProfile ulFilterProfile").equals(carrier + " (Carrier)\n"
                + "  numberOfTxBranches=2\n  frequencyPlane=2\n  txGainCalType=1\n  txGainCalValue=20\n"
                + "  dlBandwidth=50\n  ulBandwidth=50\n  dlFilterProfile=1\n  ulFilterProfile=0\n"));
        assertTrue(out, after(out, "get " + carrier + " dlBandwidth ulFilterProfile")
                .equals(carrier + " (Carrier)\n  dlBandwidth=49\n  ulFilterProfile=1\n"));
        // Initializing the sector with one TX branch is refused with ConfigNotSupportedException.
        assertTrue(out, after(out, "action ManagedElement=1,NodeBFunction=1,Sector=1 actionInitSector numberOfTxBranches=1 band=1")
                .startsWith("ERROR ConfigNotSupportedException: Initializing Sector with numberOfTxBranches = 1"));
    }

    @Test
    public void systemConstantsWrittenReadAndDeleted() throws Exception {
        String out = node();
        String get = "get ManagedElement=1,NodeBFunction=1,SystemConstants=1 sysConstants";
        // Index of the delete action's echo; it is -1 if the action never ran, which the check
        // below refuses.
        int deleted = out.indexOf("> action ManagedElement=1,NodeBFunction=1,SystemConstants=1 actionDeleteConst name=CmConstant\n");
        // Cutting the output at the delete's echo leaves only the reads before it; the cut drops
        // that echo, so the last read's lines may run to the cut, which endsWith allows.
        assertTrue(out, deleted > 0 && after(out.substring(0, deleted), get)
                .endsWith("  sysConstants=\"CmConstant:yy,UI_IPV4ADDRESS_VAR:538B00\"\n"));
        // From the delete on, the first read of the constants must show only the one that is left.
        assertTrue(out, after(out.substring(deleted), get).endsWith("  sysConstants=\"UI_IPV4ADDRESS_VAR:538B00\"\n"));
        // Deleting a constant that does not exist gives just this error line.
        assertTrue(out, after(out, "action ManagedElement=1,NodeBFunction=1,SystemConstants=1 actionDeleteConst name=NoSuchConstant")
                .equals("ERROR NotFoundException\n"));
    }

    @Test
    public void theCellSetupIndicatesThePhysicalChannels() throws Exception {
        String out = node();
        String carrier = "ManagedElement=1,NodeBFunction=1,Sector=1,Carrier=1";
        String channels = after(out, "list " + carrier);
        for (String mo : new String[] { "Psch=1", "Ssch=1", "Pcpich=1" }) {
            assertTrue(mo + "\n" + channels, channels.contains(carrier + "," + mo + "\n"));
        }
        // The channel's reply must include operationalState=0.
        assertTrue(out, after(out, "get " + carrier + ",Psch=1").contains("  operationalState=0\n"));
    }

    @Test
    public void anRbsScannerIsCreatedThroughRbScannerFactory() throws Exception {
        String out = node();
        // The scanner gets id 1 and starts suspended; the resume below makes it active.
        assertTrue(out, after(out, "scanner create carrier 900 Carrier:pmTransmittedCarrierPower,pmTransmittedCarrierPowerW")
                .equals("scanner 1 created: carrier, SUSPENDED\n"));
        assertTrue(out, after(out, "scanner resume 1").equals("scanner 1 ACTIVE\n"));
        // The activation shows only in the trace log, which node() reads after the run.
        assertTrue("RBScanner activated: target/node-sim-boam/node.log", log.contains("TRACE3 se.elnolia.wcdma.rbs.boam.pms.impl.RBScanner: activate(),scanner name:carrier\n"));
        // Creating a scanner for an unregistered MO type is refused; only the error line is
        // matched, not the operation that caused it.
        assertTrue(out, out.contains("ParameterNotAcceptedException: MO type not registered: Riu\n"));
        assertTrue(out, after(out, "scanner delete 1").equals("scanner 1 deleted\n"));
    }
}
