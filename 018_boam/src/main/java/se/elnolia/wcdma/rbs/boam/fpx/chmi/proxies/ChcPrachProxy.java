package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.RbsErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsAichGetPmPosnegReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsAichGetPmPosnegRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsAichStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsAichStartPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsAichStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsAichStopPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetPrachParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetPrachParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachDeletedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachGetPmPgDelayReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachGetPmPgDelayRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachGetPmRachpreamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachGetPmRachpreamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachGetPmRecblocksReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachGetPmRecblocksRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachStartPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachStopPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBlerRachReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBlerRachRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBlerRachReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBlerRachRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSubscCmPrachReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSubscCmPrachRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;

/**
 * The proxy class for the PRACH FRO.
 */
public class ChcPrachProxy extends FroProxy implements ProxyScanner {

	/**
	 * Created lazily and read or written only inside the synchronized instance(), so at most one
	 * proxy exists.
	 */
	private static ChcPrachProxy theOneAndOnly = null;
	private static final String SERVICE_NAME = "lrsCchPrachResMgr";

	//PMS counters
	public static final String PMS_GRP_AICH_PM_MEAS_POSNEG = "AichPmMeasPosneg";
	public static final String PMS_GRP_PRACH_PM_MEAS_RECEIVED_BLOCKS = "PrachPmMeasReceivedBlocks";
	public static final String PMS_GRP_PRACH_PM_MEAS_RACH_PREAMBLE = "PrachPmMeasRachPower";
	public static final String PMS_GRP_PRACH_PM_MEAS_PROPAGATION_DELAY = "PrachPmMeasPropagationDelay";

	
	/**
	 * Private Constructor using the Singleton pattern.
	 */
	private ChcPrachProxy() {
		super(SERVICE_NAME);
		MessageLog.traceEnter(getClass(), "Constructor");
		
        // Registration runs once per object; since instance() builds only one, each indication
        // class is observed by a single proxy. It must follow super(), which sets up the inherited
        // ports.
        boamSignalPort.addSignalObserver(this, LrsPrachCreatedIndS.class);
        boamSignalPort.addSignalObserver(this, LrsPrachDeletedIndS.class);
    }

	/**
	 * Method for accessing the single instance of this class.
	 * 
	 * @return The single instance of this class
	 */
	public synchronized static ChcPrachProxy instance() {
		// The check and the assignment both run under the class lock, so concurrent first calls
		// cannot build two proxies and register the observers twice.
		if (theOneAndOnly == null) {
			theOneAndOnly = new ChcPrachProxy();
		}

		return theOneAndOnly;
	}

	/**
	 * Subscribes to notifications from the PRACH FRO.
	 * 
	 * @param clientId
	 *            The client identity
	 * @param mode
	 *            The subscribe operation
	 * @return the response
	 * @exception FroRequestFailedException
	 *                Thrown if the request fails.
	 * @exception FroNotAccessibleException
	 *                Thrown if the resource can not be contacted.
	 */
	public LrsSubscCmPrachRspS subscCmPrach(int clientId, int mode) throws FroRequestFailedException, FroNotAccessibleException {
		// The request carries the service name of this proxy's own signal port, along with the
		// caller's client id and mode.
		LrsSubscCmPrachReqS reqSig = new LrsSubscCmPrachReqS(clientId, mode, signalPort.getServiceName());
		return (LrsSubscCmPrachRspS) sendAndRec(reqSig);
	}

	/**
	 * Starts the prach BLER supervision.
	 * 
	 * @param clientId
	 *            The client identity
	 * @param prachId
	 *            The prach FRO identity
	 * @param measTime
	 *            The measurement interval
	 * @param blerFileFilename
	 *            The BLER file name
	 * @return the response
	 * @exception FroRequestFailedException
	 *                Thrown if the request fails.
	 * @exception FroNotAccessibleException
	 *                Thrown if the resource can not be contacted.
	 */
	public LrsStartBlerRachRspS startBlerRach(int clientId, int prachId, int measTime, String blerFileFilename) throws FroRequestFailedException, FroNotAccessibleException {
		LrsStartBlerRachReqS reqSig = new LrsStartBlerRachReqS(clientId, prachId, measTime, blerFileFilename);
		return (LrsStartBlerRachRspS) sendAndRec(reqSig);
	}

