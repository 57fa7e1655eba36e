package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSectorGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSectorGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSectorSetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcAddSectorCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcAddSectorCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateSectorReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateSectorRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteSectorReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteSectorRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcInitSectorReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcInitSectorRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcUninitSectorReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcUninitSectorRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * Proxy for the sector management in the FRO: creation, deletion, initialization and parameter handling of sectors.
 * 
 */
public class EqcSectorProxy extends FroProxy {

   /**
    * Singleton holder. Unlike the other proxies here, this class extends FroProxy rather than
    * EcGenericProxy.
    */
   private static EqcSectorProxy theOneAndOnly = null;

   /**
    * Shares its service name with the RIU, RN and RRH indication proxies.
    */
   private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

   /**
    * CURRENT_CLASS.
    */

   public static final String CURRENT_CLASS = EqcSectorProxy.class.getName();

   /**
    * Is private because of the singleton pattern.
    */
   private EqcSectorProxy() {
      super(SERVICE_NAME);
   }

   /**
    * This bean is stateless singleton, a singleton is returned.
    * 
    * @return the only allowed EqcSectorProxy.
    */
   public static synchronized EqcSectorProxy instance() {
      // Lazy creation under the class lock gives one instance even when the first calls are
      // concurrent.
      if (theOneAndOnly == null) {
         theOneAndOnly = new EqcSectorProxy();
      }
      return theOneAndOnly;
   }

   /**
    * Creates a new Board Device Handler for controlling the Sector.
    * 
    * @param transactionId
    * @param clientId
    * @return
    * @throws FroNotAccessibleException
    * @throws FroRequestFailedException
    */
   public EqcCreateSectorRspS createSector(final int transactionId, final int clientId) throws FroRequestFailedException, FroNotAccessibleException {
      // Ids here are int, while the other proxies in this package take long transaction ids.
      MessageLog.traceEnter(getClass(), "createSector()");
      // create a ereq signal that will be fired
      final EqcCreateSectorReqS reqSig = new EqcCreateSectorReqS(transactionId, clientId);
      return (EqcCreateSectorRspS) sendAndRec(reqSig);
   }

   /**
    * Deletes a sector
    * 
    * @param transactionId
    * @param clientId
    * @param sectorFroId
    * @return
    * @throws FroRequestFailedException
    * @throws FroNotAccessibleException
    */
   public EqcDeleteSectorRspS deleteSector(final int transactionId, final int clientId, final int sectorFroId) throws FroRequestFailedException,
         FroNotAccessibleException {
      // sectorFroId is not checked here and is sent as given.
      MessageLog.traceEnter(getClass(), "deleteSector()");
      // create a signal that will be fired, to delete sector
      final EqcDeleteSectorReqS eDeleteSectorReq = new EqcDeleteSectorReqS(transactionId, clientId, sectorFroId);

      /** response signal spec. */
      return (EqcDeleteSectorRspS) sendAndRec(eDeleteSectorReq);
   }

   /**
    * Initializes a sector
    * 
    * @param transactionId
    * @param clientId
    * @param sectorFroId
    * @param frequencyPlanes can have the following values: 0=1x256 (LTE); 1= 2x128 (LTE); 2=4x64 (LTE); 3=8x32 (LTE); 4 = 16x16 (LTE); 5 =
    *           256(UMTS); 6=7 To be defined. Macro wideband only.
    * @param noOfTxBranches shall contain the total number of Radio transmitter branch (excluding the TX diversity)for the reported sector
    * @param withTma contains if a TMA unit is present or not for the reported sector
    * @param withRet contains if a RET unit(s) configured for the reported sector are present or not
    * @param txDiversity shall report the TX Diversity which is supported and used by the sector. (electrical id possible)
    * @return
    * @throws FroRequestFailedException
    * @throws FroNotAccessibleException
    */
   public EqcInitSectorRspS initSector(final int transactionId, final int clientId, final int sectorFroId, final int frequencyPlanes,
         final int noOfTxBranches, final int withTma, final int withRet, final int txDiversity) throws FroRequestFailedException,
         FroNotAccessibleException {

      // frequencyPlanes, noOfTxBranches, withTma, withRet and txDiversity are not range-checked.
      // Whatever the caller passes goes into the request unchanged, so any validation must happen
      // before this call.
      MessageLog.traceEnter(getClass(), "initSector()");
      // create a signal that will be fired, to init sector
      final EqcInitSectorReqS reqSig = new EqcInitSectorReqS(transactionId, clientId, sectorFroId, frequencyPlanes, noOfTxBranches, withTma,
            withRet, txDiversity);
      /** response signal spec. */
      return (EqcInitSectorRspS) sendAndRec(reqSig);

   }

