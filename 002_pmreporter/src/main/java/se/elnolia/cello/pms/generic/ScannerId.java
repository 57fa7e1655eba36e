/*
 * Pairs a scanner name with a number unique within the JVM run, while equality and hashing use
 * only the name.
 */
package se.elnolia.cello.pms.generic;

/**
 * The name, and the number, under which a scanner is registered with the PM service.
 */
public final class ScannerId {

    /**
     * Shared by all instances and incremented under the class lock, so concurrent constructions
     * never get the same number.
     */
    private static int nextId = 1;

    private final String name;

    private final int id;

    /** A scanner id of the name, with a number of its own. */
    public ScannerId(String name) {
        this.name = name;
        synchronized (ScannerId.class) {
            this.id = nextId++;
        }
    }

    public int intValue() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Two ids with the same name are equal even though their intValue numbers differ.
     */
    public boolean equals(Object other) {
        return other instanceof ScannerId && ((ScannerId) other).name.equals(name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
