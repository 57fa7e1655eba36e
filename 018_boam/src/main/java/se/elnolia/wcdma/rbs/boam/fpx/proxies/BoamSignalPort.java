/*
 * Provides one lazily created signal port that all proxies share, published with the OSE name
 * server under SERVICE_NAME. The name is added only in the private constructor, which instance()
 * calls only while no port exists yet.
 */
package se.elnolia.wcdma.rbs.boam.fpx.proxies;

import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalPort;

/**
 * The node's signal port as the BOAM proxies use it: published under a service name of its own,
 * which the proxies put into their subscription requests, so that the FRO services send their
 * indications to it.
 */
public class BoamSignalPort extends SignalPort {

    /** The service name under which the BOAM receives indications. */
    public static final String SERVICE_NAME = "BOAM_SIGNAL_PORT";

    private static BoamSignalPort instance;

    private final String serviceName;

    private BoamSignalPort(final String serviceName) {
        super(PortManager.instance());
        this.serviceName = serviceName;
        OseNameServer.addService(serviceName);
    }

    /**
     * Synchronized, so concurrent first calls cannot create two ports or add the service name
     * twice.
     */
    public static synchronized BoamSignalPort instance() {
        if (instance == null) {
            instance = new BoamSignalPort(SERVICE_NAME);
        }
        return instance;
    }

    public String getServiceName() {
        return serviceName;
    }
}
