/*
 * Routes EUL configuration, feature-state and performance-measurement requests for the service
 * "lrsEulResMgr". Each operation builds one request signal, hands it to the inherited sendAndRec
 * and, where a reply is wanted, casts it to the matching response type. A single lazily created
 * instance, obtained through instance(), registers itself for E-DCH created and deleted indication
 * signals when it is built, and subscribeToFroNotification sends a further subscription request.
 * The PM entry points pmsStart, pmsStop and getPmsAttribute choose a path by counter name: three
 * disjoint name lists either send HSPA or EUL signals from here or delegate to
 * ChcMeasurementProxy, and getMeasureType maps names to the numeric measurement type carried by
 * start and stop signals. Cell parameters are written through a fixed 15-slot parameter array
 * whose unused slots are zero pairs.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.RbsErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetAllAttUsersReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetAllAttUsersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetAllRejUsersReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetAllRejUsersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetCapNumUsersReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetCapNumUsersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetEulUsersReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetEulUsersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetPmUuLoadCellReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcEulGetPmUuLoadCellRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHspaRhStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHspaRhStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetFeatCpcReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetPerHarqProcGrantReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetRbsFeatDlPcEulReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulCellSettableParamsT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetCellParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetCellParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetEDchParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetEDchParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmCGrantUuReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmCGrantUuRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmEdchAccessReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmEdchAccessRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmNoiseFloorReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmNoiseFloorRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmOwnUuLoadReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmOwnUuLoadRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmUuReschedReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmUuReschedRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmWaitTimeReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetPmWaitTimeRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetRbsParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetRbsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulSetCellParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulSetRbsParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulSubscCmEDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulSubscCmEDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;

/**
 * Proxy for EUL interface that interacts with LrsResourceMgr.
 * 
 * 
 */
public class ChcEulProxy extends FroProxy implements ProxyScanner {

    /**
     *Field for class id
     */
    private static final Class THIS_CLASS = ChcEulProxy.chcEulProxyClass == null ? (ChcEulProxy.chcEulProxyClass = ChcEulProxy.classForName("se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy")) : ChcEulProxy.chcEulProxyClass;

    /*
     * Service name
     */
    private static final String SERVICE_NAME = "lrsEulResMgr";

    /**
     * Field for the singleton instance of this class
     */
    private static ChcEulProxy theOneAndOnly;

    /**
     * Cache for this proxy's Class object, filled by the THIS_CLASS initializer through
     * classForName; THIS_CLASS is then passed to the MessageLog trace calls throughout the class.
     */
    static Class chcEulProxyClass;

    /**
     * Cache for the E-DCH created-indication signal class, resolved on the first constructor run;
     * the constructor is private and called only from instance(), so the lookup happens once.
     */
    static Class createdIndClass;

    /**
     * Cache for the E-DCH deleted-indication signal class, filled the same way as createdIndClass.
     */
    static Class deletedIndClass;

