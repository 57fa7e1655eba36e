/*
 * Repeats the four EnumActiveSwitchPlane codes in a public array, in the same order as the
 * interface's VALUES_ARRAY.
 */
package se.elnolia.cello.internaltransport.mom;

/*
 * All valid values of EnumActiveSwitchPlane.
 */
public class EnumActiveSwitchPlaneCheck {
    public final static int VALUES_ARRAY[] = {EnumActiveSwitchPlane.SWITCH_PLANE_A, EnumActiveSwitchPlane.SWITCH_PLANE_B,
                                       EnumActiveSwitchPlane.SWITCH_PLANE_BOTH, EnumActiveSwitchPlane.SWITCH_PLANE_UNKNOWN};
}
