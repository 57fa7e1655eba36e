/*
 * Builds the device sets and devices under a plain test unit from one group FRO info that holds
 * four sets, then checks the names, FRO ids and count that come out. The first assertions pin down
 * which factory serves each set type, because the result depends on it: 49760 has an
 * AuxDeviceSetMoFactory instance, 49757 has none there, and DeviceSetMoFactory has none for 49760.
 * The whole tree is built in one transaction, and lookups happen only after its commit.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsDevSetFroInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsDeviceFroInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsGroupFroInfoT;
import se.elnolia.wcdma.rbs.boam.mao.bcm.PlainTestMo;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceSetMoFactory;

/**
 * The device sets of an auxiliary unit's group, made from its group FRO's info: the sets of an
 * auxiliary type by AuxDeviceSetMoFactory, the others (DPCL) by DeviceSetMoFactory, numbered from 1
 * within their type, each with its devices and FRO ids; a type of neither factory is skipped.
 */
public class AuxDeviceGroupMoFactoryTest {

    /**
     * Fills in the set's type, its FRO id and one device entry per trailing argument, keeping
     * numberOfDevices equal to the array length; set(49760, 11, 111, 112) gives a set with FRO 11
     * whose devices have FRO ids 111 and 112.
     */
    private static RbsDevSetFroInfoT set(int type, int froId, int... devices) {
        RbsDevSetFroInfoT set = new RbsDevSetFroInfoT();
        set.devSetType = type;
        set.devSetFroId = froId;
        set.numberOfDevices = devices.length;
        set.deviceFroInfo = new RbsDeviceFroInfoT[devices.length];
        for (int i = 0; i < devices.length; i++) {
            set.deviceFroInfo[i] = new RbsDeviceFroInfoT();
            set.deviceFroInfo[i].deviceFroId = devices[i];
        }
        return set;
    }

    @Test
    public void theGroupsDeviceSetsAndDevicesAreMadeByType() throws Exception {
        assertNull(AuxDeviceSetMoFactory.instance(49757));
        assertNull(DeviceSetMoFactory.instance(49760));
        // Getting the same object from both calls shows that instance() hands back one factory per
        // type, not a new one each time.
        assertSame(AuxDeviceSetMoFactory.instance(49760), AuxDeviceSetMoFactory.instance(49760));
        AuxDeviceMoFactory.instance(8);
        DeviceMoFactory.instance(5);

        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        PlainTestMo unit = new PlainTestMo(null, "TestAuxUnit", "1", c.getCoordinator());
        RbsGroupFroInfoT info = new RbsGroupFroInfoT();
        // The two type 49760 sets become TpaDeviceSet=1 and =2 in the order listed, the 49757 set
        // becomes DpclDeviceSet=1, and type 1234 is served by neither factory.
        info.devSetFroInfo = new RbsDevSetFroInfoT[] { set(49760, 11, 111, 112), set(49757, 21, 211),
            set(49760, 12, 121), set(1234, 31, 311) };
        // numberOfSets is kept equal to the array length, four here.
        info.numberOfSets = info.devSetFroInfo.length;
        AuxDeviceGroupMoFactory.instance(49560).createDeviceGroupMoTree(unit, info, "mcpa", c.getCoordinator());
        c.getTerminator().commit();

        MoRepository r = MoRepository.instance();
        assertEquals(11, ((MaoHasFro) r.lookup("TestAuxUnit=1,TpaDeviceSet=1")).getFroId(null));
        assertEquals(12, ((MaoHasFro) r.lookup("TestAuxUnit=1,TpaDeviceSet=2")).getFroId(null));
        assertEquals(112, ((MaoHasFro) r.lookup("TestAuxUnit=1,TpaDeviceSet=1,TpaDevice=2")).getFroId(null));
        assertEquals(121, ((MaoHasFro) r.lookup("TestAuxUnit=1,TpaDeviceSet=2,TpaDevice=1")).getFroId(null));
        assertNotNull(r.lookup("TestAuxUnit=1,DpclDeviceSet=1,DpclDevice=1"));
        // The label passed to createDeviceGroupMoTree ends up as the DPCL set's userLabel.
        assertEquals("mcpa", r.lookup("TestAuxUnit=1,DpclDeviceSet=1").getAttribute("userLabel", null));
        // Counted from the tree: three sets plus 2 + 1 + 1 devices make 7, so the skipped 1234 set
        // with its device 311 adds nothing and the unit itself is not counted.
        assertEquals(7, r.select(unit, -1, null).size());
    }
}
