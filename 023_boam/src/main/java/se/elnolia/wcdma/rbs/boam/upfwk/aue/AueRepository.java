/*
 * Keeps the BOAM upgrade's sub-AUEs and FRO data converters in two registration-ordered lists
 * behind one shared instance. Every method locks that instance, so registrations from several
 * threads cannot interleave. Readers get copies, not the lists themselves.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.aue;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-AUEs and data converters of the BOAM upgrade, in the order they registered.
 */
public final class AueRepository {

    /**
     * Made eagerly when the class loads, so instance() never returns null and needs no locking.
     */
    private static final AueRepository instance = new AueRepository();

    private final List aues = new ArrayList();
    private final List froDataConverters = new ArrayList();

    private AueRepository() {
    }

    public static AueRepository instance() {
        return instance;
    }

    public synchronized void registerAue(final BoamUpgradeParticipator aue) {
        // Duplicates are found with equals(), so registering the same participator twice keeps its
        // first position and adds nothing.
        if (!aues.contains(aue)) {
            aues.add(aue);
        }
    }

    public synchronized void registerFroDataConverter(final FroDataConverter converter) {
        if (!froDataConverters.contains(converter)) {
            froDataConverters.add(converter);
        }
    }

    public synchronized List getAllAues() {
        // A copy, so a caller can walk the list while others register without a
        // ConcurrentModificationException.
        return new ArrayList(aues);
    }

    public synchronized List getAllFroDataConverters() {
        return new ArrayList(froDataConverters);
    }
}
