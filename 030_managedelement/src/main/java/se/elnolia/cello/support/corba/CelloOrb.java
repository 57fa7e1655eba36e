/*
 * Lazily creates one JacORB ORB for the process and resolves the root naming context of the CORBA
 * name service through it. The ORB class and the singleton class are set as properties passed to
 * ORB.init, so JacORB is used in place of the JDK's default ORB. No command-line arguments are
 * given.
 */
package se.elnolia.cello.support.corba;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The node's CORBA ORB (JacORB). The name service is found through the ORB's initial
 * reference "NameService", which the property ORBInitRef.NameService (a corbaloc: URL, on this
 * machine) sets.
 */
public final class CelloOrb {

    private static CelloOrb instance = null;

    private final ORB orb;

    public static synchronized CelloOrb instance() {
        if (instance == null) {
            instance = new CelloOrb();
        }
        return instance;
    }

    private CelloOrb() {
        Properties p = new Properties();
        p.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        p.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        orb = ORB.init(new String[0], p);
    }

    public ORB getOrb() {
        return orb;
    }

    /**
     * @return the root context of the name service, or null when there is none
     */
    public NamingContext getRootNamingContext() {
        try {
            return NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
        } catch (org.omg.CORBA.ORBPackage.InvalidName e) {
            MessageLog.trace(3, CelloOrb.class, "no name service: " + e);
            return null;
        }
    }
}
