/*
 * Lazily created singleton SubscribedFroProxy bound to the service name CelloJvm; instance() is
 * synchronized so concurrent first calls share one object, and the private constructor leaves
 * instance() as the only way in.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The proxy of the OSA JVM service (CelloJvm), which tells about the node's Java virtual machine: the MOs registered for an FRO get the indications about it.
 */
public class OsaJvmMgmntProxy extends SubscribedFroProxy {

    private static OsaJvmMgmntProxy instance = null;

    public static synchronized OsaJvmMgmntProxy instance() {
        if (instance == null) {
            instance = new OsaJvmMgmntProxy();
        }
        return instance;
    }

    private OsaJvmMgmntProxy() {
        super("CelloJvm");
    }
}
