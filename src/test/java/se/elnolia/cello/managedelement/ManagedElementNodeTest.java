/*
 * Each test writes or names an operations file, runs it on a fresh node JVM through NodeRun, and
 * checks the printed output. Every operation is echoed as a "> " prompt line and followed by its
 * result: a confirmation, an attribute dump, or an ERROR line naming the exception. The tests
 * cover the example tree, the TimeSetting and NtpServer value rules, and the TimeSetting's
 * board-held daylight saving and clock values. They also cover data collection with the BOAM's
 * locked and faulty MO lists, and ManagedElementData's disk volume values.
 */
package se.elnolia.cello.managedelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * The managed element job from the node start: ManagedElementMgr loaded by class name, then the
 * operations of a file. Each run is a node of its own (a JVM), as the Mopplet's MOs and
 * factories are the node's singletons.
 */
public class ManagedElementNodeTest {

    /** Runs the node start on the operations file and returns what it prints on standard output. */
    private static String node(File ops) throws Exception {
        // The first argument is the simulation root directory, the same one the in-JVM tests use.
        return NodeRun.node("target/node-sim-test", ops.getPath(), ManagedElementMgr.class.getName());
    }

    private static File write(String ops) throws Exception {
        // The file is made through NodeRun.opsFile with the name prefix me-ops, and its path is
        // what node runs.
        return NodeRun.opsFile("me-ops", ops);
    }

    @Test
    public void theExampleTreeIsCreatedAtStartReadChangedAndAnNtpServerAddedAndRemoved() throws Exception {
        String out = node(new File("examples/managedelement/tree.ops"));
        // The list is compared as one block, so the order in which the MOs are printed is part of
        // the check.
        assertTrue(out, out.contains("> list\n"
                + "ManagedElement=1\n"
                + "ManagedElement=1,ManagedElementData=1\n"
                + "ManagedElement=1,SystemFunctions=1\n"
                + "ManagedElement=1,SystemFunctions=1,PmService=1\n"
                + "ManagedElement=1,SystemFunctions=1,WebServer=1\n"
                + "ManagedElement=1,TransportNetwork=1\n"
                + "ManagedElement=1,SystemFunctions=1,TimeSetting=1\n"
                + "ManagedElement=1,SystemFunctions=1,DataCollectionGeneration=1\n"));
        assertTrue(out, out.contains("ManagedElement=1 (ManagedElement)\n"
                + "  userLabel=\"RBS 17 north\"\n"
                + "  logicalName=\"rbs17\"\n"
                + "  site=\"Hill top\"\n"));
        assertTrue(out, out.contains("set ManagedElement=1,SystemFunctions=1,TimeSetting=1 timeOffset=\"01:00\"\n"));
        assertTrue(out, out.contains("  userLabel=\"Stockholm time\"\n"));
        // The example file contains a refused gpsToUtcLeapSeconds set, and the run goes on after
        // the error.
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: gpsToUtcLeapSeconds, TimeSetting\n"));
        assertTrue(out, out.contains("ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=1 (NtpServer)\n"
                + "  serverAddress=\"127.0.0.1\"\n"
                + "  userLabel=\"local clock\"\n"
                + "  serviceActive=false\n"));
        // Listing the TimeSetting after the NtpServer is deleted prints nothing, so the output
        // ends on that prompt.
        assertTrue(out, out.endsWith("deleted ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=1\n"
                + "> list ManagedElement=1,SystemFunctions=1,TimeSetting=1\n"));
    }

