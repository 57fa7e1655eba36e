/*
 * Builds one node in this JVM for the whole class: a two-slot subrack with an SCB plug-in unit in
 * each slot. Each test runs its operations through run, which empties the shared output buffer
 * first, so each test sees only its own output. The node and MO repository persist from test to
 * test, so every test uses its own MO names and switch module numbers (7, 11 and 12, 21, 31 and
 * 32). Assertions check the printed results and errors, then MoRepository for MOs that must be
 * gone.
 */
package se.elnolia.cello.internaltransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.equipment.EquipMgr;
import se.elnolia.cello.managedelement.ManagedElementMgr;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NodeStart;
import standin.boards.BoardServices;

/**
 * The internal transport MOs from the node start with InternalTrspMgr (and ManagedElementMgr and
 * EquipMgr, which give the subrack and its plug-in units): the job of
 * examples/internaltransport/internaltransport.ops, and the rules it rests on (a switch module
 * reserved by its link group, one switch core unit a plug-in unit, a link group of two modules).
 */
public class InternalTrspMgrTest {

    private static final String FABRIC = "ManagedElement=1,SwitchFabric=1";
    private static final String PIU1 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1";
    private static final String PIU2 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1";

    /**
     * Static because the class setup and every test print through the same PrintStream. It is
     * encoded in UTF-8, and run decodes it the same way.
     */
    private static final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private static NodeStart node;

    @BeforeClass
    public static void start() throws Exception {
        BoardServices.start();
        System.setProperty("SIM", "true");
        new java.io.File("target/node-sim-test").mkdirs();
        System.setProperty("oms.javasim.root.dir", "target/node-sim-test");
        node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        node.loadMopplets(Arrays.asList(ManagedElementMgr.class.getName(), EquipMgr.class.getName(),
                InternalTrspMgr.class.getName()));
        // The second slot's unit gives the last test a place for a switch extension unit beside
        // the switch core unit in slot 1.
        String out = run("create ManagedElement=1,PiuType=SCB productNumber=P1 productRevision=R1A\n"
                + "create ManagedElement=1,Equipment=1,SubrackProdType=1 productNumber=S1 productRevision=R1A"
                + " transmissionType=1\n"
                + "create ManagedElement=1,Equipment=1,Subrack=1"
                + " subrackProdTypeRef=ManagedElement=1,Equipment=1,SubrackProdType=1 numberOfSlots=2\n"
                + "create " + PIU1 + " piuType=ManagedElement=1,PiuType=SCB\n"
                + "create " + PIU2 + " piuType=ManagedElement=1,PiuType=SCB\n");
        assertTrue(out, out.endsWith("created " + PIU2 + "\n"));
    }

    /**
     * Without the reset, a contains check could match a line printed by an earlier test.
     */
    private static String run(String ops) throws Exception {
        buffer.reset();
        node.run(new BufferedReader(new StringReader(ops)));
        return buffer.toString("UTF-8");
    }

    @Test
    public void createChangeLockUnlockAndDeleteASwitchModuleRefusingANumberOutOfRange() throws Exception {
        String sm = FABRIC + ",SwitchModule=job";
        // switchModuleNumber 7 is accepted and 256 refused as out of range. The refused create
        // leaves no MO, which is checked at the end.
        String out = run("create " + sm + " switchModuleNumber=7 userLabel=first\n"
                + "set " + sm + " userLabel=second\n"
                + "set " + sm + " administrativeState=0\n"
                + "get " + sm + " userLabel administrativeState switchModuleNumber\n"
                + "set " + sm + " administrativeState=1\n"
                + "get " + sm + " administrativeState\n"
                + "create " + FABRIC + ",SwitchModule=big switchModuleNumber=256\n"
                + "delete " + sm + "\n");
        assertTrue(out, out.contains("created " + sm + "\n"));
        // userLabel shows that the second set replaced the first, and administrativeState=0 shows
        // that the lock took effect before the get.
        assertTrue(out, out.contains(sm + " (SwitchModule)\n  userLabel=\"second\"\n  administrativeState=0\n"
                + "  switchModuleNumber=7\n"));
        assertTrue(out, out.contains(sm + " (SwitchModule)\n  administrativeState=1\n"));
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException"));
        assertTrue(out, out.endsWith("deleted " + sm + "\n"));
        assertNull(MoRepository.instance().lookup(sm));
        assertNull(MoRepository.instance().lookup(FABRIC + ",SwitchModule=big"));
    }

