package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MIM file for DigitalCable ObjectAConnector.
 *  
 */
public class MimDigitalCable_ObjectAConnector {
    /**
     * Enumeration value for "DATA_A".
     */
    public static final int ENUMVAL_DATA_A = 1;

    /**
     * Enumeration value for "DATA_B".
     */
    public static final int ENUMVAL_DATA_B = 2;

    /**
     * Enumeration value for "DATA_C".
     */
    public static final int ENUMVAL_DATA_C = 3;

    /**
     * Enumeration value for "DATA_D".
     */
    public static final int ENUMVAL_DATA_D = 4;

    /**
     * Enumeration value for "DATA_E".
     */
    public static final int ENUMVAL_DATA_E = 5;

    /**
     * Enumeration value for "DATA_F".
     */
    public static final int ENUMVAL_DATA_F = 6;

    /**
     * Enumeration value for "DATA_1".
     */
    public static final int ENUMVAL_DATA_1 = 7;

    /**
     * Enumeration value for "DATA_2".
     */
    public static final int ENUMVAL_DATA_2 = 8;

    /**
     * Enumeration value for "RI_A".
     */
    public static final int ENUMVAL_RI_A = 9;

    /**
     * Enumeration value for "RI_B".
     */
    public static final int ENUMVAL_RI_B = 10;

    /**
     * Enumeration value for "RI_C".
     */
    public static final int ENUMVAL_RI_C = 11;

    /**
     * Enumeration value for "RI_D".
     */
    public static final int ENUMVAL_RI_D = 12;

    /**
     * Enumeration value for "RI_E".
     */
    public static final int ENUMVAL_RI_E = 13;

    /**
     * Enumeration value for "RI_F".
     */
    public static final int ENUMVAL_RI_F = 14;

}
