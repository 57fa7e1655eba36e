package se.elnolia.wcdma.rbs.boam.mao.dmo.tr;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessProxy;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.AuxDeviceMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TpaDeviceMo;

/**
 * The Class TpaDeviceMoImpl is the Model Object implementation for TpaDeviceMo.
 */
public class TpaDeviceMoImpl extends AuxDeviceMoImpl implements TpaDeviceMo {
    /**
     * Written into the MO data by the normal constructor only. It is a separate constant per class
     * even where the numbers are equal.
     */
    public static final int MO_DATA_REVISION = 1030301;

    /** The RF access proxy. */
    private ScRfAccessProxy scRfAccessProxy = ScRfAccessProxy.instance();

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
    public TpaDeviceMoImpl(final ManagedObject parent, final String thisMoName,
            final int eqcDeviceFroId, final String identity, final String userLabel,
            final Coordinator context) throws MoAccessException {
        // The FRO type 8 is also passed to addObservers in both constructors, so keep all three in
        // step.
        super(parent, thisMoName, 8, eqcDeviceFroId, identity,
                context, userLabel);

        MessageLog.traceEnter(this.getClass(), "Normal constructor");

        final int checkedAlarmStatus = 0;
        initAlarmStatus(checkedAlarmStatus, context);

        myData.setRevision(MO_DATA_REVISION);

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Init the observers.
        addObservers(8, context);
    }

    /**
     * Recovery constructor.
     * 
     * @param recoveredData
     *            the recovered data
     */
    public TpaDeviceMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);

        MessageLog.traceEnter(this.getClass(), "Recovery constructor");

        // Init the observers.
        try {
            // Recovery has no coordinator, so null is passed. A failure is only logged, and the MO
            // then has no alarms object from here.
            addObservers(8, null);
        } catch (final MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Couldn't init the Observers!!");
        }

        MessageLog.trace(2, this.getClass(), "Mo recovered");
    }

    /**
     * Gets the tpa device id.
     * 
     * @param context
     *            the context
     * 
     * @return the tpa device id
     * 
     * @throws MoAccessException
     *             the exception
     */
    @Override
    public String getTpaDeviceId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getTpaDeviceId()");

        return getIdentity(context);
    }

    /**
     * Retrieves the type.
     * 
     * @return the type
     */
    @Override
    public String getType() {
        return "TpaDevice";
    }

    @Override
    public int getMaxTotalOutputPower(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getMaxTotalOutputPower()");

        final long txId = getTxIdNonTransactional(c);

        // Unlike the TMA getters, the field is returned without a cast.
        return eqcDeviceProxy.getMaxTotalOutputPower(txId, 0,
                getAuxDeviceFroId(c)).maxTotalOutputPower;
    }

    @Override
    public void setMaxTotalOutputPower(final int maxTotalOutputPower, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setMaxTotalOutputPower()");

        // getType() names the class in the range check, giving "TpaDevice".
        ValidateAttributes.intValueRangeCheck("maxTotalOutputPower", maxTotalOutputPower,
                MAX_TOTAL_OUTPUT_POWER_MIN_VALUES, MAX_TOTAL_OUTPUT_POWER_MAX_VALUES, getType());

        final long txId = getTxIdNonTransactional(c);

        eqcDeviceProxy.setMaxTotalOutputPower(txId, 0, getAuxDeviceFroId(c), maxTotalOutputPower);

        // Sent only after the proxy call returns, with the requested value.
        sendAVC("maxTotalOutputPower", maxTotalOutputPower, c);
    }

    /**
     * Adds the observers for the EQC.
     * 
     * @param froType
     *            the fro type
     * @param context
     *            the context
     * 
     * @throws MoAccessException
     */
    protected void addObservers(final int froType, final Coordinator context)
            throws MoAccessException {
        // Alarms are built over the indication proxy and the RF access proxy. Each call replaces
        // any earlier myMoAlarms.
        myMoAlarms = new MoAlarms(this, new FroProxy[] { eqcBdhIndProxy, scRfAccessProxy },
                froType, getFroId(context), context);
    }
}
