/*
 * Holds one action the MO script calls on an MO: the action's name and its parameter value, both
 * fixed at construction and returned as given.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.data;

/**
 * An action the MO script calls on an MO, with its parameter value (an Object[] for several).
 */
public class Action {

    private final String actionName;

    private final Object value;

    public Action(final String actionName, final Object value) {
        this.actionName = actionName;
        this.value = value;
    }

    public String getActionName() {
        return actionName;
    }

    public Object getValue() {
        return value;
    }
}
