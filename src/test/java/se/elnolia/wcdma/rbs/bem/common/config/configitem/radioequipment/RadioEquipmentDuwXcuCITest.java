/*
 * Tests how the radio equipment CI handles RBS 3000 types with DUWs and XCUs, based on the RBS
 * 3018 migration example. A helper copies that model to a temp file, changes its product name,
 * appends extra MO lines, loads it, and opens the cabinet and radio equipment CIs on a
 * cabinet-step Rbs. DuwUtil.unSetup is called before every load, both in the tests and in the
 * helper. The tests cover three things: the cabinet command creating sectors and XCUs, the
 * building-block parameter deciding carriers, TX branches and termination, and the building block
 * read back from sectors already on the node.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The radio equipment of the RBS 3000 types with DUWs and XCUs, on the migration example node.
 */
public class RadioEquipmentDuwXcuCITest {

    /** The example node as the given RBS type, with the given lines added at its end. */
    private static Rbs openRadioEquipment(String productName, String moLines) throws Exception {
        // The model is read as UTF-8 text so that its product name line can be replaced. replace
        // changes every matching line, not only the first.
        String mo = new String(Files.readAllBytes(new File("examples/apps/migrate-rbs3018.mo").toPath()), StandardCharsets.UTF_8);
        // A new temp file on every call, so each call loads its own variant of the model.
        File moFile = File.createTempFile("xcu", ".mo");
        // The extra lines are added after the whole example, so any MO passed in comes after the
        // example's own MOs.
        Files.write(moFile.toPath(), (mo.replace("productName string RBS3018", "productName string " + productName) + moLines)
                .getBytes(StandardCharsets.UTF_8));
        DuwUtil.unSetup();
        NalTestNode.load(moFile.getPath());
        // CabinetBasicCI is opened before RadioEquipmentCI, in the same order the migration test
        // opens its CIs.
        Rbs rbs = RbsFactory.getRbs(new MoHandlerImpl(), RbsSteps.STEP_CABINET);
        rbs.openConfigurationItem("CabinetBasicCI");
        rbs.openConfigurationItem("RadioEquipmentCI");
        return rbs;
    }

    /**
     * The cabinet step on the RBS 3018 with sector 1 on RB4: the sector and the XCU of each DUW with
     * its SW allocation are created.
     */
    @Test
    public void theCabinetStepCreatesTheSectorAndTheXcus() throws Exception {
        DuwUtil.unSetup();
        NalTestNode.load("examples/apps/migrate-rbs3018.mo");
        // The cabinet command runs on the unmodified example, and cabinet-rbs3018.xml gives sector
        // 1 its building block.
        String result = new CliController(new String[] {"127.0.0.1", "cabinet", "examples/apps/cabinet-rbs3018.xml"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("ManagedElement=1,NodeBFunction=1,Sector=1\n"));
        // XCU-2 is checked as the XCU of the second DUW. SwAllocation=RBS_XCU is the SW allocation
        // that belongs to the XCUs.
        assertTrue(tree, tree.contains("ManagedElement=1,Equipment=1,AuxPlugInUnit=XCU-2,DeviceGroup=XCU\n"));
        assertTrue(tree, tree.contains("ManagedElement=1,SwManagement=1,SwAllocation=RBS_XCU\n"));
    }

    /**
     * A sector's building block gives its carriers, TX branches and the XCU its antenna branches
     * end on; a name the type does not offer is refused; the needed RIs are the XCU of each DUW and
     * the equipped sector.
     */
    @Test
    public void theBuildingBlockOfASectorDecidesItsRadio() throws Exception {
        // RBS3206 with no extra lines has no sector on the node, so the building block starts
        // empty and no sector is equipped.
        Rbs rbs = openRadioEquipment("RBS3206", "");
        RadioEquipmentProvider radio = rbs.getRadioEquipmentProvider();
        CustomerParameter rbb = rbs.getCustomerParameterObject("S1_radioBuildingBlock");
        assertEquals("", rbb.getValue());
        assertEquals(0, radio.getEquippedSectors().length);

        // Setting the parameter equips sector 1 straight away. The provider reflects the new value
        // with no apply step.
        rbb.setValue("RB4");
        assertArrayEquals(new int[] {1}, radio.getEquippedSectors());
        // RB4 gives two carriers and one TX branch, and antenna branch B ends on XCU-1 at
        // connector 2. Changing to RB3 below gives two TX branches through the same provider,
        // without reopening the CI.
        assertEquals(2, radio.getMaxNumberOfCarriers(1));
        assertEquals(1, radio.getNumberOfSupportedTxBranches(1));
        assertEquals("ManagedElement=1,Equipment=1,AuxPlugInUnit=XCU-1", radio.getTerminationObject(1, "B"));
        assertEquals(Integer.valueOf(2), radio.getTerminationConnector(1, "B"));
        rbb.setValue("RB3");
        assertEquals(2, radio.getNumberOfSupportedTxBranches(1));

        // getNeededRIs is iterated with a raw Iterator. Each element is a ResourceItem whose
        // display name is its type, a colon, then its DN.
        List names = new ArrayList();
        for (Iterator it = rbs.getConfigItem("RadioEquipmentCI").getNeededRIs().iterator(); it.hasNext();) {
            names.add(((ResourceItem) it.next()).getDisplayName());
        }
        assertTrue(names.toString(), names.contains("XCU:ManagedElement=1,Equipment=1,AuxPlugInUnit=XCU-1,DeviceGroup=XCU"));
        assertTrue(names.toString(), names.contains("XCU:ManagedElement=1,Equipment=1,AuxPlugInUnit=XCU-2,DeviceGroup=XCU"));
        assertTrue(names.toString(), names.contains("Sector:ManagedElement=1,NodeBFunction=1,Sector=1"));

        // RB9 is not a block RBS3206 offers. RB3 is checked on a fresh RBS3018 load, using the
        // isValidValue overload that tests a candidate without setting it.
        rbb.setValue("RB9");
        assertFalse(rbb.isValidValue());
        assertFalse(openRadioEquipment("RBS3018", "").getCustomerParameterObject("S1_radioBuildingBlock").isValidValue("RB3"));
    }

    /**
     * A sector on the node has the building block of its TX branches and carriers.
     */
    @Test
    public void aSectorOnTheNodeHasTheBuildingBlockOfItsBranchesAndCarriers() throws Exception {
        // One TX branch and one carrier read back as RB1. Adding a second carrier reads back as
        // RB4, which matches the one branch and two carriers that RB4 gave above.
        String sector = "ManagedElement=1,NodeBFunction=1,Sector=1\n    numberOfTxBranches int 1\n"
                + "ManagedElement=1,NodeBFunction=1,Sector=1,Carrier=1\n";
        assertEquals("RB1", openRadioEquipment("RBS3206", sector).getCustomerParameterObject("S1_radioBuildingBlock").getValue());
        // The string is extended rather than replaced, so the second load has both carriers under
        // sector 1.
        sector += "ManagedElement=1,NodeBFunction=1,Sector=1,Carrier=2\n";
        assertEquals("RB4", openRadioEquipment("RBS3206", sector).getCustomerParameterObject("S1_radioBuildingBlock").getValue());
    }
}
