package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCollectTracesReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCollectTracesRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGpehStartReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGpehStartRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGpehStopReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGpehStopRspS;

/**
 * Proxy of the device sets of the board device handler: traces and GPEH events.
 */
public class EqcDeviceSetProxy extends EcGenericProxy {

	private static EqcDeviceSetProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	private EqcDeviceSetProxy() {
		super(SERVICE_NAME);
	}

	public static synchronized EqcDeviceSetProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcDeviceSetProxy();
		}
		return theOneAndOnly;
	}

	public void actionCollectTraces(int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "actionCollectTraces()");
		EqcCollectTracesReqS reqSig = new EqcCollectTracesReqS(clientId);
		sendAndRec(reqSig);
	}

	public void gpehStart(int clientId, int gpehEvId, int pmsId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "gpehStart()");
		EqcGpehStartReqS reqSig = new EqcGpehStartReqS(clientId, gpehEvId, pmsId);
		sendAndRec(reqSig);
	}

	public void gpehStop(int clientId, int gpehEvId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "gpehStop()");
		EqcGpehStopReqS reqSig = new EqcGpehStopReqS(clientId, gpehEvId);
		sendAndRec(reqSig);
	}
}
