/*
 * Pairs of int codes for each port mode.
 */
package se.elnolia.cello.pdhsdhtrans;

public class PortModes {
    /**
     * The FRO codes and the plain codes differ for the same mode (here 1 versus 0), so they must
     * not be mixed.
     */
    public static final int FRACTIONAL_ATM_MODE_FRO = 0x00000001;
    public static final int FRACTIONAL_ATM_MODE = 0;

    public static final int NON_FRACTIONAL_ATM_MODE_FRO = 0x00000000;
    public static final int NON_FRACTIONAL_ATM_MODE = 1;

    public static final int TDM_MODE_FRO = 0x00000002;
    public static final int TDM_MODE = 3;
}
