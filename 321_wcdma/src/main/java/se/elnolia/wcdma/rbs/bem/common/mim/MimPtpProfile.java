/*
 * Defines two integer constants naming PTP profile choices, coded 0 and 1.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MIM PtpProfile Enumeration Type
 */
public class MimPtpProfile {

    public static final int ENUMVAL_IEEE_1588_J3 = 0;

    public static final int ENUMVAL_ITU_T_G_8275_1 = 1;

}