    @Test
    public void timeSettingAndNtpServerRulesRefuseWhatTheyMust() throws Exception {
        String out = node(write("set ManagedElement=1,SystemFunctions=1,TimeSetting=1 timeOffset=-01:30\n"
                + "set ManagedElement=1,SystemFunctions=1,TimeSetting=1 timeOffset=1:30\n"
                + "set ManagedElement=1,SystemFunctions=1,TimeSetting=1 daylightSavingTimeOffset=-01:00\n"
                + "set ManagedElement=1,SystemFunctions=1,TimeSetting=1 gpsToUtcLeapSeconds=-1000\n"
                + "set ManagedElement=1,SystemFunctions=1,TimeSetting=1 gpsToUtcLeapSeconds=-1001\n"
                + "create ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=4\n"
                + "create ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=5 serverAddress=\"no host!\"\n"
                + "create ManagedElement=1,SystemFunctions=1,TimeSetting=2\n"
                + "delete ManagedElement=1,SystemFunctions=1\n"
                + "list ManagedElement=1,SystemFunctions=1,TimeSetting=1\n"));
        // Cutting at the first prompt drops what the node prints at start. The rest is compared
        // line by line with the exact transcript, so any extra or missing line fails.
        String[] lines = out.substring(out.indexOf("> ")).split("\n");
        // The transcript pins the ranges. The offset needs two-digit hours, so -01:30 is stored
        // quoted and 1:30 refused. A negative daylight saving offset is refused.
        // gpsToUtcLeapSeconds accepts -1000 but not -1001. An NtpServer needs a valid
        // serverAddress. A second TimeSetting can't be created, SystemFunctions can't be deleted,
        // and the final list prints nothing.
        assertEquals(out, Arrays.asList(
                "> set ManagedElement=1,SystemFunctions=1,TimeSetting=1 timeOffset=-01:30",
                "set ManagedElement=1,SystemFunctions=1,TimeSetting=1 timeOffset=\"-01:30\"",
                "> set ManagedElement=1,SystemFunctions=1,TimeSetting=1 timeOffset=1:30",
                "ERROR IllegalAttributeValueException: Wrong attribute format.Should be in the form [-]hh:mm, TimeSetting",
                "> set ManagedElement=1,SystemFunctions=1,TimeSetting=1 daylightSavingTimeOffset=-01:00",
                "ERROR ValueOutOfRangeException: daylightSavingTimeOffset, TimeSetting",
                "> set ManagedElement=1,SystemFunctions=1,TimeSetting=1 gpsToUtcLeapSeconds=-1000",
                "set ManagedElement=1,SystemFunctions=1,TimeSetting=1 gpsToUtcLeapSeconds=-1000",
                "> set ManagedElement=1,SystemFunctions=1,TimeSetting=1 gpsToUtcLeapSeconds=-1001",
                "ERROR ValueOutOfRangeException: gpsToUtcLeapSeconds, TimeSetting",
                "> create ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=4",
                "ERROR AttrMissingAtCreateException: serverAddress, NtpServer",
                "> create ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=5 serverAddress=\"no host!\"",
                "ERROR IllegalAttributeValueException: no host!, NtpServer",
                "> create ManagedElement=1,SystemFunctions=1,TimeSetting=2",
                "ERROR MoCanNotBeCreatedException: TimeSetting",
                "> delete ManagedElement=1,SystemFunctions=1",
                "ERROR UndeletableMoException: ManagedElement=1,SystemFunctions=1",
                "> list ManagedElement=1,SystemFunctions=1,TimeSetting=1"), Arrays.asList(lines));
    }

    @Test
    public void theTimeSettingStartsAsABoardHasItSoOneDaylightSavingDateIsSetAloneAndTheClockIsRead() throws Exception {
        String ts = "ManagedElement=1,SystemFunctions=1,TimeSetting=1";
        // Rounded down to whole seconds, for example 1234567 ms to 1234000, so a nodeUTCTime
        // truncated to seconds still meets the lower bound.
        long before = System.currentTimeMillis() / 1000 * 1000;
        String out = node(write("set " + ts + " daylightSavingTimeStartDate=\"2027-03-28 02:00\"\n"
                + "get " + ts + " daylightSavingTimeStartDate daylightSavingTimeEndDate daylightSavingTimeOn nodeUTCTime\n"));
        // Setting only the start date leaves the end date empty and daylightSavingTimeOn false.
        assertTrue(out, out.contains("set " + ts + " daylightSavingTimeStartDate=\"2027-03-28 02:00\"\n"
                + "> get " + ts + " daylightSavingTimeStartDate daylightSavingTimeEndDate daylightSavingTimeOn nodeUTCTime\n"
                + ts + " (TimeSetting)\n"
                + "  daylightSavingTimeStartDate=\"2027-03-28 02:00\"\n"
                + "  daylightSavingTimeEndDate=\"\"\n"
                + "  daylightSavingTimeOn=false\n"));
        // nodeUTCTime is the last attribute of the get, so everything after its name, trimmed, is
        // the number, compared in milliseconds with the JVM clock.
        long clock = Long.parseLong(out.substring(out.indexOf("nodeUTCTime=") + "nodeUTCTime=".length()).trim());
        assertTrue(out, clock >= before && clock <= System.currentTimeMillis());
    }

