package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Defines where the output shall be directed.
 * 
 * 
 */
public class MimOutputMode {
    /**
     * The three modes run from 0 to 2 without gaps.
     */
    public static final int ENUMVAL_FILE = 0;

    public static final int ENUMVAL_SERIAL_PORT = 1;

    public static final int ENUMVAL_TE_LOG = 2;

}
