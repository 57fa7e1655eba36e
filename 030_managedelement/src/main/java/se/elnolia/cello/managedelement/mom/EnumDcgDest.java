/*
 * Destination constants LOCAL = 0 and EXTERNAL = 1, both listed in VALUES_ARRAY.
 */
package se.elnolia.cello.managedelement.mom;

public interface EnumDcgDest {

    public static final int LOCAL = 0, EXTERNAL = 1;

    public static final int[] VALUES_ARRAY = { LOCAL, EXTERNAL };

}