    @Test
    public void aSwitchModuleReservedByItsLinkGroupIsNotDeletedUntilTheGroupGoes() throws Exception {
        // While the link group references r1, the first delete of r1 is refused. Once the group is
        // deleted, the same delete succeeds.
        String out = run("create " + FABRIC + ",SwitchModule=r1 switchModuleNumber=11\n"
                + "create " + FABRIC + ",SwitchModule=r2 switchModuleNumber=12\n"
                + "create " + FABRIC + ",InternalLinkGroup=r switchModuleNumber1=" + FABRIC + ",SwitchModule=r1"
                + " switchModuleNumber2=" + FABRIC + ",SwitchModule=r2\n"
                + "delete " + FABRIC + ",SwitchModule=r1\n"
                + "delete " + FABRIC + ",InternalLinkGroup=r\n"
                + "delete " + FABRIC + ",SwitchModule=r1\n"
                + "delete " + FABRIC + ",SwitchModule=r2\n");
        assertTrue(out, out.contains("> delete " + FABRIC + ",SwitchModule=r1\n"
                + "ERROR MoReservedNotDeletableException: SwitchModule\n"));
        // Both final deletes succeeding shows that removing the group released both of its
        // modules.
        assertTrue(out, out.endsWith("deleted " + FABRIC + ",SwitchModule=r1\n> delete " + FABRIC
                + ",SwitchModule=r2\ndeleted " + FABRIC + ",SwitchModule=r2\n"));
    }

    @Test
    public void aLinkGroupOfOneModuleTwiceOrOfNoModuleIsRefusedAndLeavesNoMo() throws Exception {
        // The group naming g1 twice is refused as out of range, and the group referencing the
        // nonexistent SwitchModule=nine as a wrong attribute type. Neither leaves a group
        // reserving g1, so g1 can be deleted at the end.
        String out = run("create " + FABRIC + ",SwitchModule=g1 switchModuleNumber=21\n"
                + "create " + FABRIC + ",InternalLinkGroup=same switchModuleNumber1=" + FABRIC + ",SwitchModule=g1"
                + " switchModuleNumber2=" + FABRIC + ",SwitchModule=g1\n"
                + "create " + FABRIC + ",InternalLinkGroup=none switchModuleNumber1=" + FABRIC + ",SwitchModule=g1"
                + " switchModuleNumber2=" + FABRIC + ",SwitchModule=nine\n"
                + "delete " + FABRIC + ",SwitchModule=g1\n");
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: switchModuleNumber2, InternalLinkGroup\n"));
        assertTrue(out, out.contains("ERROR WrongAttributeTypeException: switchModuleNumber2, InternalLinkGroup\n"));
        assertTrue(out, out.endsWith("deleted " + FABRIC + ",SwitchModule=g1\n"));
        assertNull(MoRepository.instance().lookup(FABRIC + ",InternalLinkGroup=same"));
        assertNull(MoRepository.instance().lookup(FABRIC + ",InternalLinkGroup=none"));
    }

    @Test
    public void onePlugInUnitTakesOneSwitchCoreUnitAndALinkReservesItsUnits() throws Exception {
        String scu = PIU1 + ",SwitchCoreUnit=1";
        String sxu = PIU2 + ",SwitchExtensionUnit=1";
        String group = FABRIC + ",InternalLinkGroup=l";
        // A second SwitchCoreUnit under the same plug-in unit is refused. The link between scu and
        // sxu reserves scu until the link is deleted. sxu, the group and modules l1 and l2 are
        // never deleted and stay in the shared node.
        String out = run("create " + scu + "\n"
                + "create " + PIU1 + ",SwitchCoreUnit=2\n"
                + "create " + sxu + "\n"
                + "create " + FABRIC + ",SwitchModule=l1 switchModuleNumber=31\n"
                + "create " + FABRIC + ",SwitchModule=l2 switchModuleNumber=32\n"
                + "create " + group + " switchModuleNumber1=" + FABRIC + ",SwitchModule=l1"
                + " switchModuleNumber2=" + FABRIC + ",SwitchModule=l2\n"
                + "create " + group + ",SwitchInternalLink=1 plugInUnit1=" + scu + " plugInUnit2=" + sxu
                + " siliport1=0 siliport2=1\n"
                + "delete " + scu + "\n"
                + "delete " + group + ",SwitchInternalLink=1\n"
                + "delete " + scu + "\n");
        assertTrue(out, out.contains("> create " + PIU1 + ",SwitchCoreUnit=2\nERROR MaxNumberExceededException"));
        // The delete of scu right after the link's creation is the one that gets refused.
        assertTrue(out, out.contains("created " + group + ",SwitchInternalLink=1\n> delete " + scu
                + "\nERROR MoReservedNotDeletableException: SwitchCoreUnit\n"));
        assertTrue(out, out.endsWith("> delete " + scu + "\ndeleted " + scu + "\n"));
        assertNotNull(MoRepository.instance().lookup(sxu));
        // The refused second switch core unit left no MO.
        assertNull(MoRepository.instance().lookup(PIU1 + ",SwitchCoreUnit=2"));
    }
}
