package se.elnolia.wcdma.rbs.boam.mao.dmo.tr;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TrDeviceMo;

/**
 * Model Object implementation for TrDeviceMo.
 */
public class TrDeviceMoImpl extends DeviceMoImpl implements TrDeviceMo {
    /**
     * Written into the MO data by the normal constructor only. The recovery constructor leaves the
     * recovered revision as is.
     */
    public static final int MO_DATA_REVISION = 1030301;

    /** The cell carrier proxy. */
    protected ScCellCarrierProxy scCellCarrierProxy = ScCellCarrierProxy.instance();

    /**
     * Normal constructor.
     * 
     * @param parent
     *            the parent
     * @param thisMoName
     *            the this mo name
     * @param eqcDeviceFroId
     *            the eqc device fro id
     * @param identity
     *            the identity
     * @param userLabel
     *            the user label
     * @param context
     *            the context
     */
    public TrDeviceMoImpl(final ManagedObject parent, final String thisMoName,
            final int eqcDeviceFroId, final String identity, final String userLabel,
            final Coordinator context) throws MoAccessException {
        // DeviceMoImpl takes no FRO type here, so the value 4 appears only in the two addObservers
        // calls. Change both together.
        super(parent, thisMoName, eqcDeviceFroId, identity, context, userLabel);

        MessageLog.traceEnter(this.getClass(), "Normal constructor");

        final int checkedAlarmStatus = 0;
        initAlarmStatus(checkedAlarmStatus, context);

        myData.setRevision(MO_DATA_REVISION);

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Init the observers.
        addObservers(4, context);
    }

    /**
     * Recovery constructor.
     * 
     * @param recoveredData
     *            the recovered data
     */
    public TrDeviceMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);

        MessageLog.traceEnter(this.getClass(), "Recovery constructor");

        // Init the observers.
        try {
            // Recovery has no coordinator, so null is passed. A failure is only logged, and the
            // object is still created.
            addObservers(4, null);
        } catch (final MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Couldn't init the Observers!!");
        }

        MessageLog.trace(2, this.getClass(), "Mo recovered");

    }

    /**
     * Gets the tr device id.
     * 
     * @param context
     *            the context
     * 
     * @return the tr device id
     * 
     * @throws MoAccessException
     *             the exception
     */
    public String getTrDeviceId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getTrDeviceId()");

        return getIdentity(context);
    }

    /**
     * Get the type.
     */
    @Override
    public String getType() {
        return "TrDevice";
    }

    /**
     * Adds the observers for the EQC.
     * 
     * @param froType
     *            the fro type
     * @param context
     *            the context
     * @throws MoAccessException
     */
    protected void addObservers(final int froType, final Coordinator context)
            throws MoAccessException {
        // Alarms are built over the indication proxy and the cell carrier proxy. Each call
        // replaces any earlier myMoAlarms.
        myMoAlarms = new MoAlarms(this, new FroProxy[] { eqcBdhIndProxy, scCellCarrierProxy },
                froType, getFroId(context), context);
    }
}
