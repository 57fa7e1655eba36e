/*
 * Codes run from 0 to 3. VALUES_ARRAY lists all four in ascending order, so it can serve as the
 * set of legal values.
 */
package se.elnolia.cello.internaltransport.mom;

/**
 * Possible values of the active switch plane.
 */
public interface EnumActiveSwitchPlane {
    int SWITCH_PLANE_A = 0;
    int SWITCH_PLANE_B = 1;
    int SWITCH_PLANE_BOTH = 2;
    int SWITCH_PLANE_UNKNOWN = 3;
    final static int VALUES_ARRAY[] = {SWITCH_PLANE_A, SWITCH_PLANE_B,
                                       SWITCH_PLANE_BOTH, SWITCH_PLANE_UNKNOWN};
}
