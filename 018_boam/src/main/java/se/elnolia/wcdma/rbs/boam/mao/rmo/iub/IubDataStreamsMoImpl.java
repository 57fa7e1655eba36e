/*
 * Manages an Iub data streams object: it holds transaction-bound persistent data, forwards
 * attribute reads and writes to shared proxies, and serves performance counters from a scanner.
 * Creation runs the transaction and parent checks, builds the persistent data and then the
 * scanner; recovery reuses stored data and skips the checks. Every HSDPA setter validates, takes
 * write access, then reads the five other current HSDPA values through their getters and sends all
 * six in one call before emitting an attribute value change. Counter getters go through two
 * private helpers that throw when no scanner exists. Only a delete naming the parent type
 * succeeds.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.iub;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaIubProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcIubdsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcMeasurementProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetIubdsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcTransportOptionT;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.SchFlowControlState;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.DeviceDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.TxbDoesNotSupportHsException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.IubDataStreamsMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * The IubDataStreams MO. Terminates the functional MO operation requests
 * (MO methods from the interface class).
 */
public class IubDataStreamsMoImpl extends BoamManagedObject implements IubDataStreamsMo {
    /**
     * Class used as source of the trace statements.
     */
    public static final Class SELF = IubDataStreamsMoImpl.class;

    /**
     * Revision stamped into freshly created persistent data by initMoData through setRevision;
     * recovered data keeps whatever revision it was stored with.
     */
    public static final int MO_DATA_REVISION = 4030001;

    /**
     * Used twice: the creating constructor requires a parent of this type, and the two-argument
     * delete accepts only this exact type name as the deleting type.
     */
    private static final String PARENT_TYPE = "Iub";

    /**
     * Fixed value -1 passed as the FRO id argument of every getUPT, startUPT and stopUPT call
     * here, whereas update() forwards the FRO id it is given.
     */
    private static final int DUMMY_FROID = -1;

    /**
     * Set once by either constructor and never replaced; setters and the two actions take access
     * on it through handleTransaction before calling any proxy.
     */
    private final MoData myMoData;

    /**
     * Proxies come from their static instance() accessors at field initialization, so every object
     * of this class calls the same accessor rather than building its own proxy.
     */
    private final ChcIubdsProxy chcIubDataStreamsProxy = ChcIubdsProxy.instance();

    /**
     * Target of every HSDPA parameter read and write; each getter below issues its own
     * getHsdpaParam request rather than caching the response.
     */
    private final ChcHsdpaIubProxy chcHsdpaIubProxy = ChcHsdpaIubProxy.instance();

    /**
     * Shared by the measurement actions and handed to the MoScanner, so counters and measurement
     * start/stop go through the same proxy.
     */
    private final ChcMeasurementProxy chcMeasurementProxy = ChcMeasurementProxy.instance();

    /**
     * May be null when createMoScanner failed; getScannerValue, getScannerValues and the typed
     * delete all check for null before using it.
     */
    private final MoScanner myScanner;

    static {
        // The returned proxy is discarded and no field keeps it, so this line runs only for what
        // instance() does on first use, at the moment this class is initialized.
        ChcEulProxy.instance();
    }

    /**
     * IubDataStreamsMoImpl constructor.
     * 
     * @param parent
     *            parent of this managed object.
     * @param motypeName
     *            type of this managed object.
     * @param identity
     *            id of this managed object.
     * @param context
     *            context generated during transaction
     * @param attributes
     *            set of attributes to initialize in the newly created object
     * @param source
     *            managed object that acts as a source for the initial
     *            characteristics
     * 
     * @throws MoAccessException
     */
    public IubDataStreamsMoImpl(
            final ManagedObject parent,
            final String motypeName,
            final String identity,
            final Coordinator context,
            final AttrList attributes,
            final ManagedObject source) throws MoAccessException {
        // The superclass constructor must come first; the transaction and parent checks then run
        // before initMoData, so a failing check throws before any persistent data is created.
        super(parent, motypeName, identity, context);
        MessageLog.traceEnter(SELF, "IubDataStreamsMoImpl()<---");
        ValidateAttributes.checkTransaction(context);
        ValidateAttributes.checkParent(parent, PARENT_TYPE);
        // initMoData deletes this object and rethrows if the persistent data cannot be built, so
        // the scanner is only created once the data exists; the scanner gets isRecovery false and
        // the creating transaction.
        myMoData = initMoData(context);
        myScanner = createMoScanner(false, context);
        MessageLog.trace(1, getClass(), "IubDataStreams is created ");
    }

