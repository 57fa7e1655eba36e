/*
 * Collects one set or create of MO attributes. Callers first check the requested names, then read
 * the requested values and turn them into FRO parameters with addParameter or replaceParameter.
 * They send those parameters in one request, and afterwards announce the changes recorded with
 * addAvcNotification. The coordinator returned here is the one that every send and notification
 * passes on.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.maofro.framework.FroData;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A set (or create) of MO attributes: the FRO parameters to send in one request, and the
 * attribute value changes to announce once it succeeded.
 */
public interface SetRequestContext {

    Coordinator getCoordinator();

    ParameterNames getParameterNames();

    /**
     * Throws when the request names one attribute twice.
     */
    void assertNoDuplicateAttributes(String moType) throws MoAccessException;

    void assertAllowedAttributes(String[] allowed, String moType) throws MoAccessException;

    boolean isIncludedInRequest(String name);

    /**
     * @return the value that the request gives the attribute, or null
     */
    Object getAttributeFromRequest(String name);

    void addParameter(FroProxy proxy, Parameter parameter);

    /**
     * Replaces the parameter of the same name (or adds it).
     */
    void replaceParameter(FroProxy proxy, Parameter parameter);

    Parameter getParameter(String name);

    void addAvcNotification(String name, Object value);

    void sendAvcNotifications(ManagedObject mo);

    /**
     * Sending is separate from collecting, so every parameter must be added before this call.
     */
    void sendSetRequest(FroProxy proxy, int froId) throws MoAccessException;

    FroData sendCreateRequest(FroProxy proxy) throws MoAccessException;
}
