/*
 * Models a device set as a managed object whose three attributes (downlink attenuation, downlink
 * traffic delay and uplink traffic delay) are never stored locally; each read or write goes to
 * eqcDeviceSetProxy by transaction id and the set's FRO id. The normal constructor creates the
 * object in a coordinator transaction, and the recovery constructor rebuilds it from saved MoData.
 * Both use type code 49766 for the base class and the observers. Each setter range-checks the
 * value, writes only that parameter through the proxy, then calls sendAVC with the attribute name
 * and new value.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.tr;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.AuxDeviceSetMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TmaDeviceSetMo;

/**
 * Model Object implementation of TmaDeviceSetMo.
 */
public class TmaDeviceSetMoImpl extends AuxDeviceSetMoImpl implements TmaDeviceSetMo {
    public static final int MO_DATA_REVISION = 6041001;
    /**
     * Index telling setTmaDevSetParameters which of its three value arguments to apply; the other
     * two carry IRRELEVANT_VALUE.
     */
    public static final int DL_ATTENUATION_INDEX = 1;
    public static final int DL_DELAY_INDEX = 2;
    public static final int UL_DELAY_INDEX = 3;
    /**
     * Filler for the two value slots not selected by the index, for example setDlTrafficDelay(5)
     * sends index 2 with values (-1, 5, -1).
     */
    public static final int IRRELEVANT_VALUE = -1;

    /**
     * Normal constructor.
     * 
     */
    public TmaDeviceSetMoImpl(final ManagedObject parent, final String thisMoName,
            final int devSetFroId, final String identity, final String userLabel,
            final Coordinator context) throws MoAccessException {
        // Type code 49766 here must match the one passed to addObservers below.
        super(parent, thisMoName, 49766, devSetFroId, identity,
                context, userLabel);

        MessageLog.traceEnter(this.getClass(), "Normal constructor");

        final int checkedAlarmStatus = 0;
        initAlarmStatus(checkedAlarmStatus, context);

        // The revision is set before the data is registered for write access in the coordinator's
        // transaction.
        myData.setRevision(MO_DATA_REVISION);

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Init the observers.
        addObservers(49766, context);
    }

    /**
     * Recovery constructor.
     */
    public TmaDeviceSetMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // Recovered data already holds identity and revision, so no revision or transaction step
        // follows.
        super(recoveredData);

        MessageLog.traceEnter(this.getClass(), "Recovery constructor");

        // Init the observers.
        try {
            // No coordinator exists during recovery, so null is passed; a failure is only logged
            // and construction continues.
            addObservers(49766, null);
        } catch (final MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Couldn't init the Observers!!");
        }

        MessageLog.trace(2, this.getClass(), "Mo recovered");
    }

    public String getTmaDeviceSetId(final Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(this.getClass(), "getTmaDeviceSetId()");

        return getIdentity(context);
    }

    public String getType() {
        return "TmaDeviceSet";
    }

    @Override
    public int getDlAttenuation(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlAttenuation()");

        // The transaction id is taken without joining a transaction, and each getter makes its own
        // proxy call.
        final long txId = getTxIdNonTransactional(c);
        // The proxy returns all three parameters at once; only dlAttenuation is kept and cast to
        // int.
        return (int) eqcDeviceSetProxy.getTmaDevSetParameters(txId, 0,
                getAuxDevSetFroId(c)).dlAttenuation;
    }

    @Override
    public int getDlTrafficDelay(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlTrafficDelay()");

        final long txId = getTxIdNonTransactional(c);

        return (int) eqcDeviceSetProxy.getTmaDevSetParameters(txId, 0,
                getAuxDevSetFroId(c)).dlDelay;
    }

    @Override
    public int getUlTrafficDelay(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlTrafficDelay()");

        final long txId = getTxIdNonTransactional(c);

        return (int) eqcDeviceSetProxy.getTmaDevSetParameters(txId, 0,
                getAuxDevSetFroId(c)).ulDelay;
    }

    @Override
    public void setDlAttenuation(final int dlAttenuation, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setDlAttenuation()");

        // The range check runs before the proxy write and before the AVC.
        ValidateAttributes.intValueRangeCheck("dlAttenuation", dlAttenuation,
                DL_ATTENUATION_MIN_VALUES, DL_ATTENUATION_MAX_VALUES, "TmaDeviceSet");

        final long txId = getTxIdNonTransactional(c);
        eqcDeviceSetProxy.setTmaDevSetParameters(txId, 0, getAuxDevSetFroId(c), DL_ATTENUATION_INDEX,
                dlAttenuation, IRRELEVANT_VALUE, IRRELEVANT_VALUE);

        // The notification carries the value that was requested, not a value read back from the
        // device.
        sendAVC("dlAttenuation", dlAttenuation, c);
    }

    @Override
    public void setDlTrafficDelay(final int dlTrafficDelay, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setDlTrafficDelay()");

        ValidateAttributes.intValueRangeCheck("dlTrafficDelay", dlTrafficDelay,
                DL_TRAFFIC_DELAY_MIN_VALUES, DL_TRAFFIC_DELAY_MAX_VALUES, "TmaDeviceSet");

        final long txId = getTxIdNonTransactional(c);
        // Only the middle value slot is meaningful for DL_DELAY_INDEX.
        eqcDeviceSetProxy.setTmaDevSetParameters(txId, 0, getAuxDevSetFroId(c), DL_DELAY_INDEX,
                IRRELEVANT_VALUE, dlTrafficDelay, IRRELEVANT_VALUE);

        sendAVC("dlTrafficDelay", dlTrafficDelay, c);
    }

    @Override
    public void setUlTrafficDelay(final int ulTrafficDelay, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setUlTrafficDelay()");

        ValidateAttributes.intValueRangeCheck("ulTrafficDelay", ulTrafficDelay,
                UL_TRAFFIC_DELAY_MIN_VALUES, UL_TRAFFIC_DELAY_MAX_VALUES, "TmaDeviceSet");

        final long txId = getTxIdNonTransactional(c);
        // For UL_DELAY_INDEX only the third value slot carries data.
        eqcDeviceSetProxy.setTmaDevSetParameters(txId, 0, getAuxDevSetFroId(c), UL_DELAY_INDEX,
                IRRELEVANT_VALUE, IRRELEVANT_VALUE, ulTrafficDelay);

        sendAVC("ulTrafficDelay", ulTrafficDelay, c);
    }
}
