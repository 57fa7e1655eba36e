/*
 * Holds element parameters in insertion order, read by index.
 */
package se.elnolia.cello.maofro.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * An array parameter: a sequence of parameters of one kind.
 */
public class ArrayParameter extends Parameter {

    private final List<Parameter> elements = new ArrayList<Parameter>();

    public ArrayParameter(String name) {
        super(name);
    }

    public void add(Parameter element) {
        elements.add(element);
    }

    public Parameter get(int index) {
        return elements.get(index);
    }

    public int size() {
        return elements.size();
    }

    public List<Parameter> getParameters() {
        // Returns a copy, so changing it does not change the array.
        return new ArrayList<Parameter>(elements);
    }

    public Object getValueAsObject() {
        // Returns the backing list itself, so equals and toString see the current elements.
        return elements;
    }
}
