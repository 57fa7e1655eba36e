/*
 * Immutable description of one performance counter: its name, how many elements a scan returns for
 * it, and the CounterGroup it belongs to, if any. isInGroup is true only when a group was passed
 * in.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

public class Counter {
    private final String name;
    private final CounterGroup group;
    private final int noOfReturnElements;

    public Counter(String counterName, int noReturnElements, CounterGroup counterGroup) {
        name = counterName;
        noOfReturnElements = noReturnElements;
        group = counterGroup;
        // The fields are set before this check, but a null or empty name still makes construction
        // fail.
        if (counterName == null || counterName.length() == 0) {
            throw new IllegalArgumentException();
        }
    }

    public CounterGroup getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public int getNoOfReturnElements() {
        return noOfReturnElements;
    }

    public boolean isInGroup() {
        return getGroup() != null;
    }

    @Override
    public String toString() {
        // For trace logging
        return name;
    }

}
