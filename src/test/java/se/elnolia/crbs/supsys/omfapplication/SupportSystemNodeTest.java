/*
 * Runs the support system application on a node started from an operations file and checks the
 * text the node prints. Each test builds its operations, either from an example file or through
 * write, and passes them to node together with the managed element manager and OmfApplication to
 * load. It then searches the returned text for the exact echo, result and error lines of each
 * operation. The last test instead drives a NodeStart in this JVM and loads stored MOs before it
 * loads the application, so it covers MOs that exist before the application starts.
 */
package se.elnolia.crbs.supsys.omfapplication;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;
import se.elnolia.cello.moframework.NodeStart;

/**
 * The support system job from the node start: ManagedElementMgr and OmfApplication loaded by
 * class name, then the operations of a file. Each run is a node (JVM) of its own.
 */
public class SupportSystemNodeTest {

    /**
     * Name of the single EquipmentSupportFunction that every test works under; child names are
     * built by appending to it, as ESF + ",HwUnit=1".
     */
    private static final String ESF = "ManagedElement=1,EquipmentSupportFunction=1";

    /**
     * Returns all the text the node printed for the operations in ops, passing
     * target/sup-node-test, the file path and the two class names to NodeRun.node.
     */
    private static String node(File ops) throws Exception {
        return NodeRun.node("target/sup-node-test", ops.getPath(),
                "se.elnolia.cello.managedelement.ManagedElementMgr", OmfApplication.class.getName());
    }

    /**
     * Stores the given lines through NodeRun.opsFile under the name supsys and returns that file,
     * so it can be handed to node or named in a load operation.
     */
    private static File write(String ops) throws Exception {
        return NodeRun.opsFile("supsys", ops);
    }

    @Test
    public void anEnergyMeterAndAnExternalNodeAreCreatedReadAndDeleted() throws Exception {
        // The example file is judged only by the checks below: it creates, reads and deletes a
        // function, an energy meter and an external node, and it tries changes that are refused.
        String out = node(new File("examples/supsys/supsys.ops"));
        assertTrue(out, out.contains("started se.elnolia.crbs.supsys.omfapplication.OmfApplication\n"));
        // Each MO prints as its name followed by its type in parentheses, then one attribute per
        // line indented by two spaces; this block is the function with its three set attributes.
        assertTrue(out, out.contains(ESF + " (EquipmentSupportFunction)\n  supportSystemControl=true\n"
                + "  logicalName=\"rbs17\"\n  userLabel=\"support\"\n"));
        assertTrue(out, out.contains(ESF + " (EquipmentSupportFunction)\n  logicalName=\"rbs18\"\n"));
        assertTrue(out, out.contains("ERROR ProcessingFailureException: Only one MO EquipemtSupportFunction is allowed.\n"));
        assertTrue(out, out.contains(ESF + ",HwUnit=1,EnergyMeter=1 (EnergyMeter)\n  userLabel=\"meter 1\"\n"
                + "  consumedEnergyRef=null\n"));
        // The refused set of consumedEnergyRef must be followed directly by the delete of the
        // meter and its confirmation, so the refusal prints one error line and nothing more.
        assertTrue(out, out.contains("ERROR ActionNotSupportedException: EnergyMeter, Attribute consumedEnergyRef cannot be set manually.\n"
                + "> delete " + ESF + ",HwUnit=1,EnergyMeter=1\ndeleted " + ESF + ",HwUnit=1,EnergyMeter=1\n"));
        // ExternalNode prints equipmentSupportFunctionRef as the plain name of the function, and
        // the operation right after this listing is a set.
        assertTrue(out, out.contains(ESF + ",ExternalNode=1 (ExternalNode)\n  userLabel=\"site power\"\n"
                + "  equipmentSupportFunctionRef=" + ESF + "\n> set"));
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: equipmentSupportFunctionRef, ExternalNode"));
        // endsWith pins the final output: once the external node is deleted, listing the function
        // shows only HwUnit=1, so neither the meter nor the external node remains.
        assertTrue(out, out.endsWith("deleted " + ESF + ",ExternalNode=1\n> list " + ESF + "\n" + ESF + ",HwUnit=1\n"));
    }

