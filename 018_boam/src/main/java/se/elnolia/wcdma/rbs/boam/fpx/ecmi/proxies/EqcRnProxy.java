package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetRnParametersReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetRnParametersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetRnParametersReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetRnParametersRspS;

/**
 * EqcRnproxy. This is the proxy for the FRO Radio Node resource.
 * 
 */
public class EqcRnProxy extends EcGenericProxy {

   /**
    * Single shared instance, set once by instance() and never cleared.
    */
   private static EqcRnProxy theOneAndOnly = null;

   private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

   /**
    * CURRENT_CLASS.
    */

   public static final String CURRENT_CLASS = EqcRnProxy.class.getName();

   /**
    * Is private because of the singleton pattern.
    */
   private EqcRnProxy() {
      // Same service name as the RIU, RRH indication and sector proxies in this package.
      super(SERVICE_NAME);
   }

   /**
    * This method returns the only object of this class.
    * 
    * @return EqcRnproxy the only allowed object of this class.
    */
   public static synchronized EqcRnProxy instance() {
      if (theOneAndOnly == null) {
         theOneAndOnly = new EqcRnProxy();

      }
      return theOneAndOnly;
   }

   /**
    * This method sets the current RN parameters.
    * 
    * @param aTransactionId
    * @param aSwMComMessageIfClient
    * @param aCommand
    * @param bridgePowerDelta
    * @return EqcSetRnParametersRspS
    * @throws FroNotAccessibleException
    * @throws FroRequestFailedException
    */

   public EqcSetRnParametersRspS setRnParameters(final long aTransactionId, final long aSwMComMessageIfClient,
         final int aCommand, final int bridgePowerDelta) throws FroRequestFailedException, FroNotAccessibleException {
      // bridgePowerDelta fills all fifteen value slots after aCommand, so every slot gets the same
      // delta. This method cannot send different values per slot.
      EqcSetRnParametersReqS reqSig = new EqcSetRnParametersReqS(aTransactionId, aSwMComMessageIfClient, aCommand, bridgePowerDelta,
            bridgePowerDelta, bridgePowerDelta, bridgePowerDelta, bridgePowerDelta, bridgePowerDelta, bridgePowerDelta, bridgePowerDelta,
            bridgePowerDelta, bridgePowerDelta, bridgePowerDelta, bridgePowerDelta, bridgePowerDelta, bridgePowerDelta);
      return (EqcSetRnParametersRspS) sendAndRec(reqSig);
   }

   /**
    * This method gets the current RN parameters.
    * 
    * @param aTransactionId
    * @param aSwMComMessageIfClient
    * @return EqcGetRnParametersRspS
    * @throws FroNotAccessibleException
    * @throws FroRequestFailedException
    */
   public EqcGetRnParametersRspS getRnParameters(final long aTransactionId, final long aSwMComMessageIfClient)
         throws FroRequestFailedException, FroNotAccessibleException {
      // Only the transaction id and the client are sent. The reply is cast, so a reply of another
      // signal type throws ClassCastException.
      EqcGetRnParametersReqS reqSig = new EqcGetRnParametersReqS(aTransactionId, aSwMComMessageIfClient);
      return (EqcGetRnParametersRspS) sendAndRec(reqSig);

   }

   /**
    * This method checks if the result is OK. For this check the aResult value is used if this value differs from 0 then a exception is thrown.
    * Otherwise nothing is done.
    * 
    * @param aRequest
    *           the request signal as string, for example: eSetLoopBackMode.
    * @param aResult
    *           the result of the request.
    * @throws FroRequestFailedException
    *            if aResult is not 0.
    */
   @Override
   public void ensureResponse(final String aRequest, final int aResult, final int aNote) throws FroRequestFailedException {
      // Zero is the only success code. Any other result is handed to the mapper, which, per the
      // comment below, does not return normally.
      if (aResult == 0) {
         return;
      }

      EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, aResult, aNote);
      // never return, because of the called method above
   }

   /**
    * Empty, so this proxy registers no notification subscriptions.
    */
   @Override
   public void subscribeToFroNotification() {

   }

}
