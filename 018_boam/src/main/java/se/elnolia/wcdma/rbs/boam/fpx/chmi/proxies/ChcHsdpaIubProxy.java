/*
 * Singleton client of the ChcHsdpaIubServiceName service that writes and reads HSDPA Iub
 * parameters. setHsdpaParam packs the max rate, frame delay threshold, the flow-control, weight
 * and congestion-control arrays, and the discard probability into one request and discards the
 * reply. getHsdpaParam returns its reply cast to ChcGetHsdpaIubParamRspS. Both requests go through
 * the inherited sendAndRec, and ensureResponse passes any non-zero result to ChcErrorCodeMaper.
 * Nothing is subscribed for notifications.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetHsdpaIubParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetHsdpaIubParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetHsdpaIubParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * <pre>
 * Class: ChcHsdpaIubProxy 
 * Description:
 * Used when set/get HspaParams
 *
 * </pre>
 */
public class ChcHsdpaIubProxy extends FroProxy {

    /**
     * Built on the first instance() call; the synchronized method keeps two threads from each
     * creating one.
     */
    private static ChcHsdpaIubProxy theOneAndOnly = null;

    private static final String SERVICE_NAME = "ChcHsdpaIubServiceName";

    public static final String CURRENT_CLASS = ChcHsdpaIubProxy.class.getName();

    /**
     * constructor
     */
    private ChcHsdpaIubProxy() {
        super(SERVICE_NAME);
        MessageLog.traceEnter(getClass(), "ChcHsdpaIubProxy constructor");
    }

    /**
     * @return instance
     */
    public static synchronized ChcHsdpaIubProxy instance() {
        if (theOneAndOnly == null) {
            theOneAndOnly = new ChcHsdpaIubProxy();
        }
        return theOneAndOnly;
    }

    /**
     * setHsdpaParam() <br></br>
     * <pre>
     * Description:
     * Used when set HspaParams
     * </pre>
     * @param  clientId
     * @param  transactionId
     * @param  hsMaxRate
     * @param  hsDataFrameDelayThreshold
     * @param  schHsFlowControlOnOff
     * @param  hsRbrWeight
     * @param  hsAqmCongCtrlSpiOnOff
     * @param  hsRbrDiscardProbability
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void setHsdpaParam(
    		int clientId,
            int transactionId,
            int hsMaxRate, 
            int hsDataFrameDelayThreshold, 
            int[] schHsFlowControlOnOff, 
            int[] hsRbrWeight, 
            int[] hsAqmCongCtrlSpiOnOff, 
            int hsRbrDiscardProbability)
            throws FroRequestFailedException, FroNotAccessibleException {
    	
        // The signal takes transactionId before clientId, the opposite of this method's parameter
        // order; the three arrays are handed to the signal without being read here.
        ChcSetHsdpaIubParamReqS reqSig = 
        	new ChcSetHsdpaIubParamReqS(
        			transactionId, 
        			clientId, 
        			hsMaxRate, 
        			hsDataFrameDelayThreshold, 
        			schHsFlowControlOnOff, 
        			hsRbrWeight, 
        			hsAqmCongCtrlSpiOnOff, 
        			hsRbrDiscardProbability);
        sendAndRec(reqSig);
    }
    /**
     * getHsdpaParam()<br></br>
     * <pre>
     * Description:
     * Used when get HspaParams.
     * </pre>
     * @param clientId  
     * @param transactionId 
     * @return ChcGetHsdpaIubParamRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public ChcGetHsdpaIubParamRspS getHsdpaParam(
            int clientId,
            int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
        // Same swap as in the setter: transaction id first, then client id.
        ChcGetHsdpaIubParamReqS reqSig = 
        	new ChcGetHsdpaIubParamReqS(transactionId, clientId);
        return (ChcGetHsdpaIubParamRspS) sendAndRec(reqSig);
    }

    public void ensureResponse(String theRequest, int result,
            int errorCode) throws FroRequestFailedException, FroNotAccessibleException {
        // A result of 0 is success and returns at once; any other value is passed with errorCode,
        // the service name and the request text to ChcErrorCodeMaper.
        if (result == 0) {
            return;
        }

        ChcErrorCodeMaper.throwFroRequestFailedException(
                serviceName, theRequest, result, errorCode);
    }

    /**
     * Only traces entry; no subscription request is sent for this service.
     */
    public void subscribeToFroNotification() {
        MessageLog.traceEnter(getClass(), "subscribeToFroNotification");
        // No subscription in CH Service
    }
}
