/*
 * Base of the typed FRO parameters. Each subclass supplies getValueAsObject, which equals and
 * toString rely on, and the accept methods pass the parameter to a size counter or a signal
 * writer.
 */
package se.elnolia.cello.maofro.framework;

/**
 * One named value of an FRO request or response: an attribute of the FRO's interface (its tag
 * number given by the interface's bundle), or an argument of an action.
 */
public abstract class Parameter {

    private final String name;

    protected Parameter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the value as an object (Integer, Long, String, List of parameters)
     */
    public abstract Object getValueAsObject();

    /** Counts this parameter (visitor form of ParameterSizeCounter.count). */
    public void accept(se.elnolia.cello.maofro.proxy.ParameterSizeCounter counter) {
        // The static type of this is Parameter, so the overload of count is chosen for Parameter
        // at compile time, not for the subclass.
        counter.count(this);
    }

    /** Writes this parameter (visitor form of MaoFroGenericSignalWriter.write). */
    public void accept(se.elnolia.cello.maofro.proxy.MaoFroGenericSignalWriter writer)
            throws java.io.IOException, se.elnolia.cello.moframework.MoAccessException {
        writer.write(this);
    }

    public boolean equals(Object o) {
        // Parameters are equal only when they have the same concrete class, name and value; values
        // go through Objects.equals, so two null values match.
        return o != null && o.getClass() == getClass() && name.equals(((Parameter) o).name)
                && java.util.Objects.equals(getValueAsObject(), ((Parameter) o).getValueAsObject());
    }

    public int hashCode() {
        // Uses the name only, which stays consistent with equals because equal parameters share a
        // name.
        return name.hashCode();
    }

    public String toString() {
        return name + "=" + getValueAsObject();
    }
}
