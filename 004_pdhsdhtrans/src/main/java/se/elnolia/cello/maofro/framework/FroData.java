/*
 * Holds the id and the response parameters of a newly created FRO, keyed by parameter name in
 * insertion order.
 */
package se.elnolia.cello.maofro.framework;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What an FRO create answers: the id of the new FRO and the parameters the response carried.
 */
public class FroData {

    private final int froId;
    private final Map<String, Parameter> parameters;

    public FroData(int froId, Map<String, Parameter> parameters) {
        this.froId = froId;
        // The map is copied on the way in, and a null map gives an empty one, so get answers null
        // rather than throwing.
        this.parameters = parameters == null ? new LinkedHashMap<String, Parameter>()
                : new LinkedHashMap<String, Parameter>(parameters);
    }

    public int getFroId() {
        return froId;
    }

    /**
     * @return the parameter of that name in the response, or null
     */
    public Parameter get(String name) {
        return parameters.get(name);
    }

    public Map<String, Parameter> getParameters() {
        // Returns a new copy on each call.
        return new LinkedHashMap<String, Parameter>(parameters);
    }
}
