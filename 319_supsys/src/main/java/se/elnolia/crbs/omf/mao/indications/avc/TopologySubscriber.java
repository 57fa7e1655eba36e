/*
 * Callback interface that AvcRegistratorFactory.notify calls with the class name when an MO of a
 * subscribed class is created or deleted.
 */
package se.elnolia.crbs.omf.mao.indications.avc;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A subscriber to the creation and deletion of the MOs of the classes it registers for.
 */
public interface TopologySubscriber {

    /**
     * The coordinator may be null; the registrator factory always passes null.
     */
    void reportMoCreated(String className, Coordinator coordinator);

    void reportMoDeleted(String className, Coordinator coordinator);

    /**
     * The subscription could not be made.
     */
    void reportSubscriptionProblem(Coordinator coordinator) throws MoAccessException;
}
