/*
 * Connects one scanner to one PM FRO proxy. The scanner fills in the class, counters and named
 * MOs; subscribe turns them into FRO ids and LDNs, subscribes them under this adapter's report id
 * and keeps the result in subscribed. unsubscribe undoes this, and rollbackAdapter restores the
 * map as it was before the last of the two. Per-MO updates subscribe or unsubscribe single FROs in
 * transactions of their own, and events from the proxy pass to the listener only while the scanner
 * is subscribed.
 */
package se.elnolia.cello.pmapp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxy;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxyException;
import se.elnolia.cello.pmapp.fropxy.Mo2FroIdTranslator;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * A scanner's link to the PM FRO proxy of one (extended) MO type: the counters the scanner takes
 * of the type, observed for the whole class or for the MOs named, and the FROs of those MOs that
 * it subscribed to the PM FRO under its own report id. It listens to the proxy and hands its
 * events (the PM indications) to its listener, the scanner.
 */
class ProxyAdapter implements ActionListener {

    /**
     * Shared by all adapters and read and incremented under the class lock, so each adapter gets
     * its own report id, starting at 1.
     */
    private static int nextReportId = 1;

    private final CelloScanner scanner;

    private final GenericPmFroProxy proxy;

    private final GranularityPeriod granularityPeriod;

    private final int reportId;

    /** The (extended) MO type observed as a class, or null when only MOs are observed. */
    private String observationClass;

    /**
     * A set that keeps insertion order, so a repeated name is added once and counters reach the
     * proxy in the order first added.
     */
    private final Set attributes = new LinkedHashSet();

    /**
     * LDNs, kept free of repeats by addObservationInstance.
     */
    private final List observationInstances = new ArrayList();

    /**
     * Only one listener is kept; adding another replaces it.
     */
    private ActionListener listener;

    /** The FROs subscribed, with their MOs' LDNs, by FRO id. */
    private Map subscribed = new LinkedHashMap();

    /** The FROs subscribed before the last subscribe or unsubscribe, for its rollback. */
    private Map beforeChange = new LinkedHashMap();

    ProxyAdapter(CelloScanner scanner, GenericPmFroProxy proxy, GranularityPeriod granularityPeriod) {
        this.scanner = scanner;
        this.proxy = proxy;
        this.granularityPeriod = granularityPeriod;
        synchronized (ProxyAdapter.class) {
            reportId = nextReportId++;
        }
        // The adapter hears the proxy's events from construction until removeActionListener() is
        // called with no argument.
        proxy.addActionEventListener(this);
    }

    void setObservationClass(String moType) {
        observationClass = moType;
    }

    /** The class observed with the counters taken, or none. */
    ObservationClass[] getObservationClasses() {
        // When only named MOs are observed, no class is reported.
        if (observationClass == null) {
            return new ObservationClass[0];
        }
        return new ObservationClass[] { new ObservationClass(observationClass, getAttributes()) };
    }

    void addAttributes(String[] names) {
        // A null array adds nothing.
        for (int i = 0; names != null && i < names.length; i++) {
            attributes.add(names[i]);
        }
    }

    void addObservationInstance(String distinguishedName) {
        if (!observationInstances.contains(distinguishedName)) {
            observationInstances.add(distinguishedName);
        }
    }

    private String[] getAttributes() {
        return (String[]) attributes.toArray(new String[attributes.size()]);
    }

    /**
     * @throws GenericPmFroProxyException (result code 22) when a counter is not one of the PM
     *             FRO's
     */
    void validate() throws GenericPmFroProxyException {
        // The translation is discarded; the call only checks that the proxy knows every counter.
        proxy.translate2PmTags(getAttributes());
    }

    /**
     * The counters of the list that this adapter's PM FRO reports: all of them, or (pdf false)
     * those that are not PDF counters.
     */
    String[] filterAttributes(String[] names, boolean pdf) {
        // With pdf true, the same array is returned unchanged.
        return pdf ? names : proxy.getOrdinaryCounterNames(names);
    }

