/*
 * Read-and-replace access to one MO's counter arrays and suspect flag; ResultFileWriter reads only
 * the MO id, object values and suspect flag.
 */
package se.elnolia.cello.pms.generic;

/**
 * The counter values measured for one MO, which the scanner fills in.
 */
public interface ValueContainerUpdatable {

    String getMoId();

    Object[] getObjectValues();

    int[] getIntValues();

    long[] getLongValues();

    boolean getSuspectFlag();

    void setObjectValues(Object[] values);

    void setIntValues(int[] values);

    void setLongValues(long[] values);

    void setSuspectFlag(boolean suspect);
}
