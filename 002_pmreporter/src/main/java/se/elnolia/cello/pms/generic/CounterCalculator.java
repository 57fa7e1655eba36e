package se.elnolia.cello.pms.generic;

/**
 * Tells the PM load control how many counters the monitorings of its MO types take.
 */
public interface CounterCalculator {

    /** The counters that a monitoring of these classes and objects would take. */
    int calculate(ObservationClass[] observationClasses, ObservationObject[] observationObjects);

    /** The counters that the present monitorings take. */
    int calculate();
}
