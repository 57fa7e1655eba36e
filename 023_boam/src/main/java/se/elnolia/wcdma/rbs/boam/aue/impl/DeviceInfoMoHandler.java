/*
 * Keeps a static queue of pending device identities, grouped by device set FRO id and device type
 * in the order the groups were first added. addDevice fills the queue. getAllDeviceInfo turns it
 * into one request entry per queued identity. getDeviceInfo, used per answered device, takes the
 * first identity of its group and drops the group once it is empty. Every method is synchronized
 * on the class, so counting, building the request and handling answers all see one consistent
 * queue.
 */
package se.elnolia.wcdma.rbs.boam.aue.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.aue.fpx.MpswTaAueDpclTpaDeviceInfoT;

/**
 * The DPCL/TPA devices queued for one request to the TA AUE (MpswTaAueAddDpclTpaDevReqS): by
 * device set FRO id and device type, the set's ldn, the device MO type and the identities of the
 * devices. The answer gives each device created with its set and type; getDeviceInfo takes the
 * next identity of that set and type off the queue, so a request's queue is empty once all its
 * devices are answered.
 */
public final class DeviceInfoMoHandler {

    /**
     * The class passed as the trace source for this handler's own traces.
     */
    private static final Class SELF = DeviceInfoMoHandler.class;

    /** The queued devices, by "deviceSetFroId/deviceType". */
    private static final Map queued = new LinkedHashMap();

    private DeviceInfoMoHandler() {
    }

    private static String key(final int deviceSetFroId, final int deviceType) {
        // Example: set 12 and type 16 give "12/16". The slash lets getAllDeviceInfo split the two
        // ints back out.
        return deviceSetFroId + "/" + deviceType;
    }

    /**
     * Queues a device of the type under the device set.
     */
    public static synchronized void addDevice(final String parentLdn, final int parentFroId, final String moType,
            final int deviceType, final String newMoIdentity) {
        MessageLog.trace(3, SELF, "addDevice(), " + parentLdn + "," + moType + "=" + newMoIdentity);
        final String key = key(parentFroId, deviceType);
        DeviceMoInfoHolder holder = (DeviceMoInfoHolder) queued.get(key);
        // The first device of a group fixes that group's parentLdn and moType. Later devices with
        // the same key keep those values, even if they pass other ones.
        if (holder == null) {
            holder = new DeviceMoInfoHolder(parentLdn, moType);
            queued.put(key, holder);
        }
        // Identities are not merged, so queuing one identity twice counts as two devices.
        holder.newMoIdentity.add(newMoIdentity);
    }

    /**
     * @return the number of devices queued
     */
    public static synchronized int totalNumberOfDevices() {
        // Counts identities, not groups. Two groups holding 2 and 3 identities give 5.
        int n = 0;
        for (Iterator i = queued.values().iterator(); i.hasNext();) {
            n += ((DeviceMoInfoHolder) i.next()).newMoIdentity.size();
        }
        return n;
    }

    /**
     * @return one entry a queued device: its device set FRO id and device type
     */
    public static synchronized MpswTaAueDpclTpaDeviceInfoT[] getAllDeviceInfo() {
        final List all = new ArrayList();
        for (Iterator i = queued.entrySet().iterator(); i.hasNext();) {
            final Map.Entry e = (Map.Entry) i.next();
            final String key = (String) e.getKey();
            // The key has exactly one slash, put there by key(), so splitting at it restores both
            // ints.
            final int slash = key.indexOf('/');
            final int setFroId = Integer.parseInt(key.substring(0, slash));
            final int deviceType = Integer.parseInt(key.substring(slash + 1));
            // A group holding three identities gives three equal entries, each with deviceFroId
            // left at 0.
            for (int n = ((DeviceMoInfoHolder) e.getValue()).newMoIdentity.size(); n > 0; n--) {
                all.add(new MpswTaAueDpclTpaDeviceInfoT(setFroId, deviceType));
            }
        }
        return (MpswTaAueDpclTpaDeviceInfoT[]) all.toArray(new MpswTaAueDpclTpaDeviceInfoT[all.size()]);
    }

    /**
     * Takes the next queued device of the type under the device set off the queue.
     *
     * @return its set's ldn, its MO type and its identity (the only one of newMoIdentity), or null
     *         when no such device is queued
     */
    public static synchronized DeviceMoInfoHolder getDeviceInfo(final int deviceSetFroId, final int deviceType) {
        final String key = key(deviceSetFroId, deviceType);
        final DeviceMoInfoHolder holder = (DeviceMoInfoHolder) queued.get(key);
        // Also null once a group is used up, because the group is removed when its last identity
        // is taken.
        if (holder == null) {
            return null;
        }
        // Returns a new holder with a single identity, so the queued holder is never handed out.
        final DeviceMoInfoHolder device = new DeviceMoInfoHolder(holder.parentLdn, holder.moType);
        // Takes the first identity, so each group hands out identities first in, first out.
        device.newMoIdentity.add(holder.newMoIdentity.remove(0));
        if (holder.newMoIdentity.isEmpty()) {
            // Removing the empty group keeps totalNumberOfDevices and getAllDeviceInfo from seeing
            // it.
            queued.remove(key);
        }
        return device;
    }
}