	/**
	 * Stops the prach BLER supervision.
	 * 
	 * @param clientId
	 *            The client identity
	 * @param prachId
	 *            The prach FRO identity
	 * @return the response
	 * @exception FroRequestFailedException
	 *                Thrown if the request fails.
	 * @exception FroNotAccessibleException
	 *                Thrown if the resource can not be contacted.
	 */
	public LrsStopBlerRachRspS stopBlerRach(int clientId, int prachId) throws FroRequestFailedException, FroNotAccessibleException {
		LrsStopBlerRachReqS reqSig = new LrsStopBlerRachReqS(clientId, prachId);
		return (LrsStopBlerRachRspS) sendAndRec(reqSig);
	}

	/**
	 * Returns the Prach parameters.
	 * 
	 * @param clientId
	 *            The client identity
	 * @param prachId
	 *            The prach FRO identity
	 * @return the response
	 * @exception FroRequestFailedException
	 *                Thrown if the request fails.
	 * @exception FroNotAccessibleException
	 *                Thrown if the resource can not be contacted.
	 */
	public LrsGetPrachParamRspS getPrachParam(int clientId, int prachId) throws FroRequestFailedException, FroNotAccessibleException {
		LrsGetPrachParamReqS reqSig = new LrsGetPrachParamReqS(clientId, prachId);
		return (LrsGetPrachParamRspS) sendAndRec(reqSig);
	}

	//
	// PMS interface methods
	//

	/**
	 * Starts a PM counter group.
	 * 
	 * @param counterName
	 *            The counter name
	 * @param granularityPeriod
	 *            The granularity period
	 * @param prachId
	 *            The prach FRO identity
	 * @param bbPoolId
	 *            The Baseband pool FRO Id
	 * @param additionalInfo
	 *            Not used
	 * @exception MoAccessException
	 */
	public void pmsStart(String counterName, int granularityPeriod, int prachId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		// bbPoolId and additionalInfo are not read; every request goes out with client id 0. The
		// start response is discarded, so only an exception from sendAndRec signals failure.
		MessageLog.traceEnter(getClass(), " pmsStart()");

		// The second argument is the measurement type
		if (counterName.equals(PMS_GRP_AICH_PM_MEAS_POSNEG)) {
			// The second argument is the measurement type, and each group's value must match the
			// one pmsStop sends for it: AICH posneg 0, RACH preamble 1, received blocks 0,
			// propagation delay 2. Received blocks and AICH both use 0 but go to different
			// requests, so they stay apart.
			aichStartPm(0, 0, prachId, granularityPeriod);
		} else if (counterName.equals(PMS_GRP_PRACH_PM_MEAS_RACH_PREAMBLE)) {
			prachStartPm(0, 1, prachId, granularityPeriod);
		} else if (counterName.equals(PMS_GRP_PRACH_PM_MEAS_RECEIVED_BLOCKS)) {
			prachStartPm(0, 0, prachId, granularityPeriod);
		} else if (counterName.equals(PMS_GRP_PRACH_PM_MEAS_PROPAGATION_DELAY)) {
			prachStartPm(0, 2, prachId, granularityPeriod);
		} else {
			// An unknown group sends no request; it is traced and then thrown so the caller sees
			// the failure.
			String errMsg = " Unknown PMS counter [group] name `" + counterName + "'" + " passed to pmsStart().";
			MessageLog.traceError(this.getClass(), errMsg);

			throw new RbsErrorException(errMsg);
		}
	}

	/**
	 * Stops a PM counter group.
	 * 
	 * @param counterName
	 *            The counter name
	 * @param prachId
	 *            The prach FRO identity
	 * @param bbPoolId
	 *            The Baseband pool FRO Id
	 * @param additionalInfo
	 *            Not used
	 * @exception MoAccessException
	 */

