/*
 * Runs as a command over the working MO data. It resolves the TA AUE device type first, then
 * visits each matching device group and each device set under it. For every naming value from 1 to
 * targetCardinality that a set lacks, it asks AueProxy to create the device's FRO under the set's
 * FRO id, which it reads from the set's devSetFroId attribute. It then records the new device as
 * MoData under the same coordinator. The calls to the AUE and the additions to the working data
 * happen one device at a time, in the same loop.
 */
package se.elnolia.wcdma.rbs.boam.conv.operations;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.aue.fpx.AueProxy;
import se.elnolia.wcdma.rbs.boam.aue.fpx.MpswTaAueCreateDeviceRspS;
import se.elnolia.wcdma.rbs.boam.upfwk.command.Command;
import se.elnolia.wcdma.rbs.boam.upfwk.common.LDNHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.MoDataHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.WorkingMoData;

/**
 * Completes, in the working MO data, the devices of type moTypeName under each device set of type
 * parentMoTypeName of each device group of type grandParentMoTypeName (whose naming value is
 * genericDeviceGroupType, when that is given) up to the naming values 1..targetCardinality. The TA
 * AUE creates the FRO of each device missing under the FRO of its set; the device's MO data keeps
 * that FRO id and gets the revision newRev.
 */
public class CreateDeviceOp implements Command {

    /**
     * The attribute in which a device set's MO data keeps the FRO id of its set (DeviceSetMoImpl).
     */
    private static final String DEV_SET_FRO_ID = "devSetFroId";

    /**
     * The source of groups, sets and existing devices, and the place each new device is added.
     */
    private final WorkingMoData workingMoData;
    /**
     * The transaction coordinator. It is used both to read the set's FRO id and to create each new
     * MoData.
     */
    private final Coordinator context;
    private final String moTypeName;
    private final String parentMoTypeName;
    private final String grandParentMoTypeName;
    /**
     * Null means every group of grandParentMoTypeName is visited; otherwise only the group with
     * this naming value.
     */
    private final String genericDeviceGroupType;
    /**
     * Set on each new device through setRevision.
     */
    private final int newRev;
    /**
     * Naming values 1 up to this are made; 0 or less creates nothing.
     */
    private final int targetCardinality;

    public CreateDeviceOp(WorkingMoData workingMoData, Coordinator context, String moTypeName,
            String parentMoTypeName, String grandParentMoTypeName, String genericDeviceGroupType,
            int newRev, int targetCardinality) {
        this.workingMoData = workingMoData;
        this.context = context;
        this.moTypeName = moTypeName;
        this.parentMoTypeName = parentMoTypeName;
        this.grandParentMoTypeName = grandParentMoTypeName;
        this.genericDeviceGroupType = genericDeviceGroupType;
        this.newRev = newRev;
        this.targetCardinality = targetCardinality;
    }

    public void execute() throws Exception {
        MessageLog.traceEnter(getClass(), "execute(), " + moTypeName + " under " + parentMoTypeName + " of "
                + grandParentMoTypeName + (genericDeviceGroupType == null ? "" : "=" + genericDeviceGroupType));
        // Resolved first, so an unsupported type throws before any group is visited or any AUE
        // call is made.
        final int deviceType = deviceType(moTypeName);
        int matchCount = 0;
        for (Iterator g = workingMoData.getMoData(grandParentMoTypeName).iterator(); g.hasNext();) {
            final MoData grandParent = (MoData) g.next();
            final String groupLdn = grandParent.getLocalDistinguishedName();
            if (genericDeviceGroupType != null
                    && !genericDeviceGroupType.equals(LDNHelper.getNamingAttributeValue(groupLdn))) {
                continue;
            }
            // Counts matching groups only so that a trace can be written when there are none.
            matchCount++;
            for (Iterator s = children(parentMoTypeName, groupLdn).iterator(); s.hasNext();) {
                // Each set is handled in full, with all its missing devices created, before the
                // next set.
                createDevices((MoData) s.next(), deviceType);
            }
        }
        // No matching group is not an error; the command just traces and returns.
        if (matchCount == 0) {
            MessageLog.trace(3, getClass(), "no device group " + grandParentMoTypeName
                    + (genericDeviceGroupType == null ? "" : "=" + genericDeviceGroupType) + " found; nothing to do!");
        }
    }

    private void createDevices(final MoData deviceSet, final int deviceType) throws Exception {
        final String setLdn = deviceSet.getLocalDistinguishedName();
        final Set present = new HashSet();
        // Collects the naming values already present. For example, devices 1 and 3 give {"1","3"}.
        for (Iterator d = children(moTypeName, setLdn).iterator(); d.hasNext();) {
            present.add(LDNHelper.getNamingAttributeValue(((MoData) d.next()).getLocalDistinguishedName()));
        }
        final IntegerAttribute setFroId = (IntegerAttribute) deviceSet.getAttribute(DEV_SET_FRO_ID);
        // A set without the attribute fails before any device of it is created, so no FRO is
        // requested without a parent id.
        if (setFroId == null) {
            throw new MoCanNotBeCreatedException(moTypeName + " under " + setLdn + " (no " + DEV_SET_FRO_ID + ")");
        }
        // Example: targetCardinality 3 with {"1","3"} present creates only device 2.
        for (int k = 1; k <= targetCardinality; k++) {
            final String id = Integer.toString(k);
            // Naming values are compared as the decimal strings that Integer.toString gives.
            if (present.contains(id)) {
                continue;
            }
            // The AUE call comes before the MoData is built. If it throws, the loop stops, and
            // devices already added stay in the working data.
            final MpswTaAueCreateDeviceRspS rsp = AueProxy.instance().createDevice(setFroId.getValue(context), deviceType);
            final MoData device = new MoData(setLdn + "," + moTypeName + "=" + id, moTypeName, true, context);
            // The FRO id from the response goes into the attribute named by getFroIdAttrName for
            // this MO type.
            MoDataHelper.registerIntegerAttr(device, null, MoDataHelper.getFroIdAttrName(moTypeName), false,
                    rsp.deviceFroId);
            device.setRevision(newRev);
            // Added to the working data at once, so it is part of that data before the next device
            // is requested.
            workingMoData.addMoData(device);
            MessageLog.trace(3, getClass(), "created " + device.getLocalDistinguishedName() + ", FroId:" + rsp.deviceFroId);
        }
    }

    /**
     * @return the MO data of that type whose parent is the MO of parentLdn
     */
    private Collection children(final String moType, final String parentLdn) {
        // Filters the collection that getMoData returns by removing non-children from it, and
        // returns that same collection.
        final Collection c = workingMoData.getMoData(moType);
        for (Iterator it = c.iterator(); it.hasNext();) {
            final String ldn = ((MoData) it.next()).getLocalDistinguishedName();
            // Compares the whole parent ldn, so devices of another set in the same group are
            // excluded.
            if (!parentLdn.equals(LDNHelper.getParentLdn(ldn, moType))) {
                it.remove();
            }
        }
        return c;
    }

    /**
     * @return the TA AUE's device type of the MO type
     */
    private static int deviceType(final String moType) throws MoCanNotBeCreatedException {
        if (moType.equals("OutDevice")) {
            // OutDevice is the only MO type mapped to a TA AUE device type here. Any other type is
            // traced and rejected.
            return 16;
        }
        MessageLog.traceError(CreateDeviceOp.class, "creation of type " + moType + " is not supported!!");
        throw new MoCanNotBeCreatedException(moType);
    }
}