    @Test
    public void theMomAndTheSupportSystemControlRuleTheCreatesAndSets() throws Exception {
        // Operations run in order and each one is echoed with "> ". The first group runs while
        // supportSystemControl is unset; after the flag is set to true, the same kinds of create
        // are retried with faulty values and then with default values.
        String out = node(write("create " + ESF + "\n"
                // the function does not control the support system: no e-fuse, no energy measurement
                + "create " + ESF + ",HwUnit=1 unitType=PSU\n"
                + "create " + ESF + ",HwUnit=1,EFuse=1\n"
                + "create " + ESF + ",EnergyMeasurement=1\n"
                + "set " + ESF + " supportSystemControl=true\n"
                + "create " + ESF + ",EnergyMeasurement=1 startTime=\"2001-01-01 00:00\"\n"
                + "create " + ESF + ",EnergyMeasurement=1 startTime=\"2099-01-01 00:00\" stopTime=\"2098-01-01 00:00\"\n"
                + "create " + ESF + ",EnergyMeasurement=1 startTime=\"2099-13-01 00:00\"\n"
                + "create " + ESF + ",EnergyMeasurement=1\n"
                + "get " + ESF + ",EnergyMeasurement=1 startTime stopTime\n"
                + "create " + ESF + ",HwUnit=1,EFuse=1\n"
                + "action " + ESF + ",HwUnit=1,EFuse=1 actionSetLoadType loadType=2\n"
                // the MOM: a mandatory attribute, a read-only one, a type, a parent, a name
                + "create " + ESF + ",HwUnit=2\n"
                + "set " + ESF + " logicalName=x\n"
                + "set " + ESF + " climateSystem=yes\n"
                + "create " + ESF + ",EnergyMeter=1\n"
                + "set " + ESF + " noSuchAttribute=1\n"
                + "delete " + ESF + "\n"
                + "list\n"));
        // The e-fuse and the energy measurement created before the flag is set are both refused
        // with this message; later creates with the same names succeed.
        assertTrue(out, out.contains("> create " + ESF + ",HwUnit=1,EFuse=1\nERROR ProcessingFailureException: MO cannot be created unless "
                + "EquipmentSupportFunction.supportSystemControl is set to true\n"));
        assertTrue(out, out.contains("> create " + ESF + ",EnergyMeasurement=1\nERROR ProcessingFailureException: MO cannot be created unless"));
        // These three errors match the dated creates in order: 2001 lies in the past, a 2099 start
        // falls after a 2098 stop, and month 13 is not a valid date.
        assertTrue(out, out.contains("ERROR ProcessingFailureException: StartTime must be in the future or left default\n"));
        assertTrue(out, out.contains("ERROR ProcessingFailureException: StartTime must be before stopStime\n"));
        assertTrue(out, out.contains("ERROR ProcessingFailureException: StartTime incorrectly formated or invalid date"));
        assertTrue(out, out.contains("created " + ESF + ",EnergyMeasurement=1\n"));
        // (?s) lets .* span line breaks; the default create fills startTime with a date in the
        // form dddd-dd-dd dd:dd and leaves stopTime empty.
        assertTrue(out, out.matches("(?s).*  startTime=\"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\"\n  stopTime=\"\"\n.*"));
        assertTrue(out, out.contains("created " + ESF + ",HwUnit=1,EFuse=1\n"));
        // actionSetLoadType with loadType=2 is refused here, while the next test shows loadType=1
        // accepted on an e-fuse set up the same way.
        assertTrue(out, out.contains("ERROR ParamNotSupportedException: EFuse, Value out of range."));
        // Each MOM check includes the echoed operation before its error, which ties the error to
        // that operation: a missing unitType at create, a set of logicalName, climateSystem given
        // yes, an EnergyMeter directly under the function, an unknown attribute, and a delete of
        // the function itself.
        assertTrue(out, out.contains("> create " + ESF + ",HwUnit=2\nERROR AttrMissingAtCreateException: unitType, HwUnit\n"));
        assertTrue(out, out.contains("> set " + ESF + " logicalName=x\nERROR AttrNotSettableException: logicalName"));
        assertTrue(out, out.contains("> set " + ESF + " climateSystem=yes\nERROR WrongAttributeTypeException: climateSystem"));
        assertTrue(out, out.contains("> create " + ESF + ",EnergyMeter=1\nERROR IllegalParentException: EquipmentSupportFunction, EnergyMeter\n"));
        assertTrue(out, out.contains("> set " + ESF + " noSuchAttribute=1\nERROR NoSuchAttributeException: noSuchAttribute"));
        assertTrue(out, out.contains("> delete " + ESF + "\nERROR ProcessingFailureException: Not possible to delete EquipmentSupportFunction=1\n"));
    }

