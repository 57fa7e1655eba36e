/*
 * Implements the one-request get: a single getAttributes call on the proxy fetches the FRO's map,
 * and the values for the wanted names and the added parameter names are kept for later lookup by
 * name.
 */
package se.elnolia.cello.mao;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The GetRequestContext of a get of the named attributes.
 */
public class GetRequestContextImpl implements GetRequestContext {

    private final String[] names;
    private final Coordinator coordinator;
    private final ParameterNames parameterNames = new ParameterNames();
    /**
     * Holds only values that were Parameter instances, keyed by attribute name.
     */
    private final Map<String, Parameter> read = new HashMap<String, Parameter>();

    public GetRequestContextImpl(String[] names, Coordinator coordinator) {
        // Cloned here and in getNames, so callers cannot change the names this get holds.
        this.names = names.clone();
        this.coordinator = coordinator;
    }

    public Coordinator getCoordinator() {
        return coordinator;
    }

    public ParameterNames getParameterNames() {
        return parameterNames;
    }

    /**
     * @return the attribute names of the get
     */
    public String[] getNames() {
        return names.clone();
    }

    public void readAttributesFromProxy(FroProxy proxy, int froId, String[] wanted) throws MoAccessException {
        Map attrs = proxy.getAttributes(coordinator, froId);
        for (int i = 0; i < wanted.length; i++) {
            put(attrs, wanted[i]);
        }
        for (String n : parameterNames.toArray()) {
            put(attrs, n);
        }
    }

    private void put(Map attrs, String name) {
        Object p = attrs.get(name);
        // Absent names and non-Parameter values are skipped, so getParameter returns null for
        // them.
        if (p instanceof Parameter) {
            read.put(name, (Parameter) p);
        }
    }

    public Parameter getParameter(String name) {
        return read.get(name);
    }
}
