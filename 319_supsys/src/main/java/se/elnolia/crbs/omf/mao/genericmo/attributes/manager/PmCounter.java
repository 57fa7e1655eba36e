/*
 * Holds one counter's description immutably: a name, a value count and a compressed flag, all set
 * once by a constructor and read through the getters.
 */
package se.elnolia.crbs.omf.mao.genericmo.attributes.manager;

/**
 * A PM counter of an MO class: its name, its number of values (1 for a plain counter, more for a
 * distribution), and whether it is a counter of a compressed (PDF) kind.
 */
public class PmCounter {

    private final String name;

    private final int noOfValues;

    private final boolean compressed;

    public PmCounter(String name, int noOfValues) {
        // The two-argument form makes a counter that is not compressed.
        this(name, noOfValues, false);
    }

    public PmCounter(String name, int noOfValues, boolean compressed) {
        this.name = name;
        this.noOfValues = noOfValues;
        this.compressed = compressed;
    }

    public String getName() {
        return name;
    }

    public int getNoOfValues() {
        return noOfValues;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
