package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateRiuReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateRiuRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteRiuReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteRiuRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetRiuParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetRiuParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetRiuParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetRiuParamRspS;

/**
 * EqcRiuProxy. This is the proxy for the FRO RadioInfoUnit resource.
 * 
 */
public class EqcRiuProxy extends EcGenericProxy {

   /**
    * Single shared instance, created on the first call to instance() and never reset afterwards.
    */
   private static EqcRiuProxy theOneAndOnly = null;

   /**
    * The RN, RRH indication and sector proxies pass this same service name to their base class.
    */
   private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

   /**
    * CURRENT_CLASS.
    */
   public static final String CURRENT_CLASS = EqcRiuProxy.class.getName();

   /**
    * Is private because of the singleton pattern.
    */
   private EqcRiuProxy() {
      super(SERVICE_NAME);
   }

   /**
    * This method receivs the only allowed object of this class.
    * 
    * @return the only instance of this class.
    */
   public static synchronized EqcRiuProxy instance() {
      // The check and the creation run under the class lock, so concurrent first callers still get
      // one instance and one constructor run.
      if (theOneAndOnly == null) {
         theOneAndOnly = new EqcRiuProxy();

      }
      return theOneAndOnly;
   }

   /**
    * Creates a RIU.
    * 
    * @param transactionId0
    * @param sender
    * @param sectorFroId
    * @param electricalDlDelay
    * @param electricalUlDelay
    * @return EqcCreateRiuRspS
    * @throws FroRequestFailedException
    * @throws FroNotAccessibleException
    */
   public EqcCreateRiuRspS createRiu(final long transactionId0, final long sender, final long sectorFroId, final int electricalDlDelay,
         final int electricalUlDelay) throws FroRequestFailedException, FroNotAccessibleException {
      EqcCreateRiuReqS reqSig = new EqcCreateRiuReqS(transactionId0, sender,
            sectorFroId, electricalDlDelay, electricalUlDelay);
      // The reply is cast to the create response. A reply of any other signal type fails here with
      // ClassCastException.
      return (EqcCreateRiuRspS) sendAndRec(reqSig);
   }

   /**
    * RIU will be deleted.
    * 
    * @param transactionId0
    * @param sender
    * @param riuFroId
    * @return EqcDeleteRiuRspS.
    */
   public EqcDeleteRiuRspS deleteRiu(final long transactionId0, final long sender, final long riuFroId) throws FroRequestFailedException,
         FroNotAccessibleException {
      EqcDeleteRiuReqS reqSig = new EqcDeleteRiuReqS(transactionId0, sender,
            riuFroId);
      return (EqcDeleteRiuRspS) sendAndRec(reqSig);
   }

   /**
    * Reads the RIU parameters.
    * 
    * @param transactionId0
    * @param sender
    * @param riuFroId
    * @return EqcGetRiuParamRspS.
    */
   public EqcGetRiuParamRspS getRiuParam(final long transactionId0, final long sender, final long riuFroId) throws FroRequestFailedException,
         FroNotAccessibleException {
      EqcGetRiuParamReqS reqSig = new EqcGetRiuParamReqS(transactionId0, sender, riuFroId);
      return (EqcGetRiuParamRspS) sendAndRec(reqSig);
   }

   /**
    * Sets the RIU parameters.
    * 
    * @param transactionId0
    * @param sender
    * @param riuFroId
    * @return EqcSetRiuParamRspS.
    */
   public EqcSetRiuParamRspS setRiuParam(final long transactionId0, final long sender, final long riuFroId, final int validParameter,
         final int electricalDlDelay, final int electricalUlDelay) throws FroRequestFailedException, FroNotAccessibleException {
      // validParameter is forwarded unchanged beside both delays. This method neither checks nor
      // combines them.
      EqcSetRiuParamReqS reqSig = new EqcSetRiuParamReqS(transactionId0, sender, riuFroId, validParameter, electricalDlDelay, electricalUlDelay);

      return (EqcSetRiuParamRspS) sendAndRec(reqSig);
   }

   /**
    * This method checks if the result is OK. For this check the aResult value is used if this value differs from 0 then a exception is thrown.
    * Otherwise nothing is done.
    * 
    * @param aRequest
    *           the request signal as string, for example: aRegisterRequestSignal.
    * @param aResult
    *           the result of the request.
    * @throws FroRequestFailedException
    *            if aResult is not 0.
    */
   @Override
   public void ensureResponse(final String aRequest, final int aResult, final int aNote) throws FroRequestFailedException {
      // Only 0 counts as success. Every other value, negative ones included, goes to the error
      // mapper together with aNote.
      if (aResult == 0) {
         return;
      }
      EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, aResult, aNote);
      // never return, because of the called method above
   }

   /**
    * Left empty, so this proxy subscribes to no FRO notifications.
    */
   @Override
   public void subscribeToFroNotification() {

   }

}