    @Test
    public void theDataCollectionIsReadAndTheBoamListsTheLockedMos() throws Exception {
        String piu = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1";
        // Calls NodeRun directly to load EquipMgr and the BOAM's mopplet beside ManagedElementMgr.
        // The plug-in unit is created unlocked and then locked with administrativeState=0, so area
        // 1's locked list holds it while the faulty list stays empty.
        String out = NodeRun.node("target/node-sim-test", write("get ManagedElement=1,SystemFunctions=1,DataCollectionGeneration=1"
                + " dcgState destination userLabel\n"
                + "action ManagedElement=1,SystemFunctions=1,DataCollectionGeneration=1 actionRunDcg dcgType=\"ms\" destination=0\n"
                + "create ManagedElement=1,PiuType=ET productNumber=P1 productRevision=R1A\n"
                + "create ManagedElement=1,Equipment=1,SubrackProdType=1 productNumber=S1 productRevision=R1A transmissionType=1\n"
                + "create ManagedElement=1,Equipment=1,Subrack=1 subrackProdTypeRef=ManagedElement=1,Equipment=1,SubrackProdType=1"
                + " numberOfSlots=1\n"
                + "create " + piu + " piuType=ManagedElement=1,PiuType=ET administrativeState=1\n"
                + "set " + piu + " administrativeState=0\n"
                + "action ManagedElement=1,NodeBFunction=1 actionGetLockedMO area=1\n"
                + "action ManagedElement=1,NodeBFunction=1 actionGetFaultyMO area=1\n").getPath(),
                ManagedElementMgr.class.getName(), "se.elnolia.cello.equipment.EquipMgr",
                "se.elnolia.wcdma.rbs.boam.main.BoamMain");
        assertTrue(out, out.contains("ManagedElement=1,SystemFunctions=1,DataCollectionGeneration=1 (DataCollectionGeneration)\n"
                + "  dcgState=0\n  destination=0\n  userLabel=\"\"\n"));
        // The action line confirms that actionRunDcg was accepted; its result isn't checked.
        assertTrue(out, out.contains("action actionRunDcg on ManagedElement=1,SystemFunctions=1,DataCollectionGeneration=1\n"));
        assertTrue(out, out.contains("action actionGetLockedMO on ManagedElement=1,NodeBFunction=1: [" + piu + "]\n"));
        assertTrue(out, out.endsWith("action actionGetFaultyMO on ManagedElement=1,NodeBFunction=1: []\n"));
    }

    @Test
    public void theVolumeCAndThePiuGroupEscalationTypeAreReadAndSetOnTheBoard() throws Exception {
        String med = "ManagedElement=1,ManagedElementData=1";
        // The first get reads the values the board starts with. The first set is accepted, and the
        // second mixes a valid minimum of 30 with an escalation type of 9.
        String out = node(write("get " + med + " hdVolumeCSize hdVolumeCFreespace minimumHdVolumeCFreespace piuGroupEscalationType\n"
                + "set " + med + " minimumHdVolumeCFreespace=50 piuGroupEscalationType=2\n"
                + "get " + med + " minimumHdVolumeCFreespace piuGroupEscalationType\n"
                + "set " + med + " minimumHdVolumeCFreespace=30 piuGroupEscalationType=9\n"
                + "get " + med + " minimumHdVolumeCFreespace piuGroupEscalationType\n"));
        // The board's starting values are these: a volume of 1048576 with 524288 free, a minimum
        // of 20 and escalation type 4.
        assertTrue(out, out.contains(med + " (ManagedElementData)\n  hdVolumeCSize=1048576\n  hdVolumeCFreespace=524288\n"
                + "  minimumHdVolumeCFreespace=20\n  piuGroupEscalationType=4\n"));
        assertTrue(out, out.contains(med + " (ManagedElementData)\n  minimumHdVolumeCFreespace=50\n  piuGroupEscalationType=2\n"));
        // a refused set leaves the board's values as they were
        assertTrue(out, out.endsWith("ERROR ValueOutOfRangeException: piuGroupEscalationType, ManagedElementData\n"
                + "> get " + med + " minimumHdVolumeCFreespace piuGroupEscalationType\n"
                + med + " (ManagedElementData)\n  minimumHdVolumeCFreespace=50\n  piuGroupEscalationType=2\n"));
    }
}
