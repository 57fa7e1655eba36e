/*
 * Scanner creation that also takes a raw map of extensions by key. KPI_EXTENSION is the only key
 * defined here, and this interface does not fix the type of its value.
 */
package se.elnolia.cello.pms.generic;

import java.util.Map;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A scanner factory that takes extensions of a scanner by key (as KPI_EXTENSION).
 */
public interface BasicScannerFactoryExt {

    /** The key of the extension that makes a scanner collect the node KPIs. */
    String KPI_EXTENSION = "KPI_EXTENSION";

    BasicScanner createExt(ObservationClass[] observationClasses, ObservationObject[] observationObjects,
            GranularityPeriod granularityPeriod, PerformanceMonitoringState state, DataConsumer consumer,
            String measurementName, Coordinator coordinator, Map extensions) throws OverloadException,
            GranularityAndAttributeActivationException;
}
