package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCableEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCablePrimFaultCeaseIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCablePrimFaultIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcExtTmaPrimFaultCeaseIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcExtTmaPrimFaultIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSubscrCableEventReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSubscrCableEventRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSubscrCableFaultReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSubscrCableFaultRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsServiceNameT;

/**
 * EqcRrhproxy. This is the proxy for the cable monitoring in the FRO.
 * 
 */
public class EqcRrhIndProxy extends EcGenericProxy {

   private static EqcRrhIndProxy theOneAndOnly = null;

   private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

   /**
    * CURRENT_CLASS.
    */

   public static final String CURRENT_CLASS = EqcRrhIndProxy.class.getName();

   /**
    * Is private because of the singleton pattern.
    */
   private EqcRrhIndProxy() {
      super(SERVICE_NAME);
      MessageLog.traceEnter(this.getClass(), "Constructor");
      // Only these five indication types are observed. The private constructor is reached only
      // from instance(), so each type is registered exactly once.
      boamSignalPort.addSignalObserver(this, EqcCablePrimFaultIndS.class);
      boamSignalPort.addSignalObserver(this, EqcCablePrimFaultCeaseIndS.class);
      boamSignalPort.addSignalObserver(this, EqcCableEventIndS.class);
      boamSignalPort.addSignalObserver(this, EqcExtTmaPrimFaultIndS.class);
      boamSignalPort.addSignalObserver(this, EqcExtTmaPrimFaultCeaseIndS.class);
   }

   /**
    * This method returns the only object of this class.
    * 
    * @return EqcRrhproxy the only allowed object of this class.
    */
   public static synchronized EqcRrhIndProxy instance() {
      if (theOneAndOnly == null) {
         theOneAndOnly = new EqcRrhIndProxy();

      }
      return theOneAndOnly;
   }

   public EqcSubscrCableFaultRspS subscrCable(final long cli, final int subscrCablePrimFaultInd) throws FroRequestFailedException,
         FroNotAccessibleException {
      RbsServiceNameT rbsServiceName = new RbsServiceNameT();
      // The request carries the name of this proxy's own signalPort, not SERVICE_NAME. signalPort
      // and boamSignalPort are separate inherited fields.
      rbsServiceName.serviceName = signalPort.getServiceName();

      EqcSubscrCableFaultReqS reqSig = new EqcSubscrCableFaultReqS(cli, rbsServiceName, subscrCablePrimFaultInd);
      return (EqcSubscrCableFaultRspS) sendAndRec(reqSig);
   }

   public EqcSubscrCableEventRspS subscrCableEvent(final long cli, final int subsrCableEventInd) throws FroRequestFailedException,
         FroNotAccessibleException {
      RbsServiceNameT rbsServiceName = new RbsServiceNameT();
      // Same service name source as subscrCable, so both subscriptions name the same port.
      rbsServiceName.serviceName = signalPort.getServiceName();

      EqcSubscrCableEventReqS reqSig = new EqcSubscrCableEventReqS(cli, rbsServiceName, subsrCableEventInd);
      return (EqcSubscrCableEventRspS) sendAndRec(reqSig);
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
      // 0 is success. Other results go to the mapper with aNote attached.
      if (aResult == 0) {
         return;
      }

      EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, aResult, aNote);
      // never return, because of the called method above
   }

   @Override
   public void subscribeToFroNotification() {
      final int CLIENT_ID = 0;
      // Both subscriptions share one try, so if the cable fault subscription fails, the cable
      // event subscription is not attempted.
      try {
         subscrCable(CLIENT_ID, 0);
         subscrCableEvent(CLIENT_ID, 0);
      } catch (FroRequestFailedException e) {
         // Failures are only logged, not rethrown. Callers of subscribeToFroNotification cannot
         // tell whether subscribing worked.
         MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications" + e);
      } catch (FroNotAccessibleException e) {
         MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications" + e);
      }
   }

}
