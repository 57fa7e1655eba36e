/*
 * Implements the generic device MO for device FRO types that have no class of their own, storing
 * the FRO id under deviceFroId through AbstractDeviceMoImpl. The static create checks the
 * transaction and the optional attributes, then sends TR devices to TrDeviceMoImpl. For every
 * other type it builds the MO, sets its alarm status and writes its data, in that order.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.device;

import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AcDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.BfDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ClDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PsDeviceMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.dmo.tr.TrDeviceMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TrDeviceMo;

/**
 * The generic device MO (its MO type that of the device's FRO type, for example TimDevice), under
 * its device set: its user label and the FRO id of the device.
 */
public class DeviceMoImpl extends AbstractDeviceMoImpl implements PsDeviceMo, BfDeviceMo, AcDeviceMo, ClDeviceMo {

    /**
     * Both constructors share this attribute name, so getFroId reads back exactly what create
     * stored.
     */
    private static final String DEVICE_FRO_ID = "deviceFroId";

    /**
     * Normal constructor: the MO data with the user label and the device's FRO id; the caller writes
     * it (handleTransaction).
     */
    public DeviceMoImpl(final ManagedObject parent, final String thisMoName, final int deviceFroId,
            final String identity, final Coordinator context, final String userLabel) throws MoAccessException {
        super(parent, thisMoName, DEVICE_FRO_ID, deviceFroId, identity, context, userLabel);
    }

    /**
     * Recovery constructor.
     */
    public DeviceMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData, DEVICE_FRO_ID);
    }

    /**
     * Creates the generic device of type moType, with the user label and device FRO id
     * (deviceFroId) of the attributes; a TR device is a TrDeviceMoImpl, which writes its data and
     * observes its alarms itself.
     */
    public static ManagedObject create(final ManagedObject parent, final String moType, final AttrList attributes,
            final String identity, final Coordinator context) throws MoAccessException {
        // Attribute errors below are reported under moType, the device's own type name.
        ValidateAttributes.checkTransaction(context);
        String userLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional", "", 0,
                128, moType);
        // An absent deviceFroId becomes 0, and a given one is range-checked against 0 to
        // Integer.MAX_VALUE.
        int froId = ValidateAttributes.checkAndGetIntAttribute(attributes, DEVICE_FRO_ID, "optional", 0,
                new int[] { 0 }, new int[] { Integer.MAX_VALUE }, moType);
        // The TR branch comes after validation, so TR devices pass the same attribute checks
        // before they get their own class.
        if (TrDeviceMo.TYPE_NAME.equals(moType)) {
            return new TrDeviceMoImpl(parent, moType, froId, identity, userLabel, context);
        }
        DeviceMoImpl mo = new DeviceMoImpl(parent, moType, froId, identity, context, userLabel);
        // The constructor leaves the data unwritten, so the alarm status is set first and the
        // write follows as the final step.
        mo.initAlarmStatus(0, context);
        mo.myData.handleTransaction(context, MoData.WRITE_ACCESS);
        return mo;
    }
}
