/*
 * Pairs an MO class name with its counter array for registration; both are stored as given.
 */
package se.elnolia.crbs.omf.mao.genericmo.attributes.manager;

/**
 * The PM counters of an MO class.
 */
public class PmMoClassCounterType {

    private final String moClass;

    private final PmCounter[] counters;

    public PmMoClassCounterType(String moClass, PmCounter[] counters) {
        this.moClass = moClass;
        // The array is stored as passed, not copied, so later changes by the caller show through
        // getCounters.
        this.counters = counters;
    }

    public String getMoClass() {
        return moClass;
    }

    public PmCounter[] getCounters() {
        return counters;
    }
}
