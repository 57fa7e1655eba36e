/*
 * Models a device set as a managed object with no attributes of its own beyond its identity and
 * type name; all state and behaviour come from AuxDeviceSetMoImpl. The normal constructor creates
 * it in a coordinator transaction, and the recovery constructor rebuilds it from saved MoData.
 * Both use type code 49760 for the base class and for addObservers.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.tr;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.AuxDeviceSetMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TpaDeviceSetMo;

public class TpaDeviceSetMoImpl extends AuxDeviceSetMoImpl implements TpaDeviceSetMo {
    public static final int MO_DATA_REVISION = 1030301;

    /**
     * Normal constructor.
     * 
     * @param parent
     *            the parent
     * @param thisMoName
     *            the this mo name
     * @param devSetFroId
     *            the device set fro id
     * @param identity
     *            the identity
     * @param userLabel
     *            the user label
     * @param context
     *            the context
     */
    public TpaDeviceSetMoImpl(final ManagedObject parent, final String thisMoName,
            final int devSetFroId, final String identity, final String userLabel,
            final Coordinator context) throws MoAccessException {
        // Type code 49760 here must match the one passed to addObservers.
        super(parent, thisMoName, 49760, devSetFroId, identity,
                context, userLabel);

        MessageLog.traceEnter(this.getClass(), "Normal constructor");

        final int checkedAlarmStatus = 0;
        initAlarmStatus(checkedAlarmStatus, context);

        // The revision is set before the data is registered for write access in the transaction.
        myData.setRevision(MO_DATA_REVISION);

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Init the observers.
        addObservers(49760, context);
    }

    /**
     * Recovery constructor.
     * 
     * @param recoveredData
     *            the recovered data
     */
    public TpaDeviceSetMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);

        MessageLog.traceEnter(this.getClass(), "Recovery constructor");

        // Init the observers.
        try {
            // Recovery runs without a coordinator, so null is passed; if observer setup fails it
            // is only logged.
            addObservers(49760, null);
        } catch (final MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Couldn't init the Observers!!");
        }

        MessageLog.trace(2, this.getClass(), "Mo recovered");
    }

    @Override
    public String getTpaDeviceSetId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getTpaDeviceSetId()");

        return getIdentity(context);
    }

    @Override
    public String getType() {
        return "TpaDeviceSet";
    }

}
