package se.elnolia.crbs.omf.mao.genericmo.attributes.manager;

/**
 * The service (in the node's service repository) with which an application registers the PM
 * counters of its MO classes for a predefined scanner.
 */
public interface PmCounterRegistration {

    /** @return true when the counters were registered */
    boolean registerCounters(PmPredefinedScannerType scannerType, PmMoClassCounterType[] moClasses);
}
