/*
 * Holds a counter name with its values as one int array, so a single value and distribution bins
 * take the same form. getValue returns the array given to the constructor, so a change to it
 * changes the stored value.
 */
package se.elnolia.wcdma.rbs.boam.fpx.proxies;

/**
 * One PM counter value read from a FRO: the counter name and its value, a single number or the
 * bins of a distribution.
 */
public class ScannedValue {

    private final String name;

    private final int[] value;

    public ScannedValue(final String name, final int[] value) {
        this.name = name;
        this.value = value;
    }

    /**
     * A counter with a single value.
     */
    public ScannedValue(final String name, final int value) {
        // A single value becomes a one-element array, so 7 gives {7}.
        this(name, new int[] { value });
    }

    public String getName() {
        return name;
    }

    public int[] getValue() {
        return value;
    }
}
