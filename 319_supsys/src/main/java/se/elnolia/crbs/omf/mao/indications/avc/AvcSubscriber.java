package se.elnolia.crbs.omf.mao.indications.avc;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A subscriber to the attribute value changes (AVC) of the MOs it registers for.
 */
public interface AvcSubscriber {

    /**
     * An attribute of the MO of that path has a new value.
     */
    void reportAvc(String moPath, String attributeName, Object value, Coordinator coordinator) throws MoAccessException;

    /**
     * The subscription could not be made.
     */
    void reportSubscriptionProblem(Coordinator coordinator) throws MoAccessException;
}
