package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalPort;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;

/**
 * Singleton proxy on the same service name as the other proxies in this package; it sends no
 * signals of its own and subscribes to nothing.
 */
public class EqcHsdpaIubProxy extends EcGenericProxy {

    // shared signalPort
    protected final static SignalPort portManager = PortManager.instance();

    private static EqcHsdpaIubProxy theOneAndOnly = null;

    /**
     * The Service name for the signal service used
     */
    private static String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

    public final static String CURRENT_CLASS = EqcHsdpaIubProxy.class.getName();

    private EqcHsdpaIubProxy() {
        super(SERVICE_NAME);
    }

    /**
     * Method to get EqcHsdpaIubProxy
     * 
     * @return EqcHsdpaIubProxy object
     */
    synchronized public static EqcHsdpaIubProxy instance() {
	// Lazy creation under the class lock of the synchronized method, so only one instance is ever
	// made.
	if (theOneAndOnly == null) {
	    theOneAndOnly = new EqcHsdpaIubProxy();
	}
	return theOneAndOnly;
    }

    // ----------------------------------------------------------------------------------------
    // Generic proxy methods
    // ----------------------------------------------------------------------------------------

    /**
     * Ensures the result code is the ok code and if not the method will generate and throw a
     * FroRequestFailedException
     * 
     * @param aRequest
     * @param result
     * @throws FroRequestFailedException
     */
    public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException {
        // Zero means success; any other result goes to EcErrorCodeMaper along with errorCode and
        // this proxy's service name.
        if (result == 0)
            return;
        EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
    }// ensure Response()

    /**
     * Subscribe the notifications from the resource (empty method)
     */
    public void subscribeToFroNotification() {
    }
}
