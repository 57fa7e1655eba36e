/*
 * Pairs a name with a value of any type, both fixed at construction, and prints the pair as
 * name=value.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.common;

/**
 * A name with a value.
 */
public class NameValue {

    private final String name;

    private final Object value;

    public NameValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    /**
     * String concatenation does the formatting, so name "size" with value 3 prints "size=3", and a
     * null value prints "size=null".
     */
    public String toString() {
        return name + "=" + value;
    }
}
