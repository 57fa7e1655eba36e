/*
 * Declares the requests that MOs send to the FROs of one interface. Each request passes the
 * Coordinator of the caller's transaction and, after create, the FRO id returned in FroData.
 * Parameter lists carry Parameter objects, and getAttributes and actionWithCfm hand back the
 * answered parameters keyed by name. An MO registers a handler per FRO id to receive indications
 * and deregisters it by the same id. Requests can be sent once subscribeService has subscribed to
 * the service and the service is up.
 */
package se.elnolia.cello.maofro.framework;

import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The MOs' access to the FROs of one FRO interface (a board service): create, read, change,
 * delete and actions, each sent as a request signal that waits for its response, and the
 * indications that the FROs send back to the MOs registered for them. The interface is
 * described by a resource bundle (service name, FRO type, the tag of each attribute).
 *
 * A request that the service does not answer throws FroNotAccessibleException; one it answers
 * with an error throws FroRequestFailedException.
 */
public interface FroProxy {

    /**
     * Creates an FRO with the parameters.
     */
    FroData create(Coordinator coordinator, List parameters) throws MoAccessException;

    /**
     * @return every attribute of the FRO, by name
     */
    Map getAttributes(Coordinator coordinator, int froId) throws MoAccessException;

    /**
     * @return the attribute of the FRO
     */
    Parameter getAttribute(Coordinator coordinator, int froId, String name) throws MoAccessException;

    /**
     * Changes several attributes in one request; SetRequestContextImpl.sendSetRequest calls it
     * with a copy of its collected parameters and skips the call when there are none.
     */
    void setAttributes(Coordinator coordinator, int froId, List parameters) throws MoAccessException;

    /**
     * The single-parameter form of setAttributes.
     */
    void setAttribute(Coordinator coordinator, int froId, Parameter parameter) throws MoAccessException;

    /**
     * @param parameters further parameters of the delete, or null
     */
    void delete(Coordinator coordinator, int froId, List parameters) throws MoAccessException;

    /**
     * Runs an action and waits for its confirmation.
     *
     * @return the parameters of the confirmation, by name
     */
    Map actionWithCfm(Coordinator coordinator, int froId, int actionId, List parameters) throws MoAccessException;

    /**
     * Sends an action without waiting for a confirmation.
     */
    void actionWithoutCfm(Coordinator coordinator, int froId, int actionId, List parameters) throws MoAccessException;

    /**
     * Sends the FRO's indications to handler (an MoNotifiable or MaoFroIndicationHandler of the
     * MO).
     */
    void registerForNotifications(Coordinator coordinator, Object handler, int froId);

    /**
     * The counterpart of registerForNotifications, keyed by the FRO id alone.
     */
    void deregisterForNotifications(Coordinator coordinator, int froId);

    /**
     * Subscribes to the board service, so that requests can be sent once it is up.
     */
    void subscribeService();
}