    /** What tells the tags and values of the PM FRO's counters: the proxy. */
    GenericPmFroProxy getMiAttributeHandler() {
        return proxy;
    }

    void addActionListener(ActionListener l) {
        listener = l;
    }

    void removeActionListener(ActionListener l) {
        // Only the current listener is cleared; a different one is ignored.
        if (listener == l) {
            listener = null;
        }
    }

    /** Stops listening to the proxy. */
    void removeActionListener() {
        proxy.removeActionEventListener(this);
    }

    /** The proxy's events go to the scanner while it is subscribed (ACTIVE) only. */
    public void actionPerformed(ActionEvent event) {
        // Read once, so a concurrent removal cannot null it between the test and the call.
        ActionListener l = listener;
        // Events are dropped when no listener is set or the scanner is not subscribed.
        if (l != null && scanner.isSubscribed()) {
            l.actionPerformed(event);
        }
    }

    /** The period ended: the PM FRO reports the values of its FROs itself. */
    void scan() {
        // Only traces; no values are fetched here.
        MessageLog.trace(5, getClass(), "scan(): report " + reportId + ", " + subscribed.size() + " FROs, period "
                + granularityPeriod);
    }

    /**
     * Subscribes the FROs of the MOs observed (every MO of the class, and the MOs named that
     * exist) to the counters, in the transaction.
     */
    void subscribe(Coordinator c, boolean silent) throws GenericPmFroProxyException {
        // Computed from the repository now, so MOs created since the last subscribe are included.
        Map fros = observedFros();
        // The snapshot is taken before any change so rollbackAdapter can restore it. If
        // pmSubscribe throws, subscribed stays as it was.
        beforeChange = new LinkedHashMap(subscribed);
        // With no FROs the proxy is not called, but subscribed still becomes the empty map.
        if (!fros.isEmpty()) {
            proxy.pmSubscribe(c, reportId, froIds(fros), getAttributes(), ldns(fros), silent);
        }
        subscribed = fros;
    }

    void unsubscribe(Coordinator c) throws GenericPmFroProxyException {
        // As in subscribe, the snapshot comes before the call, and subscribed is cleared only if
        // pmUnsubscribe returns.
        beforeChange = new LinkedHashMap(subscribed);
        if (!subscribed.isEmpty()) {
            proxy.pmUnsubscribe(c, reportId, froIds(subscribed), getAttributes());
        }
        subscribed = new LinkedHashMap();
    }

    /** The transaction of the last subscribe or unsubscribe rolled back. */
    void rollbackAdapter() {
        // Restores only one level. After subscribe then unsubscribe, it brings back the state
        // between the two, not the state before both.
        subscribed = beforeChange;
    }

    void subscribeUpdateMoCreation(int froId, ManagedObject mo) {
        // A new MO of the observed class, or a named one, gets all of the adapter's counters.
        if (observes(mo)) {
            change(froId, mo, getAttributes(), true);
        }
    }

    void subscribeUpdateCounterActivation(int froId, ManagedObject mo) {
        // Only ordinary counters, and only if the scanner reports the MO as activated.
        if (observes(mo) && scanner.isActivated(mo)) {
            change(froId, mo, proxy.getOrdinaryCounterNames(getAttributes()), true);
        }
    }

    void subscribeUpdatePdfActivation(int froId, ManagedObject mo) {
        // Only PDF counters; the scanner's activation is not checked here.
        if (observes(mo)) {
            change(froId, mo, proxy.getPdfCounterNames(getAttributes()), true);
        }
    }

    void unsubscribeUpdateCounterActivation(int froId, ManagedObject mo) {
        // Only FROs this adapter subscribed are touched.
        if (subscribed.containsKey(Integer.valueOf(froId))) {
            change(froId, mo, proxy.getOrdinaryCounterNames(getAttributes()), false);
        }
    }

