package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalPort;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateBbifReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateBbifRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteBbifReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteBbifRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetBbifBHwPidReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetBbifBHwPidRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetBbifParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetBbifParamRspS;

/**
 * Singleton proxy for the same board device handler service. Each call sends one signal and casts
 * the reply to the matching response type.
 */
public class EqcBbifProxy extends EcGenericProxy {

    /**
     * The signal port manager
     */
    protected static final SignalPort portManager = PortManager.instance();

    /**
     * The proxy implementation to use.
     */
    private static EqcBbifProxy theOneAndOnly = null;

    private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

    /**
     * This is filled in the same way as in the AUX PIU proxy. cachedClass has no initializer, so
     * the value stored here stays. The result is this class's fully qualified name.
     */
    public static final String CURRENT_CLASS = (EqcBbifProxy.cachedClass != null ? EqcBbifProxy.cachedClass
                                                                : (EqcBbifProxy.cachedClass = classForName("se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcBbifProxy")))
            .getName();

    /**
     * Creates a new EqcBbifProxy.java
     */
    private EqcBbifProxy() {
        super(SERVICE_NAME);
    }

    /**
     * Returns the BBIF proxy instance, creating it on first use.
     * 
     * @return the BBIF proxy instance
     */
    public static synchronized EqcBbifProxy instance() {
        // synchronized, so concurrent first calls create only one proxy.
        if (theOneAndOnly == null) {
            theOneAndOnly = new EqcBbifProxy();
        }
        return theOneAndOnly;
    }

    /**
     * Create BBIF in the BF
     * 
     */
    public EqcCreateBbifRspS createBbif(final long transactionId, final long clientId, final int subrackFroId,
            final int slotPosition, final long piuFroId, final int tBbifDl, final int tBbifUl, final int tcBbifDl,
            final int tcBbifUl) throws FroRequestFailedException, FroNotAccessibleException {

        EqcCreateBbifReqS reqSig =
                new EqcCreateBbifReqS(transactionId, clientId, subrackFroId, slotPosition, piuFroId, tBbifDl, tBbifUl,
                        tcBbifDl, tcBbifUl);
        return (EqcCreateBbifRspS) sendAndRec(reqSig);

    }

    /**
     * Delete a BBIF in the BF
     * 
     */
    public EqcDeleteBbifRspS deleteBbif(final long transactionId, final long clientId, final long bbifFroId)
            throws FroRequestFailedException, FroNotAccessibleException {

        EqcDeleteBbifReqS reqSig = new EqcDeleteBbifReqS(transactionId, clientId, bbifFroId);
        return (EqcDeleteBbifRspS) sendAndRec(reqSig);

    }

    /**
     * Get a BBIF's parameters in the BF
     * 
     */
    public EqcGetBbifParamRspS getBbifParam(final long transactionId, final long clientId, final long bbifFroId)
            throws FroRequestFailedException, FroNotAccessibleException {

        EqcGetBbifParamReqS reqSig = new EqcGetBbifParamReqS(transactionId, clientId, bbifFroId);
        return (EqcGetBbifParamRspS) sendAndRec(reqSig);

    }

    /**
     * Get the RBS Basic HW PID for a certain BBIF FRO.
     * 
     * @param clientId The client id of the requestor
     * @param bbifFroId The FRO Id of the requested BBIF
     * 
     * @return The RBS Basic HW PID for the BBIF with the provided FRO Id.
     * @throws FroRequestFailedException if the request against the underlying FRO failed.
     * @throws FroNotAccessibleException if the FRO could not be found.
     */
    public EqcGetBbifBHwPidRspS getBbifBHwPid(final long clientId, final long bbifFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Unlike the other requests here, this one carries no transaction id.
        final EqcGetBbifBHwPidReqS request = new EqcGetBbifBHwPidReqS(clientId, bbifFroId);
        return (EqcGetBbifBHwPidRspS) sendAndRec(request);
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public void subscribeToFroNotification() {
    }

    public void ensureResponse(final String aRequest, final int result, final int errorCode)
            throws FroRequestFailedException {
        // Only a nonzero result goes to the error mapper. A zero result returns without looking at
        // errorCode.
        if (result != 0) {
            EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
        }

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
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converts the checked exception to an Error so the CURRENT_CLASS initializer
            // compiles. The ClassNotFoundException is kept as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class cachedClass;

}
