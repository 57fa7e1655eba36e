/*
 * Contract for building a scanner over the given classes and objects with its period, starting
 * state, consumer, name and transaction coordinator. The checked exceptions let an implementation
 * refuse the request.
 */
package se.elnolia.cello.pms.generic;

import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the scanners of the MO types that it registered its counters for.
 */
public interface BasicScannerFactory {

    BasicScanner create(ObservationClass[] observationClasses, ObservationObject[] observationObjects,
            GranularityPeriod granularityPeriod, PerformanceMonitoringState state, DataConsumer consumer,
            String measurementName, Coordinator coordinator) throws GranularityPeriodNotSupportedException,
            NumberOfCountersExceededException, GranularityAndAttributeActivationException, OverloadException,
            ParameterNotAcceptedException;
}
