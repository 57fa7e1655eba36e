/*
 * Starts the PM proxies of MO types and links MO creation to the scanners. startProxy builds a
 * proxy for each interface bundle through the shared GenericPmFroProxyFactory and records the
 * type's extended type. It then reads the proxy's counters and their value counts and registers
 * them with the PMS portal, with CelloScannerFactory as the scanner factory. The constructor hooks
 * NotificationSender, so each CREATE notification for a proxied type reaches the scanner factory
 * as event 107.
 */
package se.elnolia.cello.pmapp;

import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import se.elnolia.cello.maofro.proxy.TagNameDictionaries;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxy;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxyFactory;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.thread.ActionEvent;

/**
 * The node's PM application portal: starts a PM FRO proxy for each PM FRO interface (one a
 * bundle, shared by the MO types it names) and registers the MO type's counters with the PM
 * service, whose scanners of them CelloScannerFactory makes. An MO type with several interfaces
 * gets an extended MO type for each (see ExtendedMoTypeHandler). When the create of an MO of a
 * proxied type commits, the scanner factory is told (event 107), so that its scanners subscribe it.
 */
public final class PmAppPortalImpl implements PmAppPortal {

    /**
     * Made by the first create() call and reused afterwards. The lock on create() keeps it to one
     * instance.
     */
    private static PmAppPortalImpl instance;

    /**
     * One factory for the portal, so the proxies started here are the ones that
     * ExtendedMoTypeHandler and the scanners look up.
     */
    private final GenericPmFroProxyFactory proxyFactory = new GenericPmFroProxyFactory();

    /** The event of an MO of a proxied type created (committed), the MO its source. */
    private static final int MO_CREATED = 107;

    private PmAppPortalImpl() {
        // Registered once, since the constructor runs only from the first create().
        NotificationSender.instance().addListener(new NotificationSender.Listener() {
            public void notify(String kind, String ldn, String type, String[] names, Object[] values) {
                // Only MO types recorded by startProxy are keys of the map. Creates of other
                // types, and every other kind of notification, are ignored.
                if (!"CREATE".equals(kind) || !ExtendedMoTypeHandler.getMoTypeMap().containsKey(type)) {
                    return;
                }
                // An LDN that the repository no longer resolves is skipped silently.
                ManagedObject mo = MoRepository.instance().lookup(ldn);
                if (mo != null) {
                    getCelloScannerFactory().actionPerformed(new ActionEvent(mo, MO_CREATED, "moCreated"));
                }
            }
        });
    }

    /** The portal (one for the node). */
    public static synchronized PmAppPortal create() {
        if (instance == null) {
            instance = new PmAppPortalImpl();
        }
        return instance;
    }

    /**
     * An interface whose bundle is missing is left out and logged.
     */
    public synchronized void startProxy(String moType, String[] pmInterfaces) {
        for (int i = 0; i < pmInterfaces.length; i++) {
            GenericPmFroProxy proxy;
            try {
                // ResourceBundle.getBundle throws MissingResourceException when no bundle of that
                // name exists. That interface is then skipped and the loop goes on.
                proxy = proxyFactory.createProxy(moType, pmInterfaces[i],
                        TagNameDictionaries.get(ResourceBundle.getBundle(pmInterfaces[i])));
            } catch (MissingResourceException e) {
                MessageLog.traceError(getClass(), "No PM interface " + pmInterfaces[i] + " for " + moType, e);
                continue;
            }
            // Decided by how many names were passed, not how many bundles loaded. For example,
            // with interfaces A and B and B's bundle missing, A still gets the type moType +
            // separator + A.
            String extendedMoType = pmInterfaces.length == 1 ? moType : moType
                    + GenericPmFroProxy.EXTENDED_MOTYPE_SEPARATOR + pmInterfaces[i];
            ExtendedMoTypeHandler.addExtendedMoType(moType, extendedMoType);
            String[] counters = proxy.getPmAttributeNames();
            // Holds one Integer per counter, in the order of counters, so noOfValues[c] matches
            // counters[c].
            List values = proxy.getNoOfValuesPerAttribute(counters);
            int[] noOfValues = new int[counters.length];
            for (int c = 0; c < counters.length; c++) {
                noOfValues[c] = ((Integer) values.get(c)).intValue();
            }
            // Registered under the extended type, the key the scanners later use to find this
            // proxy.
            PmsPortalImpl.getPortal().registerCounterTypes(extendedMoType, counters, noOfValues,
                    getCelloScannerFactory());
            MessageLog.trace(5, getClass(), "PM of " + extendedMoType + ": " + proxy);
        }
    }

    public CelloScannerFactory getCelloScannerFactory() {
        // Not cached here; each call asks CelloScannerFactory.getInstance().
        return CelloScannerFactory.getInstance();
    }

    public GenericPmFroProxyFactory getGenericPmFroProxyFactory() {
        return proxyFactory;
    }
}
