/*
 * Holds member parameters in the order they were added, read by position or by name.
 */
package se.elnolia.cello.maofro.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * A struct parameter: named member parameters.
 */
public class StructParameter extends Parameter {

    private final List<Parameter> members = new ArrayList<Parameter>();

    public StructParameter(String name) {
        super(name);
    }

    public void add(Parameter member) {
        members.add(member);
    }

    /**
     * @return the member of that name, or null
     */
    public Parameter get(String name) {
        for (Parameter p : members) {
            // Matches the exact, case-sensitive name; when several members share that name, the
            // first one wins.
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    /**
     * @param index the position of the member, from 0
     * @return the member at that position
     */
    public Parameter get(int index) {
        // A position out of range throws IndexOutOfBoundsException from the list.
        return members.get(index);
    }

    public List<Parameter> getParameters() {
        return new ArrayList<Parameter>(members);
    }

    public int size() {
        return members.size();
    }

    public Object getValueAsObject() {
        // Returns the backing list itself, whereas getParameters returns a copy.
        return members;
    }
}
