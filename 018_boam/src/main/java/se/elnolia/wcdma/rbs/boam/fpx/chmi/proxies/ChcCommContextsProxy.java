package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.BcGetCcParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.BcGetCcParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.BcGetRlsParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.BcGetRlsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCcGetNodebParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCcGetNodebParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/** 
 * Class: this class provides services to get common information on BOAM
 * specified on ccm
 * 
 */
public class ChcCommContextsProxy extends FroProxy {

    private static ChcCommContextsProxy theOneAndOnly = null;
    
    private static final String SERVICE_NAME = "bcCcmCommunicationContextManager";

    public static final String CURRENT_CLASS = ChcCommContextsProxy.class.getName();

    /**
     * constructor.
     * 
     */
    private ChcCommContextsProxy() {
	super(SERVICE_NAME);
	MessageLog.traceEnter(getClass(), "constructor ");
    }

    /**
     * return the instance of this proxy
     * 
     * @return the instance of this class
     */
    public static synchronized ChcCommContextsProxy instance() {
	// Lazy creation under the class lock. Every caller shares the one proxy bound to SERVICE_NAME.
	if (theOneAndOnly == null) {
	    theOneAndOnly = new ChcCommContextsProxy();
	}
	return theOneAndOnly;
    }

    /**
     * <pre>
     * Function: getCcParam()
     * Description:
     * get common Information On BOAM
     * </pre>
     * 
     * @param clientId ccm client id
     * @param transactionId transaction id of signal
     * 
     * @throws FroRequestFailedException if FRO reports a NOK
     * @throws FroNotAccessibleException if FRO is not acessible
     * @return BcGetCcParamRspS response
     */
    public BcGetCcParamRspS getCcParam(int clientId, int transactionId) throws FroRequestFailedException,
            FroNotAccessibleException {
        BcGetCcParamReqS reqSig = new BcGetCcParamReqS(clientId, transactionId);
        // The reply is cast to the expected response class. Any other signal type coming back
        // throws ClassCastException here, not a Fro exception.
        return (BcGetCcParamRspS) sendAndRec(reqSig);
    }
    /**
    * <pre>
    * Function: getNodeBParam()
    * Description:
    * get Information on BOAM from NodeBFunction MO
    * </pre>
    * 
    * @param clientId ccm client id
    * 
    * @throws FroRequestFailedException if FRO reports a NOK
    * @throws FroNotAccessibleException if FRO is not acessible
    * @return ChcCcGetNodebParamRspS response
    */
	public ChcCcGetNodebParamRspS getNodeBParam(int clientId) throws FroRequestFailedException,
					FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getNodeBParam()");
		ChcCcGetNodebParamReqS reqSig = new ChcCcGetNodebParamReqS(clientId);
		// Unlike getCcParam and getRlsParam, this request carries only the client id and no
		// transaction id.
		return (ChcCcGetNodebParamRspS) sendAndRec(reqSig);
	}

    /**
     * <pre>
     * Function: getRlsParam()
     * Description:
     * get RBS lock state related information
     * </pre>
     * 
     * @param clientId ccm client id
     * @param transactionId transaction id of signal
     * @param carrierFroId carrier FRO id
     * 
     * @throws FroRequestFailedException if FRO reports a NOK
     * @throws FroNotAccessibleException if FRO is not acessible
     * @return BcGetRlsParamRspS response
     */
    public BcGetRlsParamRspS getRlsParam(int clientId, int transactionId, int carrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        BcGetRlsParamReqS reqSig = new BcGetRlsParamReqS(clientId, transactionId, carrierFroId);
        return (BcGetRlsParamRspS) sendAndRec(reqSig);
    }

    /**
     * A result of 0 is success and returns quietly. Any other value is handed to ChcErrorCodeMaper
     * with the service name, request and error code, to be reported as a failed request.
     */
    public void ensureResponse(String aRequest, int result,
            int errorCode) throws FroRequestFailedException {
        if (result == 0)
            return;

        ChcErrorCodeMaper.throwFroRequestFailedException(
                getServiceName(), aRequest, result, errorCode);
    }

    /**
     * Left empty because this service sends no notifications that this proxy subscribes to.
     */
    public void subscribeToFroNotification() {
    }
}
