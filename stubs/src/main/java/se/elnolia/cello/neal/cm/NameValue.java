/*
 * Stand-in for a NEAL name-value pair: an attribute or struct member with its value.
 */
package se.elnolia.cello.neal.cm;

public class NameValue extends Value {

    private final String name;

    public NameValue(String name, Object value) {
        super(value);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return name + "=" + super.toString();
    }
}
