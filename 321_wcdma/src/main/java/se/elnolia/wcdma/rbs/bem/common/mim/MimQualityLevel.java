package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MIM QualityLevel Enumeration Type
 */
public class MimQualityLevel {
    //
    // Enumeration value 'QL_PRC'
    //
    public static final int ENUMVAL_QL_PRC = 0;

    //
    // Enumeration value 'QL_SSU_A'
    //
    public static final int ENUMVAL_QL_SSU_A = 1;

    //
    // Enumeration value 'QL_SSU_B'
    //
    public static final int ENUMVAL_QL_SSU_B = 2;

    //
    // Enumeration value 'QL_SEC_QL_EEC'
    //
    public static final int ENUMVAL_QL_SEC_QL_EEC = 3;

    //
    // Enumeration value 'QL_PRS'
    //
    public static final int ENUMVAL_QL_PRS = 5;

    //
    // Enumeration value 'QL_STU'
    //
    public static final int ENUMVAL_QL_STU = 6;

    //
    // Enumeration value 'QL_ST2'
    //
    public static final int ENUMVAL_QL_ST2 = 7;

    //
    // Enumeration value 'QL_TNC'
    //
    public static final int ENUMVAL_QL_TNC = 8;

    //
    // Enumeration value 'QL_ST3E'
    //
    public static final int ENUMVAL_QL_ST3E = 9;

    //
    // Enumeration value 'QL_ST3_QL_EEC'
    //
    public static final int ENUMVAL_QL_ST3_QL_EEC = 10;

    //
    // Enumeration value 'QL_SMC'
    //
    public static final int ENUMVAL_QL_SMC = 11;

    //
    // Enumeration value 'QL_UNK'
    //
    public static final int ENUMVAL_QL_UNK = 14;

    //
    // Enumeration value 'QL_SEC'
    //
    public static final int ENUMVAL_QL_SEC = 15;

    //
    // Enumeration value 'NOT_DEFINED'
    //
    public static final int ENUMVAL_NOT_DEFINED = 16;

    //
    // Enumeration value 'QL_GPS'
    //
    public static final int ENUMVAL_QL_GPS = 17;

    //
    // Enumeration value 'QL_PRTC'
    //
    public static final int ENUMVAL_QL_PRTC = 18;

}