    /**
     * Constructor for MO recovery.
     */
    public IubDataStreamsMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // Recovery path: the name comes from the stored data, no transaction or parent check runs,
        // and the recovered MoData is adopted as is instead of a new one being created.
        super(recoveredData.getLocalDistinguishedName());
        MessageLog.traceEnter(SELF, "recovered IudDataStreamsMoImpl() <---");
        myMoData = recoveredData;
        // No transaction exists during recovery, so the scanner is built with isRecovery true and
        // a null context.
        myScanner = createMoScanner(true, null);
    }

    /**
     * Builds the counter scanner for this object with the measurement proxy, the two fixed
     * arguments -1 and 0, the counter taken from the factory singleton, and a one-element info
     * array. Any exception is caught, traced and turned into a null result, so object construction
     * never fails because of the scanner; the counter getters then throw PmsException instead.
     */
    private MoScanner createMoScanner(
            final boolean isRecovery,
            final Coordinator context) {
        try {

            // One-element array holding 0, passed to the scanner as its additional information.
            final int[] additionalInfo = new int[] { 0 };
            MessageLog.trace(1, getClass(), "create MoScanner <---");
            final MoScanner moScanner = new MoScanner(this,
                    chcMeasurementProxy,
                    -1,
                    0,
                    IubDataStreamsMoFactory.instance().getCounter(),
                    additionalInfo,
                    isRecovery,
                    context);
            MessageLog.trace(1, SELF, "MoScanner created<---");
            return moScanner;
        } catch (final Exception e) {
            MessageLog.traceError(SELF, " Could not create MoScanner: " + e);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public void update(
            final boolean bAtm,
            final boolean bIps,
            final int ThreeGppFroId,
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "update()<---");
        // Booleans become the 0/1 flags the transport option expects; for example bAtm true and
        // bIps false give ChcTransportOptionT(1, 0). getUserPlaneTransportOption performs the
        // reverse mapping.
        final int iAtm = bAtm ? 1 : 0;
        final int ipV4 = bIps ? 1 : 0;
        final ChcTransportOptionT userPlaneTransportOption = new ChcTransportOptionT(iAtm, ipV4);
        // Sent with index 0, the given FRO id and the transactional id of the context; unlike the
        // setters, this touches neither the persistent data nor sends an attribute value change.
        chcIubDataStreamsProxy.createIubdsParam(0,
                userPlaneTransportOption,
                ThreeGppFroId,
                getTxIdTransactional(context));
    }

    /**
     * The one-argument delete always refuses, so this object can only be removed through the typed
     * delete below.
     */
    public void delete(final Coordinator context) throws MoAccessException,
            UndeletableMoException {
        MessageLog.traceEnter(SELF, "delete(),IubDataStreams is undeletable!");
        throw new UndeletableMoException(this);
    }

    /**
     * {@inheritDoc}
     */
    public void delete(
            final Coordinator context,
            final String thisTypeName) throws MoAccessException, UndeletableMoException {
        MessageLog.traceEnter(SELF, "delete(" + thisTypeName + ")<--");
        // compareTo returning 0 means an exact, case-sensitive match with the parent type; any
        // other caller type is traced and refused, and a null type name throws
        // NullPointerException here.
        if (thisTypeName.compareTo(PARENT_TYPE) == 0) {
            // Write access is taken first so the scanner and the object itself are only removed
            // inside the caller's transaction; the scanner is deleted before the object so it does
            // not outlive it.
            myMoData.handleTransaction(context, MoData.WRITE_ACCESS);
            if (myScanner != null)
                myScanner.delete(context);
            super.delete(context);
            MessageLog.trace(1, SELF, "IubDataStreams is Deleted ");
        } else {
            MessageLog.trace(1, SELF, thisTypeName
                    + " cannot make a delete of "
                    + "IubDataStreams");
            throw new UndeletableMoException(this);
        }
    }

    public int getMaxHsRate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getMaxHsRate() <---");
        // Fetches the whole HSDPA parameter set with a non-transactional id and keeps only
        // hsMaxRate, cast to int; no persistent data access is taken for reads.
        return (int) chcHsdpaIubProxy.getHsdpaParam(0, getTxIdNonTransactional(c)).hsMaxRate;
    }

    public void setMaxHsRate(
            final int value,
            final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "setMaxHsRate(" + value + ")<---");
        // Setter order: transaction check, write access, range check, proxy write, notification. A
        // range failure throws before anything is sent, and the notification is sent only after
        // setHsdpaParam returns. The bounds are constants this class inherits rather than
        // declares.
        ValidateAttributes.checkTransaction(c);
        myMoData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("maxHsRate", value, MAX_HS_RATE_MIN_VALUES,
                MAX_HS_RATE_MAX_VALUES,
                getType());
        // setHsdpaParam always receives all six HSDPA values in fixed order: max rate, delay
        // threshold, flow control array, weight array, AQM array, discard probability. The five
        // unchanged values are read back through their getters, so one set costs five extra
        // getHsdpaParam requests.
        chcHsdpaIubProxy.setHsdpaParam(0, getTxIdTransactional(c), value,
                getHsDataFrameDelayThreshold(c),
                getSchHsFlowControlOnOff(c),
                getHsRbrWeight(c),
                getHsAqmCongCtrlSpiOnOff(c),
                getHsRbrDiscardProbability(c));
        sendAVC("maxHsRate", value, c);
    }

    /**
     * Type name used both when creating the persistent data and as the object type in validation
     * errors.
     */
    public String getType() {
        return "IubDataStreams";
    }

    public int[] getPmIubMacdPduRbsReceivedBits(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmIubMacdPduRbsReceivedBits()<---");
        // Returns the full array from the scanner, unlike the scalar counters, which keep only its
        // first element.
        return getScannerValues("pmIubMacdPduRbsReceivedBits");
    }

    /**
     * {@inheritDoc}
     */
    public void proxiesUnavailable() {
        // Only traces; this object keeps no proxy-availability state.
        MessageLog.traceEnter(SELF, "proxiesUnavailable() ");

    }

    /**
     * {@inheritDoc}
     */
    public void proxiesAvailable() {
        // Only traces; nothing is re-sent or refreshed when proxies return.
        MessageLog.traceEnter(SELF, "proxiesAvailable() ");

    }

    /**
     * {@inheritDoc}
     */
    public String getIubDataStreamsId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getIubDataStreamsId()");
        // The identity is derived from this object's local distinguished name by the superclass
        // helper.
        return super.bcmGetIdentity(getLocalDistinguishedName(), context);
    }

    /**
     * {@inheritDoc}
     */
    public int getNoOfCommonStreams(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getNoOfCommonStreams()");
        // Each call fetches the whole IUBDS parameter set, so reading both common and dedicated
        // counts costs two proxy requests.
        final ChcGetIubdsParamRspS rspSig = chcIubDataStreamsProxy.getIubdsParam(0, getTxIdNonTransactional(context));
        return rspSig.noOfCommonChannels;
    }

    /**
     * {@inheritDoc}
     */
    public int getNoOfDedicatedStreams(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getNoOfDedicatedStreams()");
        // Same request as getNoOfCommonStreams, keeping the dedicated channel count instead.
        final ChcGetIubdsParamRspS rspSig = chcIubDataStreamsProxy.getIubdsParam(0, getTxIdNonTransactional(context));
        return rspSig.noOfDedicatedChannels;
    }

    /**
     * Returns the reference to the MO data corresponding to this MO.
     * 
     * @return MO data
     */
    public MoData getMyMoData() {
        MessageLog.traceEnter(SELF, "getMyMoData() ");
        // Returns the field itself, the same object all setters lock with handleTransaction.
        return myMoData;
    }

    /**
     * Returns true if MoData is used for this MO type. Returns false if the MO
     * uses a sub class of MoData.
     * 
     * @return true if MoData is used
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(SELF, "isMyMoDataPersistent() ");
        // Fixed true: this object always uses plain MoData rather than a subclass.
        return true; // using MoData as usual
    }

    /**
     * Performs initializations:
     * <p>
     * <li> Persistent data creation.</li>
     * </p>
     * <p>
     * If an error occurs in the persistent data creation the MO is self
     * deleted</p>
     */
    private MoData initMoData(final Coordinator context) throws MoAccessException,
            TransactionRequiredException, AttrMissingAtCreateException,
            WrongAttributeTypeException, NotHandledAttributeTypeException,
            ValueOutOfRangeException {
        try {
            MessageLog.traceEnter(SELF, "initMoData() <---");
            // The data is keyed by local distinguished name and type name, then write access is
            // taken in the creating transaction before the revision is stamped.
            final MoData moData = new MoData(getLocalDistinguishedName(), getType(), true,
                    context);
            moData.handleTransaction(context, MoData.WRITE_ACCESS);
            moData.setRevision(MO_DATA_REVISION);
            return moData;
        } catch (final MoAccessException e) {
            super.delete(context);
            MessageLog.traceError(SELF, " initiation of the DataBase failed ");
            throw e;
        }

    }

    /**
     * {@inheritDoc}
     */
    public int getPmRbsHsPdschCodePrio(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmRbsHsPdschCodePrio()<---");

        // Scalar counters return element 0 of the scanner's array for that counter name.
        return getScannerValue("pmRbsHsPdschCodePrio");
    }

    /**
     * {@inheritDoc}
     */
    public int getPmDchFramesCrcMismatch(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDchFramesCrcMismatch()<---");

        // Scalar counter read through getScannerValue; throws PmsException if no scanner exists.
        return getScannerValue("pmDchFramesCrcMismatch");
    }

    /**
     * {@inheritDoc}
     */
    public int getPmDchFramesLate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDchFramesLate()<---");

        // Scalar counter read through getScannerValue.
        return getScannerValue("pmDchFramesLate");
    }

    public int getPmDchFramesTooLate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDchFramesTooLate()<---");

        // Scalar counter read through getScannerValue.
        return getScannerValue("pmDchFramesTooLate");
    }

    /**
     * {@inheritDoc}
     */
    public int getPmDchFramesReceived(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDchFramesReceived()<---");

        // Scalar counter read through getScannerValue.
        return getScannerValue("pmDchFramesReceived");
    }

    /**
     * {@inheritDoc}
     */
    public int[] getActiveRdbtRbsMeasurements(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getActiveRdbtRbsMeasurements()<---");

        // Read straight from the measurement proxy, not from the scanner, and without taking
        // access on the persistent data.
        return chcMeasurementProxy.getUPT(0, DUMMY_FROID);
    }

    /**
     * {@inheritDoc}
     */
    public void actionStartRdbtRbs(final int measType, final Coordinator c)
            throws MoAccessException, InternalErrorException, AlreadyActiveException,
            DeviceDisabledException, TxbDoesNotSupportHsException {
        MessageLog.traceEnter(SELF, "actionStartRdbtRbs()<---");
        // Only read access is taken because the action stores no attribute; the measurement type
        // is validated before the proxy is asked to start anything.
        myMoData.handleTransaction(c, MoData.READ_ACCESS);
        validateRdbtRbsMeas(measType);
        chcMeasurementProxy.startUPT(0, measType, DUMMY_FROID);
    }

    /**
     * {@inheritDoc}
     */
    public void actionStopRdbtRbs(final int measType, final Coordinator c)
            throws MoAccessException, NotActiveException {
        MessageLog.traceEnter(SELF, "actionStopRdbtRbs()<---");
        // Same guard as the start action: read access, then validation, so an invalid type never
        // reaches stopUPT.
        myMoData.handleTransaction(c, MoData.READ_ACCESS);
        validateRdbtRbsMeas(measType);
        chcMeasurementProxy.stopUPT(0, measType, DUMMY_FROID);

    }

    /**
     * Accepts exactly eleven measurement types: 35, 36, 38 to 42, 45, 46, 55 and 56. For example
     * 40 passes through the range test and returns, while 37 and 43 fall through to
     * ValueOutOfRangeException naming the rejected value.
     */
    private static void validateRdbtRbsMeas(final int measType) throws MoAccessException {
        MessageLog.traceEnter(IubDataStreamsMoImpl.class, "validateRdbtRbsMeas(" + measType
                + ")<---");
        if ((measType >= 38 && measType <= 42) || measType == 35 || measType == 36
                || measType == 45 || measType == 46 || measType == 55 || measType == 56)
            return;
        else {
            throw new ValueOutOfRangeException("Invalid Meas Type: " + measType, "IubDataStreams");
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getPmNoUlIubLimitEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoUlIubLimitEul() ");
        // Scalar counter read through getScannerValue.
        return getScannerValue("pmNoUlIubLimitEul");
    }

    /**
     * {@inheritDoc}
     */
    public int getPmEdchIubLimitingRatio(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmEdchIubLimitingRatio() ");
        // Scalar counter read through getScannerValue.
        return getScannerValue("pmEdchIubLimitingRatio");
    }

    /**
     * {@inheritDoc}
     */
    public int getHsDataFrameDelayThreshold(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getHsDataFrameDelayThreshold()");
        // Like every HSDPA getter, this issues a full getHsdpaParam request and keeps one field.
        return chcHsdpaIubProxy.getHsdpaParam(0, getTxIdNonTransactional(c)).hsDataFrameDelayThreshold;
    }

    /**
     * {@inheritDoc}
     */
    public void setHsDataFrameDelayThreshold(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "setHsDataFrameDelayThreshold()");
        ValidateAttributes.checkTransaction(c);
        myMoData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Same setter order as setMaxHsRate; the range bounds are inherited constants.
        ValidateAttributes.intValueRangeCheck("hsDataFrameDelayThreshold",
                value, HS_DATA_FRAME_DELAY_THRESHOLD_MIN_VALUES,
                HS_DATA_FRAME_DELAY_THRESHOLD_MAX_VALUES, getType());
        // The new threshold takes the second position; the other five values are read back through
        // their getters before the call.
        chcHsdpaIubProxy.setHsdpaParam(0, getTxIdTransactional(c), getMaxHsRate(c), value,
                getSchHsFlowControlOnOff(c),
                getHsRbrWeight(c),
                getHsAqmCongCtrlSpiOnOff(c),
                getHsRbrDiscardProbability(c));
        // Notification follows the proxy write, so a failing write sends no attribute value
        // change.
        sendAVC("hsDataFrameDelayThreshold", value, c);
    }

    /**
     * {@inheritDoc}
     */
    public int getPmCapAllocIubHsLimitingRatioSpi00(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi00()<---");
        // Sixteen scalar counters, Spi00 to Spi15, each reading element 0 of its own scanner
        // array.
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi00");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi01(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi01()<---");
        // Scalar counter read through getScannerValue.
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi01");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi02(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi02()<---");
        // Scalar counter read through getScannerValue.
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi02");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi03(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi03()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi03");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi04(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi04()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi04");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi05(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi05()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi05");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi06(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi06()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi06");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi07(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi07()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi07");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi08(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi08()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi08");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi09(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi09()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi09");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi10(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi10()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi10");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi11(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi11()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi11");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi12(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi12()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi12");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi13(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi13()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi13");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi14(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi14()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi14");
    }

    public int getPmCapAllocIubHsLimitingRatioSpi15(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapAllocIubHsLimitingRatioSpi15()<---");
        return getScannerValue("pmCapAllocIubHsLimitingRatioSpi15");
    }

    /**
     * {@inheritDoc}
     */
    public int getPmDchFramesOutOfSequenceDl(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDchFramesOutOfSequenceDl()<---");
        // Scalar counter read through getScannerValue.
        return getScannerValue("pmDchFramesOutOfSequenceDl");
    }

    /**
     * {@inheritDoc}
     */
    public int[] getPmHsDataFrameDelayIubSpi00(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi00()<---");
        // Sixteen array counters, Spi00 to Spi15, each returning its scanner array unchanged.
        return getScannerValues("pmHsDataFrameDelayIubSpi00");
    }

    public int[] getPmHsDataFrameDelayIubSpi01(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi01()<---");
        // Array counter read through getScannerValues.
        return getScannerValues("pmHsDataFrameDelayIubSpi01");
    }

    public int[] getPmHsDataFrameDelayIubSpi02(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi02()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi02");
    }

    public int[] getPmHsDataFrameDelayIubSpi03(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi03()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi03");
    }

    public int[] getPmHsDataFrameDelayIubSpi04(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi04()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi04");
    }

    public int[] getPmHsDataFrameDelayIubSpi05(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi05()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi05");
    }

    public int[] getPmHsDataFrameDelayIubSpi06(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi06()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi06");
    }

    public int[] getPmHsDataFrameDelayIubSpi07(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi07()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi07");
    }

    public int[] getPmHsDataFrameDelayIubSpi08(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi08()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi08");
    }

    public int[] getPmHsDataFrameDelayIubSpi09(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi09()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi09");
    }

    public int[] getPmHsDataFrameDelayIubSpi10(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi10()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi10");
    }

    public int[] getPmHsDataFrameDelayIubSpi11(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi11()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi11");
    }

    public int[] getPmHsDataFrameDelayIubSpi12(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi12()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi12");
    }

    public int[] getPmHsDataFrameDelayIubSpi13(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi13()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi13");
    }

    public int[] getPmHsDataFrameDelayIubSpi14(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi14()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi14");
    }

    public int[] getPmHsDataFrameDelayIubSpi15(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFrameDelayIubSpi15()<---");
        return getScannerValues("pmHsDataFrameDelayIubSpi15");
    }

    /**
     * {@inheritDoc}
     */
    public int getPmHsDataFramesLostSpi00(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi00()<---");
        // Sixteen scalar counters, Spi00 to Spi15, read through getScannerValue.
        return getScannerValue("pmHsDataFramesLostSpi00");
    }

    public int getPmHsDataFramesLostSpi01(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi01()<---");
        return getScannerValue("pmHsDataFramesLostSpi01");
    }

    public int getPmHsDataFramesLostSpi02(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi02()<---");
        return getScannerValue("pmHsDataFramesLostSpi02");
    }

    public int getPmHsDataFramesLostSpi03(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi03()<---");
        return getScannerValue("pmHsDataFramesLostSpi03");
    }

    public int getPmHsDataFramesLostSpi04(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi04()<---");
        return getScannerValue("pmHsDataFramesLostSpi04");
    }

    public int getPmHsDataFramesLostSpi05(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi05()<---");
        return getScannerValue("pmHsDataFramesLostSpi05");
    }

    public int getPmHsDataFramesLostSpi06(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi06()<---");
        return getScannerValue("pmHsDataFramesLostSpi06");
    }

    public int getPmHsDataFramesLostSpi07(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi07()<---");
        return getScannerValue("pmHsDataFramesLostSpi07");
    }

    public int getPmHsDataFramesLostSpi08(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi08()<---");
        return getScannerValue("pmHsDataFramesLostSpi08");
    }

    public int getPmHsDataFramesLostSpi09(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi09()<---");
        return getScannerValue("pmHsDataFramesLostSpi09");
    }

    public int getPmHsDataFramesLostSpi10(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi10()<---");
        return getScannerValue("pmHsDataFramesLostSpi10");
    }

    public int getPmHsDataFramesLostSpi11(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi11()<---");
        return getScannerValue("pmHsDataFramesLostSpi11");
    }

    public int getPmHsDataFramesLostSpi12(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi12()<---");
        return getScannerValue("pmHsDataFramesLostSpi12");
    }

    public int getPmHsDataFramesLostSpi13(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi13()<---");
        return getScannerValue("pmHsDataFramesLostSpi13");
    }

    public int getPmHsDataFramesLostSpi14(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi14()<---");
        return getScannerValue("pmHsDataFramesLostSpi14");
    }

    public int getPmHsDataFramesLostSpi15(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesLostSpi15()<---");
        return getScannerValue("pmHsDataFramesLostSpi15");
    }

    /**
     * {@inheritDoc}
     */
    public int getPmHsDataFramesReceivedSpi00(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi00()<---");
        // Sixteen scalar counters, Spi00 to Spi15, read through getScannerValue.
        return getScannerValue("pmHsDataFramesReceivedSpi00");
    }

    public int getPmHsDataFramesReceivedSpi01(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi01()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi01");
    }

    public int getPmHsDataFramesReceivedSpi02(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi02()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi02");
    }

    public int getPmHsDataFramesReceivedSpi03(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi03()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi03");
    }

    public int getPmHsDataFramesReceivedSpi04(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi04()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi04");
    }

    public int getPmHsDataFramesReceivedSpi05(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi05()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi05");
    }

    public int getPmHsDataFramesReceivedSpi06(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi06()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi06");
    }

    public int getPmHsDataFramesReceivedSpi07(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi07()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi07");
    }

    public int getPmHsDataFramesReceivedSpi08(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi08()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi08");
    }

    public int getPmHsDataFramesReceivedSpi09(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi09()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi09");
    }

    public int getPmHsDataFramesReceivedSpi10(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi10()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi10");
    }

    public int getPmHsDataFramesReceivedSpi11(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi11()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi11");
    }

    public int getPmHsDataFramesReceivedSpi12(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi12()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi12");
    }

    public int getPmHsDataFramesReceivedSpi13(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi13()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi13");
    }

    public int getPmHsDataFramesReceivedSpi14(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi14()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi14");
    }

    public int getPmHsDataFramesReceivedSpi15(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmHsDataFramesReceivedSpi15()<---");
        return getScannerValue("pmHsDataFramesReceivedSpi15");
    }

    /**
     * {@inheritDoc}
     */
    public int[] getSchHsFlowControlOnOff(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getSchHsFlowControlOnOff() <---");
        // Returns the array held in the proxy response, one entry per element of the
        // sixteen-element attribute.
        return chcHsdpaIubProxy.getHsdpaParam(0, getTxIdNonTransactional(c)).schHsFlowControlOnOff;
    }

    /**
     * {@inheritDoc}
     */
    public void setSchHsFlowControlOnOff(final int[] value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "setSchHsFlowControlOnOff()<---");
        ValidateAttributes.checkTransaction(c);
        // Write access is taken before validation, so a rejected array still leaves the
        // transaction holding write access.
        myMoData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The array must have exactly 16 elements, otherwise WrongAttributeTypeException; a null
        // array throws NullPointerException here instead.
        if ((value.length != 16)) {
            MessageLog.trace(2, getClass(), "schHsFlowControlOnOff must have 16 elements");
            throw new WrongAttributeTypeException("schHsFlowControlOnOff",
                    "IubDataStreams");
        }
        // Every element must be 0 or 1; the first element outside that range throws and nothing is
        // sent to the proxy.
        for (int i = 0; i < value.length; i++) {
            if ((value[i] < 0) || (value[i] > 1)) {
                throw new ValueOutOfRangeException("schHsFlowControlOnOff",
                        "IubDataStreams");
            }
        }
        // The new array takes the third position; the other five values are read back through
        // their getters.
        chcHsdpaIubProxy.setHsdpaParam(0, getTxIdTransactional(c),
                getMaxHsRate(c),
                getHsDataFrameDelayThreshold(c),
                value,
                getHsRbrWeight(c),
                getHsAqmCongCtrlSpiOnOff(c),
                getHsRbrDiscardProbability(c));
        // The notification carries the whole validated array.
        sendAVC("schHsFlowControlOnOff", value, c);
    }

    /**
     * {@inheritDoc}
     */
    public Struct getUserPlaneTransportOption(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getUserPlaneTransportOption()");
        // Unlike the other getters, this one takes read access on the persistent data before
        // querying the proxy.
        myMoData.handleTransaction(c, MoData.READ_ACCESS);
        final ChcGetIubdsParamRspS getIubdsParamRspS = chcIubDataStreamsProxy.getIubdsParam(0, getTxIdNonTransactional(c));
        final ChcTransportOptionT userPlaneTransportOption = getIubdsParamRspS.userPlaneTransportOption;
        final int atm = userPlaneTransportOption.atm;
        final int ipV4 = userPlaneTransportOption.ipV4;

        // Only the value 1 maps to true, any other value to false; for example atm 1 and ipV4 0
        // give a struct with atm true and ipV4 false.
        final boolean bAtm = atm == 1;
        final boolean bIp = ipV4 == 1;
        return new StructImpl(new String[] { "atm", "ipV4" }, new Boolean[] { bAtm, bIp });
    }

    /**
     * get PM counter value from myScanner for given counter name
     * 
     * @param counterName
     *            is the name of the counter to fetch
     * @return value of given counter
     * @throws PmsException
     */
    private int getScannerValue(final String counterName) throws PmsException {
        // Null scanner means construction could not create one; PmsException is thrown instead of
        // a NullPointerException.
        if (null == myScanner) {
            throw new PmsException("MoScanner not available");
        }

        // Keeps only element 0, so the scanner must return at least one element for this counter
        // name.
        return myScanner.getValue(counterName)[0];
    }

    /**
     * get PM counter values from myScanner for given counter name
     * 
     * @param counterName
     *            is the name of the counter to fetch
     * @return values of given counter
     * @throws PmsException
     */
    private int[] getScannerValues(final String counterName) throws PmsException {
        // Same null guard as getScannerValue.
        if (null == myScanner) {
            throw new PmsException("MoScanner not available");
        }

        // Returns the scanner's array as given, for the multi-value counters.
        return myScanner.getValue(counterName);
    }

    /**
     * {@inheritDoc}
     */
    public int[] getHsRbrWeight(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getHsRbrWeight() <---");
        // Returns the weight array from a fresh getHsdpaParam response.
        return chcHsdpaIubProxy.getHsdpaParam(0, getTxIdNonTransactional(c)).hsRbrWeight;
    }

    /**
     * {@inheritDoc}
     */
    public void setHsRbrWeight(final int[] value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "setHsRbrWeight()--->");
        ValidateAttributes.checkTransaction(c);
        // Write access is taken before the length and element checks run.
        myMoData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Exactly 16 elements are required; each is then range-checked against the inherited
        // weight bounds, and the first failing element throws before anything is sent.
        if ((value.length != 16)) {
            MessageLog.trace(2, getClass(), "hsRbrWeight must have 16 elements");
            throw new WrongAttributeTypeException("hsRbrWeight", "IubDataStreams");
        }
        for (int i = 0; i < value.length; i++) {
            ValidateAttributes.intValueRangeCheck("hsRbrWeight",
                    value[i], HS_RBR_WEIGHT_MIN_VALUES,
                    HS_RBR_WEIGHT_MAX_VALUES, getType());
        }
        // The new weights take the fourth position; the other five values are read back through
        // their getters.
        chcHsdpaIubProxy.setHsdpaParam(0, getTxIdTransactional(c),
                getMaxHsRate(c),
                getHsDataFrameDelayThreshold(c),
                getSchHsFlowControlOnOff(c),
                value,
                getHsAqmCongCtrlSpiOnOff(c),
                getHsRbrDiscardProbability(c));
        // Notification sent only after the proxy write returns.
        sendAVC("hsRbrWeight", value, c);
    }

    /**
     * {@inheritDoc}
     */
    public int[] getHsAqmCongCtrlSpiOnOff(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getHsAqmCongCtrlSpiOnOff() <---");
        // Returns the AQM array from a fresh getHsdpaParam response.
        return chcHsdpaIubProxy.getHsdpaParam(0,
                getTxIdNonTransactional(c)).hsAqmCongCtrlSpiOnOff;
    }

    /**
     * {@inheritDoc}
     */
    public int getHsRbrDiscardProbability(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getHsRbrDiscardProbability() <---");
        // Returns the discard probability from a fresh getHsdpaParam response.
        return chcHsdpaIubProxy.getHsdpaParam(0, getTxIdNonTransactional(c)).hsRbrDiscardProbability;
    }

    /**
     * {@inheritDoc}
     */
    public int[] getPmIubFrameLossIntensity(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmIubFrameLossIntensity() ");
        // Array counter read through getScannerValues.
        return getScannerValues("pmIubFrameLossIntensity");
    }

    /**
     * {@inheritDoc}
     */
    public void setHsAqmCongCtrlSpiOnOff(final int[] value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "setHsAqmCongCtrlSpiOnOff()--->");
        ValidateAttributes.checkTransaction(c);
        myMoData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Exactly 16 elements are required; each must then be a value of the SchFlowControlState
        // enumeration rather than lie in a numeric range.
        if ((value.length != 16)) {
            MessageLog.trace(2, getClass(), "hsAqmCongCtrlSpiOnOff must have 16 elements");
            throw new WrongAttributeTypeException("hsAqmCongCtrlSpiOnOff",
                    "IubDataStreams");
        }
        for (int i = 0; i < value.length; i++) {
            ValidateAttributes.intValueInEnumerationCheck("hsAqmCongCtrlSpiOnOff",
                    value[i], SchFlowControlState.class, getType());
        }
        // The new array takes the fifth position; the other five values are read back through
        // their getters.
        chcHsdpaIubProxy.setHsdpaParam(0, getTxIdTransactional(c),
                getMaxHsRate(c),
                getHsDataFrameDelayThreshold(c),
                getSchHsFlowControlOnOff(c),
                getHsRbrWeight(c),
                value,
                getHsRbrDiscardProbability(c));
        // Notification sent only after the proxy write returns.
        sendAVC("hsAqmCongCtrlSpiOnOff", value, c);
    }

    /**
     * {@inheritDoc}
     */
    public void setHsRbrDiscardProbability(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "setHsRbrDiscardProbability()--->");
        ValidateAttributes.checkTransaction(c);
        // Write access first, then the range check against the inherited discard-probability
        // bounds.
        myMoData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("hsRbrDiscardProbability", value,
                HS_RBR_DISCARD_PROBABILITY_MIN_VALUES,
                HS_RBR_DISCARD_PROBABILITY_MAX_VALUES, getType());
        // The new probability takes the last position; the other five values are read back through
        // their getters.
        chcHsdpaIubProxy.setHsdpaParam(0, getTxIdTransactional(c),
                getMaxHsRate(c),
                getHsDataFrameDelayThreshold(c),
                getSchHsFlowControlOnOff(c),
                getHsRbrWeight(c),
                getHsAqmCongCtrlSpiOnOff(c),
                value);
        // Notification follows the proxy write, matching the other HSDPA setters.
        sendAVC("hsRbrDiscardProbability", value, c);
    }
}