    void unsubscribeUpdatePdfActivation(int froId, ManagedObject mo) {
        if (subscribed.containsKey(Integer.valueOf(froId))) {
            change(froId, mo, proxy.getPdfCounterNames(getAttributes()), false);
        }
    }

    private boolean observes(ManagedObject mo) {
        // Named MOs match by LDN. Class MOs match when their type equals what
        // Mo2FroIdTranslator.plainType gives for the observed class.
        return observationInstances.contains(mo.getLocalDistinguishedName())
                || (observationClass != null
                        && mo.getType().equals(Mo2FroIdTranslator.plainType(observationClass)));
    }

    /** Subscribes (or unsubscribes) the one FRO to the counters, in a transaction of its own. */
    private void change(int froId, ManagedObject mo, String[] counters, boolean subscribe) {
        // With no counters of the kind asked for, there is no transaction and no change.
        if (counters.length == 0) {
            return;
        }
        // A new transaction, separate from any caller's, which is committed here.
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        try {
            if (subscribe) {
                proxy.pmSubscribe(control.getCoordinator(), reportId, new int[] { froId }, counters,
                        new String[] { mo.getLocalDistinguishedName() }, false);
                // The map is updated only after the proxy call returns, and before the commit.
                subscribed.put(Integer.valueOf(froId), mo.getLocalDistinguishedName());
            } else {
                proxy.pmUnsubscribe(control.getCoordinator(), reportId, new int[] { froId }, counters);
                subscribed.remove(Integer.valueOf(froId));
            }
            control.getTerminator().commit();
        } catch (Exception e) {
            MessageLog.traceError(getClass(), (subscribe ? "Subscribe" : "Unsubscribe") + " of FRO " + froId + " of "
                    + mo.getLocalDistinguishedName() + " failed", e);
        }
    }

    private Map observedFros() {
        // Keyed by FRO id, so an MO that is both in the class and named is subscribed once.
        // Insertion order fixes the order of the ids and LDNs.
        Map fros = new LinkedHashMap();
        if (observationClass != null) {
            // Class MOs get their FRO id through the observed class name. A null iterator means no
            // MOs.
            for (MoIterator i = MoRepository.instance().lookupType(Mo2FroIdTranslator.plainType(observationClass));
                    i != null && i.hasMoreElements();) {
                ManagedObject mo = i.nextMo();
                fros.put(Integer.valueOf(Mo2FroIdTranslator.getFroId(mo, observationClass)),
                        mo.getLocalDistinguishedName());
            }
        }
        for (Iterator i = observationInstances.iterator(); i.hasNext();) {
            ManagedObject mo = MoRepository.instance().lookup((String) i.next());
            // Named MOs that no longer exist are skipped, and each remaining one gets its FRO id
            // from its own type.
            if (mo != null) {
                fros.put(Integer.valueOf(Mo2FroIdTranslator.getFroId(mo, mo.getType())), mo.getLocalDistinguishedName());
            }
        }
        return fros;
    }

    private static int[] froIds(Map fros) {
        int[] ids = new int[fros.size()];
        int n = 0;
        // Keys come in insertion order, the same order ldns gives the values, so ids[i] and the
        // i-th LDN belong to the same MO.
        for (Iterator i = fros.keySet().iterator(); i.hasNext();) {
            ids[n++] = ((Integer) i.next()).intValue();
        }
        return ids;
    }

    private static String[] ldns(Map fros) {
        return (String[]) fros.values().toArray(new String[fros.size()]);
    }

    public String toString() {
        // For traces: the report id, the class if any, the number of named MOs and the proxy.
        return "ProxyAdapter[report " + reportId + ", " + (observationClass == null ? "" : observationClass + ", ")
                + observationInstances.size() + " MOs, " + proxy + "]";
    }
}
