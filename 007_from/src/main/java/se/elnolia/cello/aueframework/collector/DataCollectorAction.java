package se.elnolia.cello.aueframework.collector;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * One step of a collector, run when the trigger it is bound to is indicated.
 */
public interface DataCollectorAction {

    /**
     * @param trigger the trigger that runs the action
     */
    void perform(CollectorContext context, Coordinator coordinator, String trigger) throws AueException;
}
