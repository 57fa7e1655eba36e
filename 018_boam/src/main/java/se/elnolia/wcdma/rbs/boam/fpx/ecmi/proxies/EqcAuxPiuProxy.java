/*
 * Provides one lazily created proxy for auxiliary plug-in unit (AUXPIU) operations handled by the
 * "EqcBdhBoardDeviceHandler" service. Each operation packs its arguments into a request signal
 * object, passes it to the inherited sendAndRec, and casts the reply to the matching response
 * type. getLedInfo is built on getAuxPiuParameters and returns only part of that reply.
 * restartAuxPiu first polls the service's availability before sending. Class initialization also
 * resolves the class's own name into CURRENT_CLASS through a cached Class lookup.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalPort;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.RbsErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSetUniqueHwIdReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSetUniqueHwIdRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcUniqueHwIdT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateAuxPiuReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateAuxPiuRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteAuxPiuReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteAuxPiuRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAuxPiuBHwPidReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAuxPiuBHwPidRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAuxPiuParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAuxPiuParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcLedInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcRestartAuxPiuReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcRestartAuxPiuRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAuxPiuAdmStateReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAuxPiuAdmStateRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAuxPiuParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAuxPiuParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSwUpgradeReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSwUpgradeRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsServiceNameT;

public class EqcAuxPiuProxy extends EcGenericProxy {

    protected static final SignalPort portManager = PortManager.instance();

    /**
     * Single shared instance; it stays null until the first instance() call and is only written
     * inside the synchronized instance().
     */
    private static EqcAuxPiuProxy theOneAndOnly = null;

    /**
     * Passed to the base constructor; the same name appears literally in restartAuxPiu's log
     * message, so renaming the service means updating both.
     */
    private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

    /**
     * Evaluated during static initialization. cachedClass is still null here, so classForName
     * loads this class, the result is stored in cachedClass, and getName() yields the fully
     * qualified class name.
     */
    public static final String CURRENT_CLASS = (EqcAuxPiuProxy.cachedClass != null ? EqcAuxPiuProxy.cachedClass : (EqcAuxPiuProxy.cachedClass = classForName("se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcAuxPiuProxy"))).getName();

    /**
     * Creates a new EqcAuxPiuProxy.java
     */
    private EqcAuxPiuProxy() {
        // The constructor is private, so instance() is the only way to obtain a proxy.
        super(SERVICE_NAME);
    }

    /**
     * Creates a new EqcAuxPiuProxy.java instance.
     * 
     * @return a EqcAuxPiuProxy.java instance
     */
    public static synchronized EqcAuxPiuProxy instance() {
        // Because instance() is synchronized, two threads calling it for the first time cannot
        // each create their own proxy.
        if (theOneAndOnly == null) {
            theOneAndOnly = new EqcAuxPiuProxy();
        }
        return theOneAndOnly;
    }

    /**
     * Create AUXPIU in the BF
     * 
     */
    public EqcCreateAuxPiuRspS createAuxPiu(final long transactionId, final long clientId, final int auxPiuType,
            final int piuFroId1, final int piuFroId2, final String hubPosition, final int additionalInfo)
            throws FroRequestFailedException, FroNotAccessibleException {

        // The request constructor takes additionalInfo before hubPosition, which is the reverse of
        // this method's parameter order. Keep this order if either side changes.
        EqcCreateAuxPiuReqS reqSig = new EqcCreateAuxPiuReqS(transactionId, clientId, auxPiuType, piuFroId1,
                piuFroId2, additionalInfo, hubPosition);
        // The cast assumes the reply is the create response. A reply of any other type would throw
        // ClassCastException here rather than reaching the caller.
        return (EqcCreateAuxPiuRspS) sendAndRec(reqSig);

    }

    /**
     * returns the LED configuration information
     */
    public EqcLedInfoT getLedInfo(final long clientId, final long transactionId, final long froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // This method takes clientId before transactionId, while getAuxPiuParameters takes
        // transactionId first. The call below swaps them back into the right order.
        MessageLog.traceEnter(getClass(), "getLedInfo()<---");
        EqcGetAuxPiuParamRspS rspSig = getAuxPiuParameters(transactionId, clientId, froId);
        // The full parameter reply is fetched, but only its LED information is handed back.
        // Failures from the request propagate unchanged.
        return rspSig.ledInfo;

    }

    /**
     * Delete an AUXPIU in the BF
     * 
     */
    public EqcDeleteAuxPiuRspS deleteAuxPiu(final long transactionId, final long clientId, final long auxPiuFroId)
            throws FroRequestFailedException, FroNotAccessibleException {

        EqcDeleteAuxPiuReqS reqSig = new EqcDeleteAuxPiuReqS(transactionId, clientId, auxPiuFroId);
        return (EqcDeleteAuxPiuRspS) sendAndRec(reqSig);

    }

    /**
     * Get an AUXPIU's parameters in the BF
     * 
     */
    public EqcGetAuxPiuParamRspS getAuxPiuParameters(final long transactionId, final long clientId,
            final long auxPiuFroId) throws FroRequestFailedException, FroNotAccessibleException {

        EqcGetAuxPiuParamReqS reqSig = new EqcGetAuxPiuParamReqS(transactionId, clientId, auxPiuFroId);
        return (EqcGetAuxPiuParamRspS) sendAndRec(reqSig);

    }

    /**
     * Set AUXPIU adminstrative state in the BF
     * 
     */
    public EqcSetAuxPiuAdmStateRspS setAuxPiuAdmState(final long transactionId, final long clientId,
            final long auxPiuFroId, final int newAdmState) throws FroRequestFailedException, FroNotAccessibleException {

        EqcSetAuxPiuAdmStateReqS reqSig = new EqcSetAuxPiuAdmStateReqS(transactionId, clientId, auxPiuFroId,
                newAdmState);
        return (EqcSetAuxPiuAdmStateRspS) sendAndRec(reqSig);

    }

    /**
     * Restart an AUXPIU in the BF
     * 
     */
    public EqcRestartAuxPiuRspS restartAuxPiu(final long transactionId, final long clientId, final long auxPiuFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Polls service availability before restarting. There are at most 10 checks with a
        // 10-second pause after each failure, so the worst-case wait is about 100 seconds.
        boolean roIsNotReady = true;
        int counter = 0;
        while (roIsNotReady && counter < 10) {
            try {
                verifyProxyAvaliable();
                // Reached only when verifyProxyAvaliable returns without throwing, which ends the
                // loop on the next condition check.
                roIsNotReady = false;
            } catch (FroNotAccessibleException e1) {
                try {
                    MessageLog.info(this.getClass(), "EqcBdhBoardDeviceHandler not published, waiting 10 Seconds for next try");
                    Thread.sleep(10000);
                } catch (InterruptedException e2) {
                    // Do Nothing
                }
                // The counter advances even if the sleep was interrupted, so an interrupted wait
                // still uses up one of the 10 attempts.
                counter++;
            }
        }

        // The request is built and sent even when all 10 checks failed. In that case any
        // unavailability surfaces from sendAndRec instead.
        EqcRestartAuxPiuReqS reqSig = new EqcRestartAuxPiuReqS(clientId, auxPiuFroId);
        return (EqcRestartAuxPiuRspS) sendAndRec(reqSig);

    }

    /**
     * Start upgrade of SW on Radio in the BF
     * 
     */
    public EqcSwUpgradeRspS upgradeSwPhase(final long clientId, final int upgradePhase) throws RbsErrorException,
            FroNotAccessibleException, FroRequestFailedException {

        RbsServiceNameT rbsServiceName = new RbsServiceNameT();
        // The request carries the service name reported by the inherited signalPort, not this
        // proxy's SERVICE_NAME constant.
        rbsServiceName.serviceName = signalPort.getServiceName();

        EqcSwUpgradeReqS reqSig = new EqcSwUpgradeReqS(clientId, upgradePhase, rbsServiceName);
        return (EqcSwUpgradeRspS) sendAndRec(reqSig);

    }

    /**
     * @param transactionId
     * @param clientId
     * @param auxPiuFroId
     * @return EqcGetAuxPiuBHwPidRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcGetAuxPiuBHwPidRspS getRbsBasicHwPidT(final long transactionId, final long clientId,
            final long auxPiuFroId) throws FroRequestFailedException, FroNotAccessibleException {
        EqcGetAuxPiuBHwPidReqS reqSig = new EqcGetAuxPiuBHwPidReqS(clientId, auxPiuFroId);
        return (EqcGetAuxPiuBHwPidRspS) sendAndRec(reqSig);
    }

    /**
     * @param transactionId
     * @param clientId
     * @param auxPlugInUnitFroId
     * @param plugInUnitFroId
     * @return EqcSetAuxPiuParamRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcSetAuxPiuParamRspS setAuxPiuParam(final int transactionId, final int clientId,
            final int auxPlugInUnitFroId, final int plugInUnitFroId) throws FroRequestFailedException,
            FroNotAccessibleException {
        // Unlike the other operations, this one takes int identifiers, so callers holding long FRO
        // ids must narrow them first.
        EqcSetAuxPiuParamReqS reqSig = new EqcSetAuxPiuParamReqS(transactionId, clientId, auxPlugInUnitFroId,
                plugInUnitFroId);
        return (EqcSetAuxPiuParamRspS) sendAndRec(reqSig);
    }

    /**
     * @param transactionId
     * @param clientId
     * @param auxPlugInUnitFroId
     * @param externalAntenna
     * @param uniqueHwId
     * @return EcSetUniqueHwIdRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EcSetUniqueHwIdRspS setUniqueHwId(final int transactionId, final int clientId,
            final int auxPlugInUnitFroId, final int externalAntenna, String uniqueHwId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // The length is taken from the string itself, so for "AB12" the structure gets length 4. A
        // null uniqueHwId throws NullPointerException before any signal is sent.
        EcUniqueHwIdT ecUniqueHwIdT = new EcUniqueHwIdT(uniqueHwId.length(), uniqueHwId);
        EcSetUniqueHwIdReqS reqSig = new EcSetUniqueHwIdReqS(transactionId, clientId, auxPlugInUnitFroId,
                externalAntenna, ecUniqueHwIdT);
        return (EcSetUniqueHwIdRspS) sendAndRec(reqSig);
    }

    /**
     * Looks up a class by name.
     * 
     * @param className Name of the class in question.
     * @return The class corresponding to className.
     * @throws NoClassDefFoundError When the requested class could not be found.
     */
    static Class classForName(String className) {
        try {
            // Class.forName also initializes the named class. When called from this class's own
            // static initializer, it returns the class that is already being initialized.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError and
            // keeps the original as its cause. This lets a static field initializer call the
            // method without a throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * This field has no initializer, so it keeps the value stored during CURRENT_CLASS's
     * initialization instead of being reset to null afterwards.
     */
    static Class cachedClass;

}
