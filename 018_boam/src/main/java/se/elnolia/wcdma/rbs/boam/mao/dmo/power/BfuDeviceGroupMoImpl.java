/*
 * Creates and recovers the BFU device group, a DeviceGroupMoImpl fixed to AUX_BFU that also
 * carries the BfuDeviceGroupMo interface. create checks the transaction and the two attributes,
 * then calls the private constructor, which hands everything to the superclass.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.power;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.BfuDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceGroupMoImpl;

/**
 * The BFU device group of an auxiliary unit (DeviceGroup=BFU): the device group with the user label
 * and group FRO id given at its create.
 */
public class BfuDeviceGroupMoImpl extends DeviceGroupMoImpl implements BfuDeviceGroupMo {

    /**
     * Private, so create is the only way to make a new group and its values always pass create's
     * checks first. AUX_BFU is inherited from DeviceGroupMoImpl.
     */
    private BfuDeviceGroupMoImpl(final ManagedObject parent, final AttrList attributes, final String userLabel,
            final int groupFroId, final Coordinator context) throws MoAccessException {
        super(parent, attributes, userLabel, groupFroId, AUX_BFU, context);
    }

    /**
     * Recovery constructor.
     */
    public BfuDeviceGroupMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // Stored data goes straight to the superclass without the checks that create makes.
        super(recoveredData);
    }

    /**
     * Creates the BFU device group under the auxiliary unit parent, with the user label and group FRO
     * id (groupFroId) of the attributes.
     */
    public static synchronized ManagedObject create(final ManagedObject parent, final AttrList attributes,
            final String identity, final Coordinator context) throws MoAccessException {
        // Being synchronized on the class makes creates of this type run one at a time. identity
        // is used only in this trace and is not passed on.
        MessageLog.traceEnter(BfuDeviceGroupMoImpl.class, "create() " + identity);
        // Runs before any attribute is read.
        ValidateAttributes.checkTransaction(context);
        // Optional, defaulting to the empty string, with length bounds 0 and 128.
        String userLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional", "", 0,
                128, TYPE_NAME);
        // Optional with default 0 and range 0 to Integer.MAX_VALUE, so only non-negative ids fit.
        int groupFroId = ValidateAttributes.checkAndGetIntAttribute(attributes, "groupFroId", "optional", 0,
                new int[] { 0 }, new int[] { Integer.MAX_VALUE }, TYPE_NAME);
        return new BfuDeviceGroupMoImpl(parent, attributes, userLabel, groupFroId, context);
    }
}
