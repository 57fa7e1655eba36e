/*
 * Represents a struct whose names and values are parallel arrays, copied on the way in and out. It
 * supports lookup by name and equality by names and values.
 */
package se.elnolia.cello.moframework;

/**
 * A struct with a fixed set of member names.
 */
public class StructImpl implements Struct {

    private final String[] names;
    private final Object[] values;

    public StructImpl(String[] names, Object[] values) {
        this.names = names.clone();
        this.values = new Object[names.length];
        // Values are copied up to the number of names: with 3 names and 2 values the third member
        // is null, and extra values are dropped.
        System.arraycopy(values, 0, this.values, 0, Math.min(values.length, names.length));
    }

    public String[] getNames() {
        return names.clone();
    }

    public Object[] getValues() {
        return values.clone();
    }

    public int size() {
        return names.length;
    }

    private int indexOf(String name) throws NoSuchFieldException {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        // An unknown name throws rather than returning null, so a null value and a missing member
        // stay distinct.
        throw new NoSuchFieldException(name);
    }

    public Object getValue(String name) throws NoSuchFieldException {
        return values[indexOf(name)];
    }

    public boolean equals(Object o) {
        return o instanceof StructImpl && java.util.Arrays.equals(names, ((StructImpl) o).names)
                && java.util.Arrays.equals(values, ((StructImpl) o).values);
    }

    public int hashCode() {
        // Hashing only the values agrees with equals, which also requires equal values.
        return java.util.Arrays.hashCode(values);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("{");
        for (int i = 0; i < names.length; i++) {
            // For names a, b and values 1, null this builds {a=1, b=null}.
            sb.append(i == 0 ? "" : ", ").append(names[i]).append('=').append(values[i]);
        }
        return sb.append('}').toString();
    }
}
