package se.elnolia.wcdma.rbs.boam.common;

/**
 * Handles the alarms (fault and fault ceased indications) of an MO's FRO: an MO's MoAlarms, which
 * FaultIndExcep finds as the dispatcher of a fault indication.
 */
public interface AlarmObserver extends Observer {
}
