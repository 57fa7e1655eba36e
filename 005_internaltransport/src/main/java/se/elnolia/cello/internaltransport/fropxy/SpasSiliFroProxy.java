/*
 * A singleton proxy that exchanges signals with an OSE process it finds by looking up
 * SILI_FRO_TYPE_NAME, and that turns resource indications into port managed objects under switch
 * units. The request methods look the process up lazily through init, cache it in op, and block in
 * SignalHelper.sendAndReceive until the matching response class arrives. The private constructor
 * registers this object for four indication classes. signalReceived puts resource indications on
 * the static bQueue and passes every other signal to FroSignalHandling with the inherited
 * subscriptions map. createSwitchInternalLinkPort and deleteSwitchInternalLinkPort take those
 * indications and apply them inside a transaction, which is committed on success and rolled back
 * on most failures. serviceRemoved clears op, so the next request looks the process up again.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;

import java.util.ArrayList;
import java.util.Iterator;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U16;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.internaltransport.SwitchUnitInterface;
import se.elnolia.cello.mao.TransactionHelperImpl;
import se.elnolia.cello.maofro.framework.IllegalParameterValueException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalPort;
import se.elnolia.cello.support.thread.BlockingQueue;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;

public class SpasSiliFroProxy extends FroProxy {
    /** The OSE process of the looked-up service.
     * 
     */
    private OseProcess op = null;
    /**
     * Result codes that getResultMsg turns into text; any other value yields an "UNKNOWN RESULT
     * CODE" string.
     */
    public static final int SPAS_RESULT_OK = 1;
    public static final int SPAS_RESULT_NOT_OK = 2;
    
    /**
     * Port status codes 1 to 5, which getSpasPortStatusMsg maps to their constant names.
     */
    public final static int SPAS_PORTSTATUS_ACTIVE = 1;
    public final static int SPAS_PORTSTATUS_PASSIVE	= 2;
    public final static int SPAS_PORTSTATUS_NOT_CONNECTED = 3;
    public final static int SPAS_PORTSTATUS_LOCKED = 4;
    public final static int SPAS_PORTSTATUS_NOT_INSTALLED = 5;
    
    /**
     * The product 3600 is passed as the timeout argument of createTransactionWithTimeOut in both
     * the create and the delete path.
     */
    private static final int TX_TIMEOUT = 60 * 60;
    /**
     * This value and MAX_NO_OF_RETRIES_TRANSACTION_CREATE are passed together to
     * createTransactionWithTimeOut as its first two arguments.
     */
    private static final int RETRY_INTERVAL_TRANSACTION_CREATE = 500; // retry interval
    private static final int MAX_NO_OF_RETRIES_TRANSACTION_CREATE = 20; // no. of retries
    
    /**
     * The queue is static, so it is shared by the whole class; signalReceived fills it and
     * getBQueue hands it to whoever drains it.
     */
    private static BlockingQueue bQueue = new BlockingQueue();
    /**
     * The value 0xFF (255) is the only one getFroIDMsg gives a name to.
     */
    public static final int SPAS_NOFROID = 0xFF;

    /**
     * PortManager instance.
     */
    private SignalPort signalPort = PortManager.instance();
    /**
     * CmaPortManager instance.
     */
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();

    /**
     * The same name is used for the OseNameServer lookup in init, for NameServerWrapper
     * registration in subscribeService, and in trace text.
     */
    private static String SILI_FRO_TYPE_NAME = "SRI_SERVICE";
    
    /**
     * Set on the first call to instance() and reused after that.
     */
    private static SpasSiliFroProxy instance = null;

    /**
     * If op is not yet known, init performs the lookup; on failure null is returned and nothing is
     * sent. Otherwise the call blocks until a SpasSiliFroCreateRsp comes back.
     */
    public SpasSiliFroCreateRsp sendSpasSiliFroCreateReq(long parentFroId, int smn, int apn, int portNumber) {
        if (op != null || init()) {
            SpasSiliFroCreateReq req = new SpasSiliFroCreateReq(parentFroId, smn, apn, portNumber);
            return (SpasSiliFroCreateRsp) SignalHelper.sendAndReceive(op, req, SpasSiliFroCreateRsp.class);
        }
        return null;
    }

    public SpasSiliFroDeleteRsp sendSpasSiliFroDeleteReq(long parentFroId, long portNumber) {
        if (op != null || init()) {
            // Both long arguments are narrowed with (int) casts, which keeps only the low 32 bits;
            // for example, 4294967297 is sent as 1.
            FroReqU32U32 req = new FroReqU32U32(232194, (int)parentFroId , (int)portNumber);
            return (SpasSiliFroDeleteRsp) SignalHelper.sendAndReceive(op, req, SpasSiliFroDeleteRsp.class);
        }
        return null;
    }

    public SpasSiliFroSetAdmStateRsp sendSpasSiliFroSetAdmStateReq(long parentFroId, long portNumber, int admState) {
        if (op != null || init()) {
            // admState is passed unchanged as the third field of the FroReqU32U32U16.
            FroReqU32U32U16 req = new FroReqU32U32U16(232196, (int)parentFroId , (int)portNumber, admState);
            return (SpasSiliFroSetAdmStateRsp) SignalHelper.sendAndReceive(op, req, SpasSiliFroSetAdmStateRsp.class);
        }
        return null;
    }

    /**
     * Follows the same lazy lookup and blocking pattern as the other request methods, but expects
     * a SpasSiliGetAttrRsp in reply.
     */
    public SpasSiliGetAttrRsp sendSpasSiliGetAttrReq(long parentFroId, long portNumber) {
        if (op != null || init()) {
            FroReqU32U32 req = new FroReqU32U32(232198, (int)parentFroId , (int)portNumber);
            return (SpasSiliGetAttrRsp) SignalHelper.sendAndReceive(op, req, SpasSiliGetAttrRsp.class);
        }
        return null;

    }

    /**
     * Unlike the request methods, this one always calls init, which refreshes op even when it is
     * already set. The empty signal names signalPort's own process as its sender. If the lookup
     * fails, the signal built above is simply dropped.
     */
    public void sendSpasSiliFroNotifSubscribeReq() {
        FroEmptySignal signal = new FroEmptySignal(232200);
       OseProcess oseProcess = signalPort.getOseProcess();

       if (!init()) {
           return;
       }
       SignalHelper.sendWithSender(op, oseProcess, signal);
   }

    /**
     * Only SpasSiliFroResourceInd and SpasSiliFroResourceCeasedInd are traced and queued. Fault
     * indications, although registered in the constructor, go through FroSignalHandling.run like
     * any other signal.
     */
    public void signalReceived(InSignal signal) {
        if (signal instanceof SpasSiliFroResourceInd || signal instanceof SpasSiliFroResourceCeasedInd) {
        
            if (signal instanceof SpasSiliFroResourceInd) {
                MessageLog.trace(5,
                        getClass(),
                        " >> enqueue >> SpasSiliFroResourceInd - portNumber = " +
                            ((SpasSiliFroResourceInd)signal).getPortNumber());
            }
            if (signal instanceof SpasSiliFroResourceCeasedInd) {
                MessageLog.trace(5,
                        getClass(),
                        " >> enqueue >> SpasSiliFroResourceCeasedInd - portNumber = " +
                            ((SpasSiliFroResourceCeasedInd)signal).getPortNumber());
            }

            bQueue.enqueue(signal);
        } else {
            FroSignalHandling.run(signal, subscriptions, getClass());
        }
    }

    /**
     * The parent managed object is looked up in subscriptions by parentFroId. If it is missing,
     * the method only logs and still commits the otherwise empty transaction. If it is a
     * SwitchUnitInterface, deleteSILP is called under the coordinator. Any other type throws, and
     * that path is rolled back below. No exception leaves this method.
     */
    public void deleteSwitchInternalLinkPort(SpasSiliFroResourceCeasedInd ind) {
        int parentFroId = 0;
        int portNumber = 0;
        Control tx = null;
        try {
            parentFroId = ind.getParentFroId();
            portNumber = ind.getPortNumber();
            tx = TransactionHelperImpl.instance().createTransactionWithTimeOut(
                RETRY_INTERVAL_TRANSACTION_CREATE, MAX_NO_OF_RETRIES_TRANSACTION_CREATE,
                TX_TIMEOUT);
            Coordinator coordinator = tx.getCoordinator();
            SwitchUnitInterface asciObj = null;
            ManagedObject switchObj = null;
            
            // The map key is the int parentFroId boxed as an Integer, so it only matches entries
            // stored under Integer keys.
            switchObj = (ManagedObject) subscriptions.get(new Integer(parentFroId));
            if (switchObj == null) {
              MessageLog.info(getClass(), "Mo with froid= " + parentFroId + " could not be found in subscriptions");
            }
            else if (switchObj instanceof SwitchUnitInterface) { 
              ((SwitchUnitInterface)switchObj).deleteSILP(portNumber, coordinator);
            } else {
              throw new IllegalParameterValueException(
                " matching parentMo not found to delete SwitchInternalLinkPort Mo, parentFroId = " +
                    parentFroId);
            }
            
            if (tx != null) {
                tx.getTerminator().commit();
            }
        } catch (TransactionRequiredException e) {
            // The three transaction-exception handlers only log; this method does not call
            // rollbackTransaction for them.
            MessageLog.traceError(getClass(), " TransactionRequiredException - SwitchInternalLinkPort deletion failed", e);
        } catch (TransactionRolledBackException e) {
            MessageLog.traceError(getClass(),
                " TransactionRolledBackException - SwitchInternalLinkPort deletion failed", e);
        } catch (InactiveTransactionException e) {
            MessageLog.traceError(getClass(), " InactiveTransactionException - SwitchInternalLinkPort deletion failed", e);
        } catch (IllegalParameterValueException e) {
            MessageLog.traceError(getClass(),
                " deletion of SwitchInternalLinkPortMo Failed - matching parentMo not found, parentFroId = "
                    + parentFroId, e);
            // tx can still be null here if the failure happened before the transaction existed;
            // rollbackTransaction skips it in that case.
            rollbackTransaction(tx);
        } catch (FroRequestFailedException e) {
            MessageLog.info(getClass(), " FroRequestFailed - deletion of SwitchInternalLinkPortMo Failed " + e);
            rollbackTransaction(tx);
        } catch (Exception e) {
            MessageLog.traceError(getClass(), " deletion of SwitchInternalLinkPortMo Failed", e);
            rollbackTransaction(tx);
        }
    }

    /**
     * Collects every SwitchExtensionUnit, then every SwitchCoreUnit, and calls createSILP on each
     * unit whose ASCI port number equals apn and whose switch module number equals smn. For
     * example, with smn=2 and apn=5, a unit reporting module 2 and port 5 gets the port, while one
     * reporting module 2 and port 6 is skipped. If no unit matches, the transaction is rolled
     * back.
     */
    public void createSwitchInternalLinkPort(SpasSiliFroResourceInd ind) {
        int smn = 0;
        int apn = 0;
        int portNumber = 0;
        ArrayList<SwitchUnitInterface> list = null;
        Control tx = null;
        try {
            smn = ind.getSmn();
            apn = ind.getApn();
            portNumber = ind.getPortNumber();
            boolean matchSmnApn = false;
            tx = TransactionHelperImpl.instance().createTransactionWithTimeOut(
                RETRY_INTERVAL_TRANSACTION_CREATE, MAX_NO_OF_RETRIES_TRANSACTION_CREATE,
                TX_TIMEOUT);
            Coordinator coordinator = tx.getCoordinator();
            SwitchUnitInterface asciObj = null;
            // lookupType can return null, which the null checks below treat as no units of that
            // type.
            MoIterator iterator = MoRepository.instance().lookupType("SwitchExtensionUnit");
            MoIterator iterator1 = MoRepository.instance().lookupType("SwitchCoreUnit");
            list = new ArrayList<SwitchUnitInterface>();
            
            if (iterator != null) {
                while (iterator.hasMoreElements()) {
                    // The cast assumes each found managed object implements SwitchUnitInterface. A
                    // ClassCastException would land in the generic Exception handler and be rolled
                    // back.
                    list.add((SwitchUnitInterface) iterator.nextMo());
                }
            }
            
            if (iterator1 != null) {
                while (iterator1.hasMoreElements()) {
                    list.add((SwitchUnitInterface) iterator1.nextMo());
                }
            }

            // every unit matching smn/apn gets the port
            if (list != null && list.size() > 0) {
                Iterator<SwitchUnitInterface> iter = list.iterator();
                while (iter.hasNext()) {
                    asciObj = iter.next();
                    int asciPortNumber = asciObj.getAsciPortNumber(coordinator);
                    int switchModuleNumber = asciObj.getSwitchModuleNumber(coordinator);
                    if ((asciPortNumber == apn) && (switchModuleNumber == smn)) {
                        matchSmnApn = true;
                        // More than one unit can match, and each one gets its own createSILP call
                        // within the same transaction.
                        asciObj.createSILP(portNumber, coordinator);
                    }
                }
            }

            // This covers both an empty unit list and a list with no smn/apn match.
            if (matchSmnApn == false) {
                throw new IllegalParameterValueException("smn / apn did not match - smn= " + smn
                    + ", apn= " + apn);
            }
            
            if (tx != null) {
                tx.getTerminator().commit();
            }
        } catch (TransactionRequiredException e) {
            MessageLog.traceError(getClass(), " TransactionRequiredException - SwitchInternalLinkPort creation failed", e);
        } catch (TransactionRolledBackException e) {
            MessageLog.traceError(getClass(),
                " TransactionRolledBackException - SwitchInternalLinkPort creation failed", e);
        } catch (InactiveTransactionException e) {
            MessageLog.traceError(getClass(), " InactiveTransactionException - SwitchInternalLinkPort creation failed", e);
        } catch (MoNameAlreadyTakenException e) {
            // An already existing port is logged at info level. The rollback then also undoes any
            // createSILP calls already made in this transaction for other matching units.
            MessageLog.info(getClass(),
                " MoNameAlreadyTaken : ignoring create request for smn/apn/portNumber, MO already exists - "
                    + "smn= " + smn
                    + ", apn= " + apn
                    + ", portNumber= " + portNumber);
            rollbackTransaction(tx);
        } catch (IllegalParameterValueException e) {
            MessageLog.traceError(getClass(),
                " Creation of SwitchInternalLinkPortMo Failed -  smn:apn pair did not match, smn= "
                    + smn + ", apn= " + apn, e);
            rollbackTransaction(tx);
        } catch (FroRequestFailedException e) {
            MessageLog.info(getClass(), " FroRequestFailed - Creation of SwitchInternalLinkPortMo Failed " + e);
            rollbackTransaction(tx);
        } catch (Exception e) {
            MessageLog.traceError(getClass(), " Creation of SwitchInternalLinkPortMo Failed", e);
            rollbackTransaction(tx);
        }
    }

    /**
     * A null tx is skipped, and an InactiveTransactionException from rollback is only logged, so
     * this helper never throws that exception.
     */
    private void rollbackTransaction(Control tx) {
        try {
            if (tx != null) {
                tx.getTerminator().rollback();
            }
        } catch (InactiveTransactionException e) {
            MessageLog.info(getClass(), "rollback failed - Inactive Transaction " + e);
        }
    }

    /**
     * Returns the class-wide queue that signalReceived fills with resource indications.
     */
    public BlockingQueue getBQueue() {
        return bQueue;
    }
    
    /**
     * Each call sends a fresh notification subscribe request.
     */
    public void serviceAdded() {
        MessageLog.trace(5, getClass(), "serviceAdded(), serviceTag: " + SILI_FRO_TYPE_NAME);
        sendSpasSiliFroNotifSubscribeReq();
    }

    /**
     * The value is cast to int before the switch, while the unknown-value text keeps the original
     * long. For example, 3 gives "SPAS_PORTSTATUS_NOT_CONNECTED" and 9 gives "UNKNOWN RESULT CODE:
     * 9".
     */
    public String getSpasPortStatusMsg(long value) {
        String retVal = null;
        int mode = (int)value;

        switch(mode) {

        case SPAS_PORTSTATUS_ACTIVE: 
            retVal ="SPAS_PORTSTATUS_ACTIVE";
            break;
        case SPAS_PORTSTATUS_PASSIVE: 
            retVal ="SPAS_PORTSTATUS_PASSIVE";
            break;
        case SPAS_PORTSTATUS_NOT_CONNECTED: 
            retVal ="SPAS_PORTSTATUS_NOT_CONNECTED";
            break;
        case SPAS_PORTSTATUS_LOCKED: 
            retVal ="SPAS_PORTSTATUS_LOCKED";
            break;
        case SPAS_PORTSTATUS_NOT_INSTALLED: 
            retVal ="SPAS_PORTSTATUS_NOT_INSTALLED";
            break;

        default:
            retVal = new StringBuffer("UNKNOWN RESULT CODE: ").append(value).toString();
        }
        return retVal;
    }
  /**
   * Only 255 (SPAS_NOFROID) is named; any other value returns the "UNKNOWN RESULT CODE:" text
   * followed by the value.
   */
  public String getFroIDMsg(long value) {
    String retVal = null;
    int mode = (int)value;

    switch (mode) {

      case SPAS_NOFROID:
         retVal = "SPAS_NOFROID";
         break;

      default:
         retVal = new StringBuffer("UNKNOWN RESULT CODE: ").append(value).toString();
    }
    return retVal;
  }

    /**
     * Maps 1 to "SPAS_RESULT_OK" and 2 to "SPAS_RESULT_NOT_OK"; anything else gives the
     * unknown-code text.
     */
    public String getResultMsg(long value) {
        String retVal = null;
        int mode = (int)value;

        switch(mode) {

        case SPAS_RESULT_OK: 
            retVal ="SPAS_RESULT_OK";
            break;
        case SPAS_RESULT_NOT_OK: 
            retVal ="SPAS_RESULT_NOT_OK";
            break;
        
        default:
            retVal = new StringBuffer("UNKNOWN RESULT CODE: ").append(value).toString();
        }
        return retVal;
    }


   /**
    * Private, so objects come only from instance(). Registering the four indication classes with
    * cmaSignalPort is what routes them into signalReceived.
    */
   private SpasSiliFroProxy() {
       cmaSignalPort.addSignalObserver(this, SpasSiliFroFaultInd.class);
       cmaSignalPort.addSignalObserver(this, SpasSiliFroFaultCeasedInd.class);
       cmaSignalPort.addSignalObserver(this, SpasSiliFroResourceInd.class);
       cmaSignalPort.addSignalObserver(this, SpasSiliFroResourceCeasedInd.class);
       
   }   
   public void subscribeService() {
        MessageLog.trace(5, getClass(), "subscribeService() ");
        // The wrapper is built with this proxy and SILI_FRO_TYPE_NAME, and no reference to it is
        // kept here.
        new NameServerWrapper(SILI_FRO_TYPE_NAME, this);
   }
   /**
    * Creates the single instance lazily on the first call and returns that same object afterwards.
    */
   public static SpasSiliFroProxy instance() {
       if (instance == null) {
           instance = new SpasSiliFroProxy();
       }

       return instance;
   }
   
   /**
    * Clearing op makes the next request method call init and look the process up again, before
    * delegating to FroProxy.serviceRemoved.
    */
   public void serviceRemoved() {
       MessageLog.trace(5, getClass(),
           "serviceRemoved(), serviceTag: " + SILI_FRO_TYPE_NAME);
       op = null;
       super.serviceRemoved(SILI_FRO_TYPE_NAME);
   }

   /**
    * Stores the lookup result in op even when it is null, and returns whether a process was found.
    */
   private boolean init()
   {
       op = OseNameServer.lookup(SILI_FRO_TYPE_NAME);
       if (op == null) {
           MessageLog.trace(5, getClass(), "init() , op = null ");
           return false;
       }

       MessageLog.trace(5, getClass(), "init() , op: " + op.getPID());
       return true;
   }
}
