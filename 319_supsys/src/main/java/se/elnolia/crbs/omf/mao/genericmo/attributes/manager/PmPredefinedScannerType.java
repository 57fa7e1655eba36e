/*
 * Wraps the scanner name passed to registerCounters; the name is fixed at construction.
 */
package se.elnolia.crbs.omf.mao.genericmo.attributes.manager;

/**
 * The predefined scanner (by its name) that the PM counters registered with it are collected by.
 */
public class PmPredefinedScannerType {

    private final String name;

    public PmPredefinedScannerType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