	public void pmsStop(String counterName, int prachId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		MessageLog.traceEnter(getClass(), " pmsStop()");

		// The second argument is the measurement type
		if (counterName.equals(PMS_GRP_AICH_PM_MEAS_POSNEG)) {
			aichStopPm(0, 0, prachId);
		} else if (counterName.equals(PMS_GRP_PRACH_PM_MEAS_RACH_PREAMBLE)) {
			prachStopPm(0, 1, prachId);
		} else if (counterName.equals(PMS_GRP_PRACH_PM_MEAS_RECEIVED_BLOCKS)) {
			prachStopPm(0, 0, prachId);
		} else if (counterName.equals(PMS_GRP_PRACH_PM_MEAS_PROPAGATION_DELAY)) {
			prachStopPm(0, 2, prachId);
		} else {
			String errMsg = " Unknown PMS counter [group] name `" + counterName + "'" + " passed to pmsStop().";
			MessageLog.traceError(this.getClass(), errMsg);

			throw new RbsErrorException(errMsg);
		}
	}

	/**
	 * Returns the values of a counter group.
	 * 
	 * @param counterName
	 *            The counter name
	 * @param prachId
	 *            The prach FRO identity
	 * @param bbPoolId
	 *            The Baseband pool FRO Id
	 * @param additionalInfo
	 *            Not used
	 * @return the scanned values
	 * @exception MoAccessException
	 */
	public ScannedValue[] getPmsAttribute(String counterName, int prachId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		MessageLog.traceEnter(getClass(), " getPmsAttribute()");
		List scannedValueList = new ArrayList();
		LrsAichGetPmPosnegRspS rspAich;
		LrsPrachGetPmRachpreamRspS rspRachPreamble;
		LrsPrachGetPmRecblocksRspS rspRecBlks;
		LrsPrachGetPmPgDelayRspS rspPgDelay;
		ScannedValue attr;

		// Each branch sends one request and adds its counters in a fixed order: AICH and preamble
		// give two entries each, received blocks two, propagation delay one. Scalar counters are
		// wrapped in one-element arrays, while receivedPreambleSir and pmPropagationDelay are
		// passed as returned.
		if (counterName.equals(PMS_GRP_AICH_PM_MEAS_POSNEG)) {
			rspAich = aichGetPmPosneg(0, prachId);
			attr = new ScannedValue("pmPositiveMessages", new int[] { rspAich.noOfPosAich });
			scannedValueList.add(attr);
			attr = new ScannedValue("pmNegativeMessages", new int[] { rspAich.noOfNegAich });
			scannedValueList.add(attr);
		} else if (counterName.equals(PMS_GRP_PRACH_PM_MEAS_RACH_PREAMBLE)) {
			rspRachPreamble = getPmRachPreamble(0, prachId);
			attr = new ScannedValue("pmNoPreambleFalseDetection", new int[] { rspRachPreamble.noPreambleFalseDetection });
			scannedValueList.add(attr);

			attr = new ScannedValue("pmReceivedPreambleSir", rspRachPreamble.receivedPreambleSir);
			scannedValueList.add(attr);
		} else if (counterName.equals(PMS_GRP_PRACH_PM_MEAS_RECEIVED_BLOCKS)) {
			rspRecBlks = prachGetPmRecblocks(0, prachId);
			attr = new ScannedValue("pmSuccReceivedBlocks", new int[] { rspRecBlks.successfulRecBlocks });
			scannedValueList.add(attr);

			attr = new ScannedValue("pmUnsuccReceivedBlocks", new int[] { rspRecBlks.unsuccessfulRecBlocks });
			scannedValueList.add(attr);
		} else if (counterName.equals(PMS_GRP_PRACH_PM_MEAS_PROPAGATION_DELAY)) {
			rspPgDelay = prachGetPmPgDelay(0, prachId);
			attr = new ScannedValue("pmPropagationDelay", rspPgDelay.pmPropagationDelay);
			scannedValueList.add(attr);
		} else {
			String errMsg = " Unknown PMS counter [group] name `" + counterName + "'" + " passed to getPmsAttribute().";
			MessageLog.traceError(this.getClass(), errMsg);

			throw new RbsErrorException(errMsg);
		}

		// A request failure throws before this line, so a partly filled list is never returned.
		return (ScannedValue[]) scannedValueList.toArray(new ScannedValue[scannedValueList.size()]);
	}

