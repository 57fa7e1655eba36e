package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcAvcIndS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.AvcIndProxy;

/**
 * Class: ChcAvcIndProxy Purpose: Receives ChcAvcIndS indications from the Chc resource for the
 * BOAM
 * 
 */
public class ChcAvcIndProxy extends AvcIndProxy {
    /**
     * Created on first call to instance(). The constructor registers this object for ChcAvcIndS,
     * so a second object would get a second registration.
     */
    private static ChcAvcIndProxy uniqueInstance = null;

    private static final String SERVICE_NAME = "EqcRrhOmServiceName";

    /**
     * Constructor
     */
    public ChcAvcIndProxy() {
        super(SERVICE_NAME);
        // Registration happens at construction, so indications can reach this object as soon as it
        // exists.
        boamSignalPort.addSignalObserver(this, ChcAvcIndS.class);
    }

    /**
     * @return instance
     */
    public static synchronized ChcAvcIndProxy instance() {
        if (uniqueInstance == null) {
            uniqueInstance = new ChcAvcIndProxy();
        }
        return uniqueInstance;
    }
}
