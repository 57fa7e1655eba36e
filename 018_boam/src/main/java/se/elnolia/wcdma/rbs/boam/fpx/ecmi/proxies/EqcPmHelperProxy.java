/*
 * Routes performance-measurement requests for two counters, pmIubMacdPduRbsReceivedBits and
 * pmCpcUlActivityFactor, through one shared instance. pmsStart and pmsStop translate the counter
 * name into a measurement type and delegate to the ChcHsdpaProxy singleton. getPmsAttribute reads
 * CPC values through this proxy's own signal exchange and received bits through ChcHsdpaProxy,
 * then wraps them as ScannedValue results. A null additionalInfo turns start, stop and read into
 * no-ops, and any other counter name is traced and rejected with RbsErrorException.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.RbsErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetHschCpcActFReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetHschCpcActFRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaRbsGetRecBitsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;

/**
 * A proxy class used for PM of the resource.<br>
 * There is some help functions to simplify and maintain proper coding of the PM function part.
 */
public class EqcPmHelperProxy extends FroProxy implements ProxyScanner {

    /**
     * Definition of Data
     */
    private static EqcPmHelperProxy theOneAndOnly = null;

    /**
     * The Service name for the signal service used
     */
    private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

    public final static String CURRENT_CLASS = EqcPmHelperProxy.class.getName();

    /**
     * Constructor.
     */
    private EqcPmHelperProxy() {
        super(SERVICE_NAME);
    }

    /**
     * Method to get an EqcPmHelperProxy
     * 
     * @return An instance.
     */
    public synchronized static EqcPmHelperProxy instance() {
        // Creation is lazy and guarded by the synchronized method, so concurrent first callers
        // still share a single proxy.
        if (theOneAndOnly == null) {
            theOneAndOnly = new EqcPmHelperProxy();
        }
        return theOneAndOnly;
    }

