/*
 * Implements the generic device set MO, and chooses by MO type name which device set class to
 * build on create and on recovery. create checks the transaction and the optional userLabel and
 * devSetFroId. It then builds a TrDeviceSetMoImpl, DbchDeviceSetMoImpl, UbchDeviceSetMoImpl or
 * plain DeviceSetMoImpl, and for every class but the TR set it sets the alarm status and writes
 * the data afterwards. recover maps the stored type name to the same classes, so create and
 * recover must name the same types. addObservers links alarm handling for the set's FRO to the
 * device handling indication proxy.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.device;

import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RetDeviceSetMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.dmo.tr.TrDeviceSetMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DbchDeviceSetMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TrDeviceSetMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.UbchDeviceSetMo;

/**
 * The generic device set MO (its MO type that of the set's FRO type, for example DbchDeviceSet),
 * under its device group: its user label and the FRO id of its set. The classes of the device sets
 * with more to them extend it.
 */
public class DeviceSetMoImpl extends AbstractDeviceMoImpl implements RetDeviceSetMo {

    /**
     * Both constructors store the id under this name, so getFroId behaves the same on created and
     * recovered sets.
     */
    private static final String DEV_SET_FRO_ID = "devSetFroId";

    /**
     * Normal constructor: the MO data with the user label and the set's FRO id; the caller writes
     * it (handleTransaction) once it has added its own attributes.
     */
    public DeviceSetMoImpl(final ManagedObject parent, final String thisMoName, final int devSetFroId,
            final String identity, final Coordinator context, final String userLabel) throws MoAccessException {
        super(parent, thisMoName, DEV_SET_FRO_ID, devSetFroId, identity, context, userLabel);
    }

    /**
     * Recovery constructor.
     */
    public DeviceSetMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData, DEV_SET_FRO_ID);
    }

    /**
     * Recovers the device set of the data (a DBCH, UBCH or TR set as its class).
     */
    public static DeviceSetMoImpl recover(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // The checks run in the order DBCH, UBCH, TR; a type name that matches none falls through
        // to the generic class, so a new subclass needs a branch here as well as in create.
        if (DbchDeviceSetMo.TYPE_NAME.equals(recoveredData.getMoTypeName())) {
            return new DbchDeviceSetMoImpl(recoveredData);
        } else if (UbchDeviceSetMo.TYPE_NAME.equals(recoveredData.getMoTypeName())) {
            return new UbchDeviceSetMoImpl(recoveredData);
        } else if (TrDeviceSetMo.TYPE_NAME.equals(recoveredData.getMoTypeName())) {
            return new TrDeviceSetMoImpl(recoveredData);
        }
        return new DeviceSetMoImpl(recoveredData);
    }

    /**
     * Creates the device set of type moType (a DBCH, UBCH or TR set as its class, another the
     * generic one), with the user label and set FRO id
     * (devSetFroId) of the attributes. The TR set writes its data and observes its alarms itself.
     */
    public static ManagedObject create(final ManagedObject parent, final String moType, final AttrList attributes,
            final String identity, final Coordinator context) throws MoAccessException {
        ValidateAttributes.checkTransaction(context);
        // An absent userLabel becomes empty, and a given one must be 0 to 128 characters; errors
        // are reported under moType.
        String userLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional", "", 0,
                128, moType);
        // An absent devSetFroId becomes 0, and a given one must lie between 0 and
        // Integer.MAX_VALUE.
        int froId = ValidateAttributes.checkAndGetIntAttribute(attributes, DEV_SET_FRO_ID, "optional", 0,
                new int[] { 0 }, new int[] { Integer.MAX_VALUE }, moType);
        // TR is tested first because its constructor sets the alarm status and writes the data
        // itself, so it must skip the shared steps below.
        if (TrDeviceSetMo.TYPE_NAME.equals(moType)) {
            return new TrDeviceSetMoImpl(parent, moType, froId, identity, userLabel, context);
        }
        DeviceSetMoImpl mo;
        if (DbchDeviceSetMo.TYPE_NAME.equals(moType)) {
            mo = new DbchDeviceSetMoImpl(parent, froId, identity, context, userLabel);
        } else if (UbchDeviceSetMo.TYPE_NAME.equals(moType)) {
            mo = new UbchDeviceSetMoImpl(parent, froId, identity, context, userLabel);
        } else {
            mo = new DeviceSetMoImpl(parent, moType, froId, identity, context, userLabel);
        }
        // These final steps are shared by the three other classes; their constructors leave the
        // data unwritten, so handleTransaction is what writes the set into this transaction.
        mo.initAlarmStatus(0, context);
        mo.myData.handleTransaction(context, MoData.WRITE_ACCESS);
        return mo;
    }

    /**
     * Observes the alarms of the set's FRO (of type froType) through the device handling
     * indications.
     */
    protected void addObservers(final int froType, final Coordinator context) throws MoAccessException {
        // This replaces any earlier myMoAlarms, and it reads the FRO id from the stored data, so
        // it must run only after the id attribute is in place.
        myMoAlarms = new MoAlarms(this, eqcBdhIndProxy, froType, getFroId(context), context);
    }
}
