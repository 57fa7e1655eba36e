package se.elnolia.wcdma.rbs.boam.mao.dmo.tr;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceSetMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TrDeviceSetMo;

/**
 * Model Object implementation for TrDeviceSetMo.
 */
public class TrDeviceSetMoImpl extends DeviceSetMoImpl implements TrDeviceSetMo {
    /**
     * Written into the MO data by the normal constructor only. It differs from the other device
     * classes' revisions.
     */
    public static final int MO_DATA_REVISION = 3020001;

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
    public TrDeviceSetMoImpl(final ManagedObject parent, final String thisMoName,
            final int devSetFroId, final String identity, final String userLabel,
            final Coordinator context) throws MoAccessException {
        // DeviceSetMoImpl takes no FRO type, so 49756 appears only in the two addObservers calls.
        // Keep them equal.
        super(parent, thisMoName, devSetFroId, identity, context, userLabel);

        MessageLog.traceEnter(this.getClass(), "Normal constructor");

        final int checkedAlarmStatus = 0;
        initAlarmStatus(checkedAlarmStatus, context);

        myData.setRevision(MO_DATA_REVISION);

        // Runs after the revision is set, so the written data carries it.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Init the observers.
        addObservers(49756, context);
    }

    /**
     * Recovery constructor.
     * 
     * @param recoveredData
     *            the recovered data
     */
    public TrDeviceSetMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);

        MessageLog.traceEnter(this.getClass(), "Recovery constructor");

        // Init the observers.
        try {
            // Recovery has no coordinator, so null is passed. A failure is only logged, and the
            // object is still created without observers.
            addObservers(49756, null);
        } catch (final MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Couldn't init the Observers!!");
        }

        MessageLog.trace(2, this.getClass(), "Mo recovered");
    }

    @Override
    public String getType() {
        // This type string is what getType() callers see for this MO.
        return "TrDeviceSet";
    }

}
