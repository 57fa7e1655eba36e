/*
 * DataCollectorMopplet first asks whether the handler handles a trigger. For one it handles,
 * readRevision and then handleTrigger run with the same coordinator, and that transaction commits
 * only if neither throws.
 */
package se.elnolia.cello.aueframework.collector;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Carries out a collector's work for each upgrade trigger.
 */
public interface CollectorHandler {

    /**
     * @return the revision of the data that the collector collects
     */
    String readRevision(Coordinator coordinator);

    /**
     * @return true when the collector has work for that trigger
     */
    boolean handles(String trigger);

    void handleTrigger(String trigger, CollectorContext context, Coordinator coordinator) throws AueException;
}
