/*
 * Holds one MO's counter values in three parallel representations plus a suspect flag. The setters
 * store the given array reference itself, and the getters return the held array, so changes a
 * caller makes to a returned array show in the container.
 */
package se.elnolia.cello.pms.generic;

/**
 * The counter values of one MO in measured data: one value a counter, held as objects, ints or
 * longs as the scanner sets them.
 */
class ValueContainer implements ValueContainerUpdatable {

    private final String moId;

    private Object[] objectValues;

    private int[] intValues;

    private long[] longValues;

    private boolean suspect;

    /**
     * All three arrays start with size elements, null, 0 and 0, so a container is readable before
     * the scanner sets anything.
     */
    ValueContainer(String moId, int size) {
        this.moId = moId;
        this.objectValues = new Object[size];
        this.intValues = new int[size];
        this.longValues = new long[size];
    }

    public String getMoId() {
        return moId;
    }

    public Object[] getObjectValues() {
        return objectValues;
    }

    public int[] getIntValues() {
        return intValues;
    }

    public long[] getLongValues() {
        return longValues;
    }

    public boolean getSuspectFlag() {
        return suspect;
    }

    public void setObjectValues(Object[] values) {
        objectValues = values;
    }

    public void setIntValues(int[] values) {
        intValues = values;
    }

    public void setLongValues(long[] values) {
        longValues = values;
    }

    public void setSuspectFlag(boolean suspect) {
        this.suspect = suspect;
    }
}