   /**
    * UnInitializes a sector
    * 
    * @param transactionId
    * @param clientId
    * @param sectorFroId
    * @return
    * @throws FroRequestFailedException
    * @throws FroNotAccessibleException
    */
   public EqcUninitSectorRspS uninitSector(final int transactionId, final int clientId, final int sectorFroId) throws FroRequestFailedException,
         FroNotAccessibleException {

      // Counterpart of initSector. Only the sector id is needed, so no configuration values are
      // repeated.
      MessageLog.traceEnter(getClass(), "uninitSector()");
      // create a signal that will be fired, to uninit sector
      final EqcUninitSectorReqS reqSig = new EqcUninitSectorReqS(transactionId, clientId, sectorFroId);
      /** response signal spec. */
      return (EqcUninitSectorRspS) sendAndRec(reqSig);

   }

   /**
    * Adds the sector carrier to a sector
    * 
    * @param transactionId
    * @param clientId
    * @param sectorFroId
    * @param frequencyPlane
    * @return
    * @throws FroRequestFailedException
    * @throws FroNotAccessibleException
    */
   public EqcAddSectorCarrierRspS addSectorCarrier(final int transactionId, final int clientId, final int sectorFroId, final int frequencyPlane)
         throws FroRequestFailedException, FroNotAccessibleException {

      // frequencyPlane is forwarded unchecked, in the same way as frequencyPlanes in initSector.
      MessageLog.traceEnter(getClass(), "addSectorCarrier()");
      // create a signal that will be fired
      final EqcAddSectorCarrierReqS reqSig = new EqcAddSectorCarrierReqS(transactionId, clientId, sectorFroId, frequencyPlane);
      /** response signal spec. */
      return (EqcAddSectorCarrierRspS) sendAndRec(reqSig);

   }

   /**
    * Sends {@link EcSectorSetParamReqS}.
    */
   public void setSectorParam(final int transactionId, final int clientId, final int sctFroId, final int sectorId, final int radioBuildingBlock,
         final int lineRate, final int sectorGroup) throws FroNotAccessibleException, FroRequestFailedException {

      // The trace label is sectorSetParam(), not the method name, so search the logs for that
      // label. The reply is discarded, which means failure can reach the caller only as an
      // exception.
      MessageLog.traceEnter(getClass(), "sectorSetParam()");
      // create a signal that will be fired,
      final EcSectorSetParamReqS reqSig = new EcSectorSetParamReqS(transactionId, clientId, sctFroId, sectorId, radioBuildingBlock, lineRate,
            sectorGroup);
      /** response signal spec. */
      sendAndRec(reqSig);
   }

   /**
    * Sends {@link EcSectorGetParamReqS}.
    */
   public EcSectorGetParamRspS sectorGetParam(final int transactionId, final int clientId, final int sctFroId) throws FroRequestFailedException,
         FroNotAccessibleException {
      MessageLog.traceEnter(getClass(), "sectorGetParam()");
      final EcSectorGetParamReqS reqSig = new EcSectorGetParamReqS(transactionId, clientId, sctFroId);
      // Cast to the get response. A reply of another signal type fails with ClassCastException.
      return (EcSectorGetParamRspS) sendAndRec(reqSig);
   }

   /**
    * Left empty, so no FRO notifications are subscribed for sectors.
    */
   @Override
   public void subscribeToFroNotification() {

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
   public void ensureResponse(final String aRequest, final int aResult, final int aNote) throws FroRequestFailedException,
         FroNotAccessibleException {
      // Zero is the only success value. This override also declares FroNotAccessibleException,
      // which the other proxies' versions do not.
      if (aResult == 0) {
         return;
      }

      // Uses the inherited serviceName field directly, while the other proxies call
      // getServiceName().
      EcErrorCodeMaper.throwFroRequestFailedException(serviceName, aRequest, aResult, aNote);
      // never return, because of the called method above
   }

}