	/**
	 * The prachId from pmsStart is passed in as the aichId, so AICH measurements are addressed by
	 * the same identity as the PRACH.
	 */
	private LrsAichStartPmRspS aichStartPm(int clientId, int measType, int aichId, int measIntervalLength) throws FroRequestFailedException, FroNotAccessibleException {
		LrsAichStartPmReqS reqSig = new LrsAichStartPmReqS(clientId, measType, aichId, measIntervalLength);

		return (LrsAichStartPmRspS) sendAndRec(reqSig);
	}

	private LrsAichStopPmRspS aichStopPm(int clientId, int measType, int aichId) throws FroRequestFailedException, FroNotAccessibleException {
		LrsAichStopPmReqS reqSig = new LrsAichStopPmReqS(clientId, measType, aichId);

		return (LrsAichStopPmRspS) sendAndRec(reqSig);
	}

	private LrsAichGetPmPosnegRspS aichGetPmPosneg(int clientId, int aichId) throws FroRequestFailedException, FroNotAccessibleException {
		LrsAichGetPmPosnegReqS reqSig = new LrsAichGetPmPosnegReqS(clientId, aichId);

		return (LrsAichGetPmPosnegRspS) sendAndRec(reqSig);
	}

	private LrsPrachGetPmRachpreamRspS getPmRachPreamble(int clientId, int prachId) throws FroRequestFailedException, FroNotAccessibleException {
		LrsPrachGetPmRachpreamReqS reqSig = new LrsPrachGetPmRachpreamReqS(clientId, prachId);

		return (LrsPrachGetPmRachpreamRspS) sendAndRec(reqSig);
	}

	private LrsPrachStartPmRspS prachStartPm(int clientId, int measType, int prachId, int measIntervalLength) throws FroRequestFailedException, FroNotAccessibleException {
		LrsPrachStartPmReqS reqSig = new LrsPrachStartPmReqS(clientId, measType, prachId, measIntervalLength);

		return (LrsPrachStartPmRspS) sendAndRec(reqSig);
	}

	private LrsPrachStopPmRspS prachStopPm(int clientId, int measType, int prachId) throws FroRequestFailedException, FroNotAccessibleException {
		LrsPrachStopPmReqS reqSig = new LrsPrachStopPmReqS(clientId, measType, prachId);

		return (LrsPrachStopPmRspS) sendAndRec(reqSig);
	}

	private LrsPrachGetPmRecblocksRspS prachGetPmRecblocks(int clientId, int prachId) throws FroRequestFailedException, FroNotAccessibleException {
		LrsPrachGetPmRecblocksReqS reqSig = new LrsPrachGetPmRecblocksReqS(clientId, prachId);

		return (LrsPrachGetPmRecblocksRspS) sendAndRec(reqSig);
	}

	private LrsPrachGetPmPgDelayRspS prachGetPmPgDelay(int clientId, int prachId) throws FroRequestFailedException, FroNotAccessibleException {
		LrsPrachGetPmPgDelayReqS reqSig = new LrsPrachGetPmPgDelayReqS(clientId, prachId);

		return (LrsPrachGetPmPgDelayRspS) sendAndRec(reqSig);
	}

	/**
	 * Any nonzero result is treated as failure and handed with the request name and error code to
	 * ChcErrorCodeMaper; errorcode is read only in that case.
	 */
	public void ensureResponse(String req, int result, int errorcode) throws FroRequestFailedException, FroNotAccessibleException {
		// A result of 0 means OK
		if (result != 0) {
			ChcErrorCodeMaper.throwFroRequestFailedException(serviceName, req, result, errorcode);
		}
	}

	/**
	 * Subscribe to notifications from the PRACH FRO.
	 */
	public void subscribeToFroNotification() {
		final int CLIENT_ID = 0;

		// Both failure kinds are traced and swallowed, so a failed subscription leaves the caller
		// with no result and no exception; mode 0 and client id 0 are fixed here.
		try {
			subscCmPrach(CLIENT_ID, 0);
		} catch (FroRequestFailedException exc) {
			MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications" + exc);
		} catch (FroNotAccessibleException exc) {
			MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications" + exc);
		}
	}

}