    // ----------------------------------------------------------------------------------------
    // Signal Exchanging Functions
    // ----------------------------------------------------------------------------------------
    public void pmsStart(String name, int granularityPeriod, int froId, int bbPoolId, int[] additionalInfo)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "pmsStart()<---");

        // A null additionalInfo returns quietly without starting anything, so callers get no error
        // for it.
        if (additionalInfo == null) {
            return;
        }
        // The name is compared ignoring case here, but getMeasureType compares it exactly.
        if (name.equalsIgnoreCase("pmIubMacdPduRbsReceivedBits")) {
            ChcHsdpaProxy.instance().startPmIubMacdPduRbsReceivedBits(0, getMeasureType(name), granularityPeriod);
        } else if (name.equalsIgnoreCase("pmCpcUlActivityFactor")) {
            // additionalInfo must hold at least two elements here, since index 1 is passed as the
            // last argument; a shorter array throws ArrayIndexOutOfBoundsException.
            ChcHsdpaProxy.instance().startPmCpcUlActivityFactor(0, getMeasureType(name), froId, granularityPeriod,
                    additionalInfo[1]);

        } else {
            String diagnosis = " Unknown PMS counter [group] name " + "`" + name + "\'";
            MessageLog.traceError(getClass(), diagnosis);
            // Only names that match neither branch reach this point; both branches above call
            // getMeasureType with the name.
            throw new RbsErrorException(diagnosis);
        }
    } // end pmsStart

    public void pmsStop(String name, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "pmsStop()<---");

        // This mirrors pmsStart, so a stop request with null additionalInfo is ignored in the same
        // way.
        if (additionalInfo == null) {
            return;
        }

        if (name.equalsIgnoreCase("pmIubMacdPduRbsReceivedBits")) {
            ChcHsdpaProxy.instance().stopPmIubMacdPduRbsReceivedBits(0, getMeasureType(name));

        } else if (name.equalsIgnoreCase("pmCpcUlActivityFactor")) {
            // Same index-1 requirement as in pmsStart; clientId is fixed at 0 for both counters.
            ChcHsdpaProxy.instance().stopPmCpcUlActivityFactor(0, getMeasureType(name), froId, additionalInfo[1]);
        } else {
            String diagnosis = " Unknown PMS counter [group] name " + "`" + name + "\'";
            MessageLog.traceError(getClass(), diagnosis);
            throw new RbsErrorException(diagnosis);
        }
    } // end pmsStop

    /**
     * Method to convert PM counter name to measurement type
     * 
     * @param name
     * @return measurement type
     * @throws MoAccessException
     */
    private int getMeasureType(String name) throws MoAccessException {
        final String EVENT = "getMeasType";
        // The value -1 is never returned, because every name that does not match throws before the
        // return.
        int measType = -1; // undefined
        if (name.equals("pmIubMacdPduRbsReceivedBits")) {
            measType = 23;
        } else if (name.equals("pmCpcUlActivityFactor")) {
            measType = 162;
        } else {
            MessageLog.traceError(getClass(), "No such a PM counter : " + name);
            throw new RbsErrorException(EVENT + "():No such a PM counter " + name);

        }
        return measType;

    } // end getMeasureType

    /**
     * Get measurements from the resource
     */
    public ScannedValue[] getPmsAttribute(String name, int froId, int bbPoolId, int[] additionalInfo)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getPmsAttribute()<--- with pmName '" + name + "'");
        // The list only ever receives one value per call, and toArray turns it into a one-element
        // array.
        List result = new ArrayList();

        ScannedValue aValue = null;
        if (additionalInfo == null) {
            // Returning an empty array rather than null lets callers iterate the result without a
            // null check.
            return new ScannedValue[0];
        }
        if (name.equals("pmCpcUlActivityFactor")) {
            // The second argument is additionalInfo[1], not the bbPoolId parameter; the response
            // has that same value written into its bbPoolId field.
            ChcGetHschCpcActFRspS rspSig = getPmCpcUlActivityFactor(0, additionalInfo[1]);
            int receivedBits[] = rspSig.pmCpcUlActivityFactor;
            aValue = new ScannedValue(name, receivedBits);
            result.add(aValue);

        } else if (name.equals("pmIubMacdPduRbsReceivedBits")) {
            ChcHsdpaRbsGetRecBitsRspS rspSig = ChcHsdpaProxy.instance().getPmIubMacdPduRbsReceivedBits(0);
            int receivedBits[] = rspSig.pmIubMacdPduRbsReceivedBits;
            aValue = new ScannedValue(name, receivedBits);
            result.add(aValue);
        } else {

            MessageLog.traceError(getClass(), "No such PM counter: " + name);
            throw new RbsErrorException("getPmsAttribute():No such PM counter: " + name);
        }

        // The typed array passed to toArray has exactly the list's size, so the list's contents
        // are copied into it and it is what gets returned.
        return (ScannedValue[]) result.toArray(new ScannedValue[result.size()]);
    } // end getPmsAttribute

    /**
     * Helper method to cut two symbols from the end of string.
     * 
     * @param target
     * @return the string without its last two characters
     */
    public static String cutTwoSymbolsFromTheEnd(String target) {
        // For example, "abcd" becomes "ab"; a string shorter than two characters makes substring
        // throw StringIndexOutOfBoundsException.
        return target.substring(0, target.length() - 2);
    }

    /**
     * Left empty, so this proxy makes no notification subscription.
     */
    public void subscribeToFroNotification() {

    }

    public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException,
            FroNotAccessibleException {
        // A result of 0 means success; any other result is handed to EcErrorCodeMaper along with
        // the inherited serviceName field and the error code.
        if (result == 0)
            return;
        EcErrorCodeMaper.throwFroRequestFailedException(serviceName, aRequest, result, errorCode);
    }

    /**
     * Gets the CPC uplink activity factor from the resource.
     * 
     * @param clientId
     * @param bbPoolId
     * @return ChcGetHschCpcActFRspS signal with bbPoolId set
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private ChcGetHschCpcActFRspS getPmCpcUlActivityFactor(int clientId, int bbPoolId)
            throws FroRequestFailedException, FroNotAccessibleException {

        MessageLog.traceEnter(getClass(), "getPmCpcUlActivityFactor(" + clientId + ")<---");
        ChcGetHschCpcActFReqS reqSig = new ChcGetHschCpcActFReqS(clientId, bbPoolId);
        ChcGetHschCpcActFRspS rspSig = (ChcGetHschCpcActFRspS) sendAndRec(reqSig);
        // The requested pool id is written into the response after sendAndRec, overwriting
        // whatever value the response carried, so callers see the pool they asked for.
        rspSig.bbPoolId = bbPoolId;
        return rspSig;
    } // end getPmCpcUlActivityFactor
}