    @Test
    public void theEFuseActionsThatPassTheirChecksAreCarriedOutByTheBoard() throws Exception {
        String efuse = ESF + ",HwUnit=1,EFuse=1";
        // The flag is set at create, so the e-fuse under the PSU unit is accepted before any
        // action runs.
        String out = node(write("create " + ESF + " supportSystemControl=true\n"
                + "create " + ESF + ",HwUnit=1 unitType=PSU\n"
                + "create " + efuse + "\n"
                + "action " + efuse + " actionSetLoadType loadType=1\n"
                + "action " + efuse + " actionSetColdStartup onAtColdStartup=true\n"
                + "action " + efuse + " actionSetRemoteControllable remoteControllable=false\n"
                + "action " + efuse + " actionSetOutput powerOutputState=0\n"));
        // All four actions pass their checks, so each echo is followed only by the line "action
        // <name> on <mo>", with no error between them.
        assertTrue(out, out.endsWith("> action " + efuse + " actionSetLoadType loadType=1\n"
                + "action actionSetLoadType on " + efuse + "\n"
                + "> action " + efuse + " actionSetColdStartup onAtColdStartup=true\n"
                + "action actionSetColdStartup on " + efuse + "\n"
                + "> action " + efuse + " actionSetRemoteControllable remoteControllable=false\n"
                + "action actionSetRemoteControllable on " + efuse + "\n"
                + "> action " + efuse + " actionSetOutput powerOutputState=0\n"
                + "action actionSetOutput on " + efuse + "\n"));
    }

    /**
     * Switched off, the function deletes its hardware units with their energy meters and e-fuses
     * (and keeps the climate); a delete operation of a unit with an energy meter is refused.
     */
    @Test
    public void supportSystemControlOffDeletesTheHardwareUnitsWithTheirChildren() throws Exception {
        // HwUnit=4 holds an EnergyMeter and HwUnit=5 holds an EFuse; Climate=1 sits directly under
        // the function and is the only MO expected to remain after the switch-off.
        String out = node(write("create " + ESF + " supportSystemControl=true\n"
                + "create " + ESF + ",HwUnit=4 unitType=EMU\n"
                + "create " + ESF + ",HwUnit=4,EnergyMeter=1\n"
                + "create " + ESF + ",HwUnit=5 unitType=PSU\n"
                + "create " + ESF + ",HwUnit=5,EFuse=1\n"
                + "create " + ESF + ",Climate=1\n"
                + "delete " + ESF + ",HwUnit=4\n"
                + "set " + ESF + " supportSystemControl=false\n"
                + "list " + ESF + "\n"));
        // A unit that has a child cannot be deleted on its own, so HwUnit=4 and its meter are
        // still present when the flag is cleared.
        assertTrue(out, out.contains("> delete " + ESF + ",HwUnit=4\nERROR MoHasChildrenException: " + ESF + ",HwUnit=4\n"));
        // Nothing is printed between the set and the list, and the listing holds only Climate=1,
        // so both units and their children went away with the flag.
        assertTrue(out, out.endsWith("set " + ESF + " supportSystemControl=false\n> list " + ESF + "\n" + ESF
                + ",Climate=1\n"));
    }

    /**
     * A hardware unit and its energy meter made again from their stored data when the application
     * starts (in this JVM): a set of the meter's consumedEnergyRef is refused as on a created one.
     */
    @Test
    public void aRecoveredEnergyMeterRefusesASetOfItsConsumedEnergyRef() throws Exception {
        // Autoflush is on and the stream writes UTF-8, so decoding bytes with the same charset
        // afterwards yields everything the node printed.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NodeStart node = new NodeStart(new PrintStream(bytes, true, "UTF-8"));
        String meter = ESF + ",HwUnit=1,EnergyMeter=1";
        // The stored file lists each MO as its name, followed by its type and revision in
        // parentheses. load runs before loadMopplets, so both MOs already exist when
        // OmfApplication starts.
        node.run(new BufferedReader(new StringReader("load " + write(ESF + ",HwUnit=1 (HwUnit, revision 0)\n"
                + meter + " (EnergyMeter, revision 0)\n").getPath() + "\n")));
        node.loadMopplets(Arrays.asList(OmfApplication.class.getName()));
        // The set runs only after the application is loaded, so the refusal comes from the
        // recovered meter rather than from a meter created in this run.
        node.run(new BufferedReader(new StringReader("set " + meter + " consumedEnergyRef=" + ESF + ",HwUnit=1\n")));
        String out = bytes.toString("UTF-8");
        assertTrue(out, out.endsWith("> set " + meter + " consumedEnergyRef=" + ESF + ",HwUnit=1\n"
                + "ERROR ActionNotSupportedException: EnergyMeter, Attribute consumedEnergyRef cannot be set manually.\n"));
    }
}
