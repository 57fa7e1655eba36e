/*
 * Stand-in for a NEAL value: an attribute value, action argument or action result held by the
 * node stand-in. Plain values are Integer, Long, Boolean, Float, String, Mo, Struct and arrays of
 * them (int[], String[], Mo[], Struct[] ...).
 */
package se.elnolia.cello.neal.cm;

public class Value {

    private final Object value;

    public Value(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public int getIntValue() throws IllegalTypeException {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        throw wrongType("int");
    }

    public boolean getBooleanValue() throws IllegalTypeException {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        throw wrongType("boolean");
    }

    public String getStringValue() throws IllegalTypeException {
        if (value instanceof String) {
            return (String) value;
        }
        throw wrongType("string");
    }

    public Struct getStructValue() throws IllegalTypeException {
        if (value instanceof Struct) {
            return (Struct) value;
        }
        throw wrongType("struct");
    }

    public Mo[] getMoArrayValue() throws IllegalTypeException {
        if (value instanceof Mo[]) {
            return (Mo[]) value;
        }
        throw wrongType("sequence of MO references");
    }

    private IllegalTypeException wrongType(String wanted) {
        return new IllegalTypeException("Value " + MoFile.format(value) + " is not of type " + wanted);
    }

    public String toString() {
        return MoFile.format(value);
    }
}
