/*
 * A single shared proxy serves the P-CCPCH resource manager service: it reads a P-CCPCH's
 * parameters and starts and stops its PN generation, each as one request signal sent through the
 * inherited sendAndRec. The start and stop methods take the same client id and P-CCPCH FRO id and
 * drop the reply, while getPccpchParam returns the reply cast to its response type. Because the
 * constructor runs once, the created indication is subscribed only once.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetPccpchParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPccpchCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetPccpchParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartPnGenPccpchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartPnGenPccpchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopPnGenPccpchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopPnGenPccpchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;

/**
 * Proxy of the PCCPCH resource manager.
 */
public class ChcPccpchProxy extends ChcGenericProxy {

	private static ChcPccpchProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.LRS_CCH_PCCPCH_RES_MGR;

	private ChcPccpchProxy() {
		super(SERVICE_NAME);
		// The board indicates each P-CCPCH it makes; the indication goes to the plug and play
		// observer of its factory id (PccpchMoFactory).
		boamSignalPort.addSignalObserver(this, LrsPccpchCreatedIndS.class);
	}

	/**
	 * Synchronized lazy creation, so every caller shares the one proxy and its single observer
	 * registration.
	 */
	public static synchronized ChcPccpchProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new ChcPccpchProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * The cast throws ClassCastException if sendAndRec returns another signal type.
	 */
	public LrsGetPccpchParamRspS getPccpchParam(int clientId, int pccpchFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getPccpchParam()");
		LrsGetPccpchParamReqS reqSig = new LrsGetPccpchParamReqS(clientId, pccpchFroId);
		return (LrsGetPccpchParamRspS) sendAndRec(reqSig);
	}

	public void startPnGenPccpch(int clientId, int pccpchFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "startPnGenPccpch()");
		LrsStartPnGenPccpchReqS reqSig = new LrsStartPnGenPccpchReqS(clientId, pccpchFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Built from the same two ids as startPnGenPccpch, so the stop names the P-CCPCH that was
	 * started.
	 */
	public void stopPnGenPccpch(int clientId, int pccpchFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "stopPnGenPccpch()");
		LrsStopPnGenPccpchReqS reqSig = new LrsStopPnGenPccpchReqS(clientId, pccpchFroId);
		sendAndRec(reqSig);
	}
}
