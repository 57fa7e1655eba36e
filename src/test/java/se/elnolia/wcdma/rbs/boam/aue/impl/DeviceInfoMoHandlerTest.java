/*
 * Exercises DeviceInfoMoHandler's static queue. Three devices are added and listed for one
 * request, then looked up by device set FRO id and device type, as answers would be. Each lookup
 * takes the oldest queued entry of its pair, so the two DPCL devices in set 11 come back with
 * identities 2 then 3, even with the TPA lookup between them.
 */
package se.elnolia.wcdma.rbs.boam.aue.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/**
 * The devices queued for one request to the TA AUE: each listed once with its device set and
 * type, and each answer matched back to the next identity of its set and type.
 */
public class DeviceInfoMoHandlerTest {

    @Test
    public void answersAreMatchedToTheQueuedDevicesInOrder() {
        // The arguments, as the assertions show them, are the parent LDN, device set FRO id, MO
        // type, device type and new MO identity.
        DeviceInfoMoHandler.addDevice("DeviceGroup=RU1,DpclDeviceSet=1", 11, "DpclDevice", 5, "2");
        DeviceInfoMoHandler.addDevice("DeviceGroup=RU1,DpclDeviceSet=1", 11, "DpclDevice", 5, "3");
        DeviceInfoMoHandler.addDevice("DeviceGroup=RU1,TpaDeviceSet=1", 12, "TpaDevice", 8, "2");
        // Two devices with the same set and type are counted separately.
        assertEquals(3, DeviceInfoMoHandler.totalNumberOfDevices());
        // Queued entries carry deviceFroId 0 and keep the order in which they were added.
        assertEquals("[deviceSetFroId=11 deviceType=5 deviceFroId=0, deviceSetFroId=11 deviceType=5 deviceFroId=0, "
                + "deviceSetFroId=12 deviceType=8 deviceFroId=0]", Arrays.asList(DeviceInfoMoHandler.getAllDeviceInfo()).toString());

        DeviceMoInfoHolder first = DeviceInfoMoHandler.getDeviceInfo(11, 5);
        DeviceMoInfoHolder tpa = DeviceInfoMoHandler.getDeviceInfo(12, 8);
        DeviceMoInfoHolder second = DeviceInfoMoHandler.getDeviceInfo(11, 5);
        assertEquals("DeviceGroup=RU1,DpclDeviceSet=1 DpclDevice [2]", first.parentLdn + " " + first.moType + " " + first.newMoIdentity);
        assertEquals("[3]", second.newMoIdentity.toString());
        assertEquals("DeviceGroup=RU1,TpaDeviceSet=1 TpaDevice [2]", tpa.parentLdn + " " + tpa.moType + " " + tpa.newMoIdentity);
        // all answered: nothing is queued for the next request, and no third DPCL device is known
        assertEquals(0, DeviceInfoMoHandler.totalNumberOfDevices());
        assertNull(DeviceInfoMoHandler.getDeviceInfo(11, 5));
    }
}
