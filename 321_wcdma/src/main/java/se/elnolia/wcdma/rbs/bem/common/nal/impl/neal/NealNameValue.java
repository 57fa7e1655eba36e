/*
 * Holds one immutable name and value pair of the NEAL backend; the value is stored as given and
 * only toString looks inside it.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.impl.neal;

import java.util.Arrays;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * A name and NAL value of the NEAL backend.
 */
class NealNameValue implements NalNameValue {

    private final String name;

    private final Object value;

    NealNameValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public String toString() {
        // Object arrays print element by element, e.g. ids=[1, 2]; primitive arrays and other
        // values go through String.valueOf.
        return name + "=" + (value instanceof Object[] ? Arrays.asList((Object[]) value).toString() : String.valueOf(value));
    }
}
