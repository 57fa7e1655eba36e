/*
 * Holds one counter's readings for one MO, identified by counter name and MO LDN. The constructor
 * rejects a null in any field, so the getters never return null.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import se.elnolia.cello.moframework.SoftwareErrorException;

/**
 * The values of one counter of one MO read in a scan.
 */
public class ScannedData implements Cloneable {

    private final String counterName;

    private final String moLdn;

    private final int[] counterValues;

    /**
     * @throws SoftwareErrorException without a counter name, MO or values
     */
    public ScannedData(String counterName, String moLdn, int[] counterValues) throws SoftwareErrorException {
        if (counterName == null || moLdn == null || counterValues == null) {
            throw new SoftwareErrorException("scanned data of " + counterName + " of " + moLdn);
        }
        this.counterName = counterName;
        this.moLdn = moLdn;
        this.counterValues = counterValues;
    }

    public String getCounterName() {
        return counterName;
    }

    public String getMoLdn() {
        return moLdn;
    }

    /**
     * Returns the held array itself, so a caller's changes show in this object; clone gives an
     * independent copy.
     */
    public int[] getCounterValues() {
        return counterValues;
    }

    /**
     * @return a copy with its own values, which the push may change
     */
    public Object clone() {
        try {
            // The copy gets a fresh array. The constructor cannot throw here, since every field is
            // already non-null, so its checked exception is only rethrown unchecked.
            return new ScannedData(counterName, moLdn, counterValues.clone());
        } catch (SoftwareErrorException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
