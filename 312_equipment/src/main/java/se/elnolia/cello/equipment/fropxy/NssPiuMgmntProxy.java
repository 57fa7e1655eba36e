/*
 * Lazily created singleton SubscribedFroProxy bound to the service name NssPiuFro; instance() is
 * synchronized so concurrent first calls share one object, and the private constructor leaves
 * instance() as the only way in.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The proxy of the NSS plug-in unit service (NssPiuFro), which tells the plug-in units about their boards' links to the switch: the MOs registered for an FRO get the indications about it.
 */
public class NssPiuMgmntProxy extends SubscribedFroProxy {

    private static NssPiuMgmntProxy instance = null;

    public static synchronized NssPiuMgmntProxy instance() {
        if (instance == null) {
            instance = new NssPiuMgmntProxy();
        }
        return instance;
    }

    private NssPiuMgmntProxy() {
        super("NssPiuFro");
    }
}
