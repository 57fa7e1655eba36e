package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MIM file for DigitalCable ObjectBConnector.
 *  
 */
public class MimDigitalCable_ObjectBConnector {
    /**
     * Enumeration value for "DATA_1".
     */
    public static final int ENUMVAL_DATA_1 = 1;

    /**
     * Enumeration value for "DATA_2".
     */
    public static final int ENUMVAL_DATA_2 = 2;

    /**
     * Enumeration value for "RI_F".
     */
    public static final int ENUMVAL_RI_F = 3;

}