    /**
     * Create a new proxy object, and subscribe to the E-DCH created/deleted indication signals.
     */
    private ChcEulProxy() {
        // The superclass must receive the service name before anything else; startEulPm also
        // copies the same constant into its start request.
        super(ChcEulProxy.SERVICE_NAME);
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "ChcEulProxy()");
        // Subscribe to E-DCH create/delete
        boamSignalPort.addSignalObserver(this, createdIndClass == null ? (createdIndClass = classForName("se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulEDchCreatedIndS")) : createdIndClass);
        // Both indication classes are registered with this object as observer on boamSignalPort;
        // because each class is resolved by name through classForName, a missing signal class
        // surfaces as NoClassDefFoundError during the first instance() call.
        boamSignalPort.addSignalObserver(this, deletedIndClass == null ? (deletedIndClass = classForName("se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulEDchDeletedIndS")) : deletedIndClass);
    }

    /**
     * Get the singleton instance of this class. If the class has not yet been instantiated, do so now.
     * 
     * @return The instance of this class.
     */
    public static synchronized ChcEulProxy instance() {
        // The synchronized static method makes the null check and construction one step across
        // threads, so only one proxy is built and the two observer registrations in the
        // constructor happen once; without the lock two first callers could each construct and
        // register.
        if (ChcEulProxy.theOneAndOnly == null) {
            ChcEulProxy.theOneAndOnly = new ChcEulProxy();
        }
        // Every later call returns the same object, so any state in the superclass is shared by
        // all callers of this proxy.
        return ChcEulProxy.theOneAndOnly;
    }

    /**
     * 
     * @param clientId
     * @param transactionId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsEulGetRbsParamRspS eulgetRbsParams(final int clientId, final int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "eulgetRbsParams()");
        // The request constructor takes transactionId first and clientId second, the reverse of
        // this method's parameter order, so callers must pass clientId as the first argument here.
        final LrsEulGetRbsParamReqS reqSig = new LrsEulGetRbsParamReqS(transactionId, clientId);
        // The reply of sendAndRec is cast to the response type; a reply of any other class would
        // raise ClassCastException.
        return (LrsEulGetRbsParamRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param clientId
     * @param transactionId
     * @param paramId
     * @param value
     * @param valuesArray
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void eulSetRbsParams(final int clientId, final int transactionId, final int paramId, final int value, final int[] valuesArray)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "eulSetRbsParams()");
        // paramId, value and valuesArray go into the signal as given, with no check here; the
        // reply of sendAndRec is discarded, so the caller learns of a failure only through the
        // declared exceptions.
        final LrsEulSetRbsParamReqS reqSig = new LrsEulSetRbsParamReqS(transactionId, clientId, paramId, value, valuesArray);
        sendAndRec(reqSig);

    }

    /**
     * 
     * @param transactionId
     * @param clientId
     * @param rbsFeatureStateDlPower
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void setRbsFeatureStateDlPower(final int transactionId, final int clientId, final int rbsFeatureStateDlPower) throws FroRequestFailedException,
            FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "setRbsFeatureStateDlPower()<---");
        // Argument order matches the signal constructor: transactionId, clientId, then the feature
        // state; the reply is discarded.
        final ChcSetRbsFeatDlPcEulReqS reqSig = new ChcSetRbsFeatDlPcEulReqS(transactionId, clientId, rbsFeatureStateDlPower);
        sendAndRec(reqSig);
    }

    /**
     * 
     * @param transactionId
     * @param clientId
     * @param featureStatePerHarqProcessGrant
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void setFeatureStatePerHarqProcessGrant(final int transactionId, final int clientId, final int featureStatePerHarqProcessGrant)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "setFeatureStatePerHarqProcessGrant()<---");
        // Same pattern as setRbsFeatureStateDlPower with a different signal class; nothing is
        // returned to the caller.
        final ChcSetPerHarqProcGrantReqS reqSig = new ChcSetPerHarqProcGrantReqS(transactionId, clientId, featureStatePerHarqProcessGrant);
        sendAndRec(reqSig);
    }

    /**
     * @param name
     *            , the name of the PM attribute to enable
     * @param granularityPeriod
     *            , the granularity period of the measurement
     * @param froId
     *            , the application id of the MO
     * @param bbPoolId
     *            , the BBProcessingPool AppDn Id
     * @param additionalInfo
     *            , must be set to a <i>non</i> <code>null</code> value otherwise the invocation will be ignored
     * @throws MoAccessException
     *             if the invocation fail with erroneous return code
     */
    public void pmsStart(final String name, final int granularityPeriod, final int froId, final int bbPoolId, final int[] additionalInfo) throws MoAccessException {
        // A null additionalInfo turns the whole call into a silent no-op: nothing is sent, nothing
        // is logged and no exception is raised, even for an unknown counter name.
        if (additionalInfo != null) {
            // The three name lists are disjoint, so at most one branch matches and their order
            // does not change the outcome; every name accepted by useChcHspa or useEulPm has an
            // entry in getMeasureType, so the -1 fallback never reaches a start signal from these
            // branches.
            if (useChcHspa(name)) {
                // HSPA counters are started with a literal 0L as the first signal field, the cell
                // froId, the looked-up type and the granularity; the reply is discarded. Example:
                // "pmCapacityAllocAttServEDchUsers" is started with measure type 26.
                final ChcHspaRhStartPmReqS reqSig = new ChcHspaRhStartPmReqS(0L, froId, getMeasureType(name), granularityPeriod);
                sendAndRec(reqSig);
            } else if (useEulPm(name)) {
                // EUL counters go through startEulPm with client id 0, which also puts
                // SERVICE_NAME into the request. Example: "pmNoiseFloor" is started with measure
                // type 2006.
                startEulPm(0, froId, getMeasureType(name), granularityPeriod);
            } else if (useChcMeasurementProxy(name)) {
                // Delegated names are passed on unchanged together with bbPoolId and
                // additionalInfo; getMeasureType is not consulted on this path.
                ChcMeasurementProxy.instance().pmsStart(name, granularityPeriod, froId, bbPoolId, additionalInfo);
            } else {
                final String diagnosis = " Unknown PMS counter [group] name '" + name + "'" + " passed to pmsStart().";
                MessageLog.traceError(getClass(), diagnosis);
                // Unknown names are logged and then rejected with RbsErrorException whose text
                // starts with the class name; no signal is sent.
                throw new RbsErrorException(getClass().getName() + diagnosis);
            }
        }
    }

    /**
     * @param name
     *            , the name of the PM attribute to disable
     * @param froId
     *            , the application id of the MO
     * @param bbPoolId
     *            , the BBProcessingPool AppDn Id
     * @param additionalInfo
     *            , must be set to a <i>non</i> <code>null</code> value otherwise the invocation will be ignored
     * @throws MoAccessException
     *             if the invocation fail with erroneous return code
     */
    public void pmsStop(final String name, final int froId, final int bbPoolId, final int[] additionalInfo) throws MoAccessException {
        // Stopping follows the same null rule as pmsStart: a null additionalInfo makes the call do
        // nothing.
        if (additionalInfo != null) {
            if (useChcHspa(name)) {
                // The stop signal carries no granularity; its measure type matches the one used at
                // start because both come from getMeasureType for the same name.
                final ChcHspaRhStopPmReqS reqSig = new ChcHspaRhStopPmReqS(0L, froId, getMeasureType(name));
                sendAndRec(reqSig);
            } else if (useEulPm(name)) {
                // stopEulPm, unlike startEulPm, does not put SERVICE_NAME into its request.
                stopEulPm(0, froId, getMeasureType(name));
            } else if (useChcMeasurementProxy(name)) {
                ChcMeasurementProxy.instance().pmsStop(name, froId, bbPoolId, additionalInfo);
            } else {
                final String diagnosis = " Unknown PMS counter [group] name '" + name + "'" + " passed to pmsStop().";
                MessageLog.traceError(getClass(), diagnosis);
                // Unlike pmsStart, this exception text places a colon between the class name and
                // the diagnosis.
                throw new RbsErrorException(getClass().getName() + ":" + diagnosis);
            }
        }
    }

    /**
     * @param name
     *            , the name of the PM attribute to get
     * @param froId
     *            , the application id of the MO
     * @param bbPoolId
     *            , the BBProcessingPool AppDn Id
     * @param additionalInfo
     *            , must be set to a <i>non</i> <code>null</code> value otherwise the invocation will return an empty array.
     * @return an array of scanned values if any. The array is empty if no value is returned.
     * @throws MoAccessException
     *             if anything goes wrong with the invocation
     */
    public ScannedValue[] getPmsAttribute(final String name, final int froId, final int bbPoolId, final int[] additionalInfo) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmsAttribute()<---");
        // Delegated names are checked before the additionalInfo null test, so they reach
        // ChcMeasurementProxy even when additionalInfo is null, while every other name yields an
        // empty array in that case.
        if (useChcMeasurementProxy(name)) {
            return ChcMeasurementProxy.instance().getPmsAttribute(name, froId, bbPoolId, additionalInfo);
        }
        // Initiate the result and scanned value;
        final List result = new ArrayList();
        ScannedValue aValue = null;
        if (additionalInfo != null) {
            // Each branch sends one request with client id 0 and the cell froId; array fields of
            // the reply are wrapped as they come, while scalar int fields are first copied into
            // one-element int arrays.
            if (name.equals("pmTotRateGrantedEul")) {
                final LrsEulGetPmCGrantUuRspS rspSig = getPmTotRateGrantedEul(0, froId);
                final int[] receivedBits = rspSig.pmTotRateGrantedEul;
                aValue = new ScannedValue(name, receivedBits);
                result.add(aValue);
            } else if (name.equals("pmsActiveIntervalGroup")) {
                final LrsEulGetPmWaitTimeRspS rspSig = getPmIntervalEul(0, froId);
                // pmWaitingTimeEul
                int[] pmWaitingTimeEul;
                pmWaitingTimeEul = rspSig.pmWaitingTimeEul;
                aValue = new ScannedValue("pmWaitingTimeEul", pmWaitingTimeEul);
                result.add(aValue);
                // pmNoActive2msIntervalsEul
                int[] pmNoActive2msFramesEul;
                pmNoActive2msFramesEul = new int[1];
                // The scalar counter from the reply becomes the only element of a fresh array, as
                // in the next two blocks.
                pmNoActive2msFramesEul[0] = rspSig.pmNoActive2msIntervalsEul;
                aValue = new ScannedValue("pmNoActive2msIntervalsEul", pmNoActive2msFramesEul);
                result.add(aValue);
                // pmNoActive10msIntervalsEulTti10
                int[] pmNoActive10msIntervalsEulTti10;
                pmNoActive10msIntervalsEulTti10 = new int[1];
                pmNoActive10msIntervalsEulTti10[0] = rspSig.pmNoActive10msIntervalsEulTti10;
                aValue = new ScannedValue("pmNoActive10msIntervalsEulTti10", pmNoActive10msIntervalsEulTti10);
                result.add(aValue);
                // pmNoActive2msIntervalsEulTti2
                int[] pmNoActive2msIntervalsEulTti2;
                pmNoActive2msIntervalsEulTti2 = new int[1];
                pmNoActive2msIntervalsEulTti2[0] = rspSig.pmNoActive2msIntervalsEulTti2;
                aValue = new ScannedValue("pmNoActive2msIntervalsEulTti2", pmNoActive2msIntervalsEulTti2);
                result.add(aValue);
                // pmGrantReductionReasonEul
                aValue = new ScannedValue("pmGrantReductionReasonEul", rspSig.pmGrantReductionReasonEul);
                result.add(aValue);
            } else if (name.equals("pmOwnUuLoad")) {
                LrsEulGetPmOwnUuLoadRspS rspSig = getPmOwnUuLoad(0, froId);
                aValue = new ScannedValue(name, rspSig.pmOwnUuLoad);
                result.add(aValue);
            } else if (name.equals("pmNoAllowedEul")) {
                LrsEulGetPmEdchAccessRspS rspSig = getPmNoAllowedEul(0, froId);
                aValue = new ScannedValue(name, new int[] { rspSig.pmNoAllowedEul });
                result.add(aValue);
            } else if (name.equals("pmNoUlUuLoadLimitEul")) {
                LrsEulGetPmUuReschedRspS rspSig = getPmNoUlUuLoadLimitEul(0, froId);
                aValue = new ScannedValue(name, new int[] { rspSig.pmNoUlUuLoadLimitEul });
                result.add(aValue);
            } else if (name.equals("pmNoiseFloor")) {
                LrsEulGetPmNoiseFloorRspS rspSig = getPmNoiseFloor(0, froId);
                aValue = new ScannedValue(name, rspSig.pmNoiseFloor);
                result.add(aValue);
            } else if (name.equals("pmCapacityServEDchUsers")) {
                // The capacity counters are read with an inline sendAndRec using 0L as the first
                // signal field instead of a private helper, and the reply is cast in place.
                ChcEulGetEulUsersRspS rspSig = (ChcEulGetEulUsersRspS) sendAndRec(new ChcEulGetEulUsersReqS(0L, froId));
                aValue = new ScannedValue(name, rspSig.eulUsers);
                result.add(aValue);
            } else if (name.equals("pmCapacityAllocAttServEDchUsers")) {
                // allAttUsers is a single int in the reply, so it is boxed into a one-element
                // array before wrapping.
                ChcEulGetAllAttUsersRspS rspSig = (ChcEulGetAllAttUsersRspS) sendAndRec(new ChcEulGetAllAttUsersReqS(0L, froId));
                int[] allAttUsers = new int[1];
                allAttUsers[0] = rspSig.allAttUsers;
                aValue = new ScannedValue(name, allAttUsers);
                result.add(aValue);
            } else if (name.equals("pmCapacityAllocRejServEDchUsers")) {
                ChcEulGetAllRejUsersRspS rspSig = (ChcEulGetAllRejUsersRspS) sendAndRec(new ChcEulGetAllRejUsersReqS(0L, froId));
                int[] allRejUsers = new int[1];
                allRejUsers[0] = rspSig.allRejUsers;
                aValue = new ScannedValue(name, allRejUsers);
                result.add(aValue);
            } else if (name.equals("capacityNumServEDchUsers")) {
                // The requested name does not appear in the result; the reply yields three values
                // renamed pmSumCapacityServEDchUsers, pmSumSqrCapacityServEDchUsers and
                // pmSamplesCapacityServEDchUsers, in that order. Example: sumSampledUsers 40,
                // sumSqrSampledUsers 400 and noOfSamples 5 give entries holding {40}, {400} and
                // {5}.
                ChcEulGetCapNumUsersRspS rspSig = (ChcEulGetCapNumUsersRspS) sendAndRec(new ChcEulGetCapNumUsersReqS(0L, froId));
                int[] sumSampledUsers = new int[1];
                sumSampledUsers[0] = rspSig.sumSampledUsers;
                aValue = new ScannedValue("pmSumCapacityServEDchUsers", sumSampledUsers);
                result.add(aValue);
                int[] sumSqrSampledCodes = new int[1];
                sumSqrSampledCodes[0] = rspSig.sumSqrSampledUsers;
                aValue = new ScannedValue("pmSumSqrCapacityServEDchUsers", sumSqrSampledCodes);
                result.add(aValue);
                int[] noOfSamples = new int[1];
                noOfSamples[0] = rspSig.noOfSamples;
                aValue = new ScannedValue("pmSamplesCapacityServEDchUsers", noOfSamples);
                result.add(aValue);
            } else if (name.equals("pmsLedchmaxedch")) {
                // Another group name: one reply gives four values named pmLEDchTot, pmLMaxEDch,
                // pmLDch and pmLOther, in that order, so the result has length 4.
                ChcEulGetPmUuLoadCellRspS rspSig = getPmsLedchmaxedch(0, froId);
                // pmLEDchTot
                int[] lEdchTotBin = rspSig.lEdchTotBin;
                aValue = new ScannedValue("pmLEDchTot", lEdchTotBin);
                result.add(aValue);
                // pmLMaxEDch
                int[] lMaxEdchPmBin = rspSig.lMaxEdchPmBin;
                aValue = new ScannedValue("pmLMaxEDch", lMaxEdchPmBin);
                result.add(aValue);
                // pmLDch
                aValue = new ScannedValue("pmLDch", rspSig.pmLDch);
                result.add(aValue);
                // pmLOther
                aValue = new ScannedValue("pmLOther", rspSig.pmLOther);
                result.add(aValue);
            } else {
                // if nobody takes on this case.
                MessageLog.traceError(this.getClass(), "No such a PM counter: " + name);
                // Unknown names are logged and rejected with RbsErrorException; since this test
                // sits inside the null check, an unknown name with null additionalInfo returns an
                // empty array instead.
                throw new RbsErrorException("getPmsAttribute():No such PM counter: " + name);
            }
        }
        // The typed array is sized exactly to the list, and the cast is needed because a raw List
        // gives Object[] statically; the array has length 0 when nothing was added.
        return (ScannedValue[]) result.toArray(new ScannedValue[result.size()]);
    }

    /**
     * 
     * @param clientId
     * @param froId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private LrsEulGetPmCGrantUuRspS getPmTotRateGrantedEul(final int clientId, final int froId) throws FroRequestFailedException, FroNotAccessibleException {
        // Private helper called only from getPmsAttribute, which always passes client id 0; the
        // request takes clientId then froId and the reply is cast to the grant response type.
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "getPmTotRateGrantedEul()<---");
        final LrsEulGetPmCGrantUuReqS reqSig = new LrsEulGetPmCGrantUuReqS(clientId, froId);
        return (LrsEulGetPmCGrantUuRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param clientId
     * @param froId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private LrsEulGetPmOwnUuLoadRspS getPmOwnUuLoad(final int clientId, final int froId) throws FroRequestFailedException, FroNotAccessibleException {
        // Called only from getPmsAttribute with client id 0; the reply carries the pmOwnUuLoad
        // field that is wrapped there as is.
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "getPmOwnUuLoad()<---");
        final LrsEulGetPmOwnUuLoadReqS reqSig = new LrsEulGetPmOwnUuLoadReqS(clientId, froId);
        return (LrsEulGetPmOwnUuLoadRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param clientId
     * @param froId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private LrsEulGetPmEdchAccessRspS getPmNoAllowedEul(final int clientId, final int froId) throws FroRequestFailedException, FroNotAccessibleException {
        // Called only from getPmsAttribute; the reply's pmNoAllowedEul is a single int that the
        // caller puts into a one-element array.
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "getPmNoAllowedEul()<---");
        final LrsEulGetPmEdchAccessReqS reqSig = new LrsEulGetPmEdchAccessReqS(clientId, froId);
        return (LrsEulGetPmEdchAccessRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param clientId
     * @param froId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private LrsEulGetPmUuReschedRspS getPmNoUlUuLoadLimitEul(final int clientId, final int froId) throws FroRequestFailedException, FroNotAccessibleException {
        // Called only from getPmsAttribute; the reply's pmNoUlUuLoadLimitEul is also turned into a
        // one-element array by the caller.
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "getPmNoUlUuLoadLimitEul()<---");
        final LrsEulGetPmUuReschedReqS reqSig = new LrsEulGetPmUuReschedReqS(clientId, froId);
        return (LrsEulGetPmUuReschedRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param clientId
     * @param froId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private LrsEulGetPmNoiseFloorRspS getPmNoiseFloor(final int clientId, final int froId) throws FroRequestFailedException, FroNotAccessibleException {
        // Called only from getPmsAttribute with client id 0 and the cell froId; the request and
        // reply follow the same clientId, froId pattern as the other PM helpers.
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "getPmNoiseFloor()<---");
        final LrsEulGetPmNoiseFloorReqS reqSig = new LrsEulGetPmNoiseFloorReqS(clientId, froId);
        return (LrsEulGetPmNoiseFloorRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param clientId
     * @param froId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private LrsEulGetPmWaitTimeRspS getPmIntervalEul(final int clientId, final int froId) throws FroRequestFailedException, FroNotAccessibleException {
        // Serves the "pmsActiveIntervalGroup" branch; one reply supplies all five values that
        // branch publishes.
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "getPmIntervalEul()<---");
        final LrsEulGetPmWaitTimeReqS reqSig = new LrsEulGetPmWaitTimeReqS(clientId, froId);
        return (LrsEulGetPmWaitTimeRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param clientId
     * @param froId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private ChcEulGetPmUuLoadCellRspS getPmsLedchmaxedch(final int clientId, final int froId) throws FroRequestFailedException, FroNotAccessibleException {
        // Serves the "pmsLedchmaxedch" branch; one reply supplies its four values.
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "getPmsLedchmaxedch()<---");
        final ChcEulGetPmUuLoadCellReqS reqSig = new ChcEulGetPmUuLoadCellReqS(clientId, froId);
        return (ChcEulGetPmUuLoadCellRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param name
     * @return
     */
    private int getMeasureType(final String name) {
        // Name-to-type lookup by sequential equals checks; the result goes unchanged into start
        // and stop signals. Example: "pmsLedchmaxedch" fails fourteen checks and matches the
        // fifteenth, returning 188. A null name throws NullPointerException at the first check.
        if (name.equals("pmTotRateGrantedEul")) {
            return 177;
        }
        if (name.equals("pmCommonChPowerEul")) {
            return 186;
        }
        if (name.equals("pmOwnUuLoad")) {
            return 180;
        }
        if (name.equals("pmNoAllowedEul")) {
            return 185;
        }
        if (name.equals("pmNoUlUuLoadLimitEul")) {
            return 182;
        }
        if (name.equals("pmNoiseFloor")) {
            return 2006;
        }
        if (name.equals("pmsActiveIntervalGroup")) {
            return 178;
        }
        if (name.equals("pmsActiveFrameGroup")) {
            return 158;
        }
        if (name.equals("pmCapacityServEDchUsers")) {
            return 25;
        }
        if (name.equals("pmCapacityAllocAttServEDchUsers")) {
            return 26;
        }
        if (name.equals("pmCapacityAllocRejServEDchUsers")) {
            return 27;
        }
        if (name.equals("capacityNumServEDchUsers")) {
            return 28;
        }
        if (name.equals("pmsSumNackedBitsCellEul")) {
            return 156;
        }
        if (name.equals("pmsSumAckedBitsCellEul")) {
            return 157;
        }
        if (name.equals("pmsLedchmaxedch")) {
            return 188;
        }
        // Every name not listed above gets -1, including pmsEulNumSchUsr and
        // pmsEulSchedRotCoverage, which only take the ChcMeasurementProxy path where this value is
        // not used.
        return -1;
    }

    /**
     * 
     * @param counterName
     * @return
     */
    private boolean useChcHspa(final String counterName) {
        // Four names started and stopped with ChcHspaRh signals; getPmsAttribute reads the same
        // four through ChcEul user-count requests. A null name throws NullPointerException.
        return counterName.equals("pmCapacityServEDchUsers") || counterName.equals("pmCapacityAllocAttServEDchUsers") || counterName.equals("pmCapacityAllocRejServEDchUsers")
                || counterName.equals("capacityNumServEDchUsers");
    }

    /**
     * 
     * @param counterName
     * @return
     */
    private boolean useEulPm(final String counterName) {
        // Seven names handled with Lrs EUL start and stop signals; two of them,
        // pmsActiveIntervalGroup and pmsLedchmaxedch, are groups that getPmsAttribute expands into
        // several values.
        return counterName.equals("pmTotRateGrantedEul") || counterName.equals("pmOwnUuLoad") || counterName.equals("pmNoAllowedEul") || counterName.equals("pmNoUlUuLoadLimitEul")
                || counterName.equals("pmNoiseFloor") || counterName.equals("pmsActiveIntervalGroup") || counterName.equals("pmsLedchmaxedch");
    }

    /**
     * 
     * @param counterName
     * @return
     */
    private boolean useChcMeasurementProxy(final String counterName) {
        // Six names whose start, stop and read are passed on to ChcMeasurementProxy.
        return counterName.equals("pmsSumNackedBitsCellEul") || counterName.equals("pmsSumAckedBitsCellEul") || counterName.equals("pmsActiveFrameGroup") || counterName.equals("pmsEulNumSchUsr")
                || counterName.equals("pmCommonChPowerEul") || counterName.equals("pmsEulSchedRotCoverage");
    }

    /**
     * subscribeToFroNotification
     */
    @Override
    public void subscribeToFroNotification() {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "subscribeToFroNotification");
        // Client id 0 and subscribe operation 0 are fixed for this subscription.
        final int CLIENT_ID = 0;
        try {
            subscCmEDch(CLIENT_ID, 0);
        } catch (final FroRequestFailedException e) {
            MessageLog.traceError(ChcEulProxy.THIS_CLASS, "Received result NOK from resource when subscribing to the notifications" + e);
        } catch (final FroNotAccessibleException e) {
            MessageLog.traceError(ChcEulProxy.THIS_CLASS, "Received result NOK from resource when subscribing to the notifications" + e);
        }
    }

    /**
     * 
     * @param clientId
     * @param subscribeOperation
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */

    private LrsEulSubscCmEDchRspS subscCmEDch(final int clientId, final int subscribeOperation) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "subscCmEDch()");
        // The request carries the service name of signalPort, a different field from the
        // boamSignalPort used in the constructor, and not SERVICE_NAME.
        final LrsEulSubscCmEDchReqS reqSig = new LrsEulSubscCmEDchReqS(clientId, subscribeOperation, signalPort.getServiceName());
        return (LrsEulSubscCmEDchRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */

    public LrsEulGetEDchParamRspS getEulEDchParameter(final int transactionId, final int clientId, final int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "getEulEDchParameter()");
        // This signal takes clientId before transactionId, while getEulCellParameter passes
        // transactionId first; keep each order as it is when editing either method.
        final LrsEulGetEDchParamReqS reqSig = new LrsEulGetEDchParamReqS(clientId, transactionId, cellCarrierFroId);
        return (LrsEulGetEDchParamRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @param paramId
     * @param value
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void setEulCellParameter(final int transactionId, final int clientId, final int cellCarrierFroId, final int paramId, final int value) throws FroRequestFailedException,
            FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "setEulCellParameter()");
        // A count of 1 with every other pair zero. Example: setEulCellParameter(t, c, f, 5, 100)
        // sends params[0] = (5, 100), slots 1 to 14 as (0, 0), and a valid count of 1.
        final int noOfValidParams = 1;
        final int paramId2 = 0;
        final int value2 = 0;
        final int paramId3 = 0;
        final int value3 = 0;
        final int paramId4 = 0;
        final int value4 = 0;
        final int paramId5 = 0;
        final int value5 = 0;
        final int paramId6 = 0;
        final int value6 = 0;
        final int paramId7 = 0;
        final int value7 = 0;
        final int paramId8 = 0;
        final int value8 = 0;
        final int paramId9 = 0;
        final int value9 = 0;
        final int paramId10 = 0;
        final int value10 = 0;
        final int paramId11 = 0;
        final int value11 = 0;

        // Delegates to the 26-argument overload, which builds and sends the signal.
        setEulCellParameters(transactionId, clientId, cellCarrierFroId, noOfValidParams, paramId, value, paramId2, value2, paramId3, value3, paramId4, value4, paramId5, value5, paramId6, value6,
                paramId7, value7, paramId8, value8, paramId9, value9, paramId10, value10, paramId11, value11);
    }

    /**
     * 
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @param paramId1
     * @param value1
     * @param paramId2
     * @param value2
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void setEulCellParameters(final int transactionId, final int clientId, final int cellCarrierFroId, final int paramId1, final int value1, final int paramId2, final int value2)
            throws FroRequestFailedException, FroNotAccessibleException {
        // All three setters log the same trace text, so trace output does not show which overload
        // was called.
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "setEulCellParameter()");

        // A count of 2: the caller's two pairs fill slots 0 and 1 and the other nine arguments are
        // zero pairs.
        final int noOfValidParams = 2;
        final int paramId3 = 0;
        final int value3 = 0;
        final int paramId4 = 0;
        final int value4 = 0;
        final int paramId5 = 0;
        final int value5 = 0;
        final int paramId6 = 0;
        final int value6 = 0;
        final int paramId7 = 0;
        final int value7 = 0;
        final int paramId8 = 0;
        final int value8 = 0;
        final int paramId9 = 0;
        final int value9 = 0;
        final int paramId10 = 0;
        final int value10 = 0;
        final int paramId11 = 0;
        final int value11 = 0;

        setEulCellParameters(transactionId, clientId, cellCarrierFroId, noOfValidParams, paramId1, value1, paramId2, value2, paramId3, value3, paramId4, value4, paramId5, value5, paramId6, value6,
                paramId7, value7, paramId8, value8, paramId9, value9, paramId10, value10, paramId11, value11);
    }

    /**
     * Common implementation of setting EUL Cell parameters.
     * 
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @param noOfValidParams
     * @param paramId1
     * @param value1
     * @param paramId2
     * @param value2
     * @param paramId3
     * @param value3
     * @param paramId4
     * @param value4
     * @param paramId5
     * @param value5
     * @param paramId6
     * @param value6
     * @param paramId7
     * @param value7
     * @param paramId8
     * @param value8
     * @param paramId9
     * @param value9
     * @param paramId10
     * @param value10
     * @param paramId11
     * @param value11
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void setEulCellParameters(final int transactionId, final int clientId, final int cellCarrierFroId, final int noOfValidParams, final int paramId1, final int value1, final int paramId2,
            final int value2, final int paramId3, final int value3, final int paramId4, final int value4, final int paramId5, final int value5, final int paramId6, final int value6,
            final int paramId7, final int value7, final int paramId8, final int value8, final int paramId9, final int value9, final int paramId10, final int value10, final int paramId11,
            final int value11) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "setEulCellParameter()");
        // set parameters
        final LrsEulCellSettableParamsT[] params = new LrsEulCellSettableParamsT[15];
        params[0] = new LrsEulCellSettableParamsT(paramId1, value1);
        params[1] = new LrsEulCellSettableParamsT(paramId2, value2);
        params[2] = new LrsEulCellSettableParamsT(paramId3, value3);
        params[3] = new LrsEulCellSettableParamsT(paramId4, value4);
        params[4] = new LrsEulCellSettableParamsT(paramId5, value5);
        params[5] = new LrsEulCellSettableParamsT(paramId6, value6);
        params[6] = new LrsEulCellSettableParamsT(paramId7, value7);
        params[7] = new LrsEulCellSettableParamsT(paramId8, value8);
        params[8] = new LrsEulCellSettableParamsT(paramId9, value9);
        params[9] = new LrsEulCellSettableParamsT(paramId10, value10);
        params[10] = new LrsEulCellSettableParamsT(paramId11, value11);
        params[11] = new LrsEulCellSettableParamsT(0, 0);
        params[12] = new LrsEulCellSettableParamsT(0, 0);
        params[13] = new LrsEulCellSettableParamsT(0, 0);
        params[14] = new LrsEulCellSettableParamsT(0, 0);

        // noOfValidParams is passed through without any check against the filled slots, so keeping
        // it consistent with the supplied pairs is left to the caller; the reply is discarded.
        final LrsEulSetCellParamReqS reqSig = new LrsEulSetCellParamReqS(transactionId, clientId, cellCarrierFroId, noOfValidParams, params);
        sendAndRec(reqSig);
    }

    /**
     * 
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @param featureStateCpc
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void setFeatureStateCpc(final int transactionId, final int clientId, final int cellCarrierFroId, final int featureStateCpc) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "setFeatureStateCpc()");
        // Feature state is set per cell carrier, identified by cellCarrierFroId; the reply is
        // discarded.
        final ChcSetFeatCpcReqS reqSig = new ChcSetFeatCpcReqS(transactionId, clientId, cellCarrierFroId, featureStateCpc);
        sendAndRec(reqSig);
    }

    /**
     * 
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @return
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsEulGetCellParamRspS getEulCellParameter(final int transactionId, final int clientId, final int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "getEulCellParameter()");
        // Here transactionId precedes clientId, unlike the E-DCH read in getEulEDchParameter.
        final LrsEulGetCellParamReqS reqSig = new LrsEulGetCellParamReqS(transactionId, clientId, cellCarrierFroId);
        return (LrsEulGetCellParamRspS) sendAndRec(reqSig);
    }

    /**
     * 
     * @param clientId
     * @param cellFroId
     * @param measType
     * @param granularity
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private void startEulPm(final int clientId, final int cellFroId, final int measType, final int granularity) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "startEulPm()<---");
        // The start request includes SERVICE_NAME after clientId, cellFroId, measType and
        // granularity; the reply is discarded.
        final LrsEulStartPmReqS reqSig = new LrsEulStartPmReqS(clientId, cellFroId, measType, granularity, ChcEulProxy.SERVICE_NAME);
        sendAndRec(reqSig);
    }

    /**
     * 
     * @param clientId
     * @param cellFroId
     * @param measType
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private void stopEulPm(final int clientId, final int cellFroId, final int measType) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "stopEulPm()<---");
        // The stop request has neither granularity nor service name, only clientId, cellFroId and
        // measType.
        final LrsEulStopPmReqS reqSig = new LrsEulStopPmReqS(clientId, cellFroId, measType);
        sendAndRec(reqSig);
    }

    /**
     * @throws FroRequestFailedException
     * @param aRequest
     * @param result
     * @param errorCode
     * @throws FroNotAccessibleException
     */
    public void ensureResponse(final String aRequest, final int result, final int errorCode) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(ChcEulProxy.THIS_CLASS, "ensureResponse()");
        // okay result
        if (result == 0) {
            return;
        }
        // Any other result, negative or positive, is passed with the service name, request name
        // and errorCode to ChcErrorCodeMaper.throwFroRequestFailedException; this method returns
        // normally afterwards only if that call does.
        ChcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
    }

    static Class classForName(final String className) {
        try {
            // Used by the THIS_CLASS initializer and the constructor to resolve classes by name.
            return Class.forName(className);
        } catch (final ClassNotFoundException ex) {
            // The checked ClassNotFoundException is turned into an unchecked NoClassDefFoundError
            // with the original as cause, so callers need no try block; the cast is needed because
            // initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
