/*
 * Describes a get whose attribute values come from one FRO read: callers add extra names to the
 * parameter names, read once, then look up each parameter by name.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A get of MO attributes whose values are read from the FRO in one request.
 */
public interface GetRequestContext {

    Coordinator getCoordinator();

    /**
     * Names in this set are read along with those passed to readAttributesFromProxy.
     */
    ParameterNames getParameterNames();

    /**
     * Reads the FRO's attributes (those of the names, plus the ones added to the parameter
     * names) in one request.
     */
    void readAttributesFromProxy(FroProxy proxy, int froId, String[] names) throws MoAccessException;

    /**
     * @return the parameter read, or null
     */
    Parameter getParameter(String name);
}
