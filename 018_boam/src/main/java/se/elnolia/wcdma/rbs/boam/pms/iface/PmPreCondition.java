/*
 * Lets a scanner ask the owner of a counter whether measuring it may start, within a given
 * transaction.
 */
package se.elnolia.wcdma.rbs.boam.pms.iface;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Tells whether the measurement of a counter can be started now.
 */
public interface PmPreCondition {

    public boolean isPmCounterStartable(String counterName, Coordinator context) throws MoAccessException;
}
