package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class defines the PortState enumeration values
 */
public class MimPortState {
    public static final int ENUMVAL_DISABLED = 0;

    public static final int ENUMVAL_ENABLED = 1;

    public static final int ENUMVAL_NOT_CONNECTED = 2;

    /**
     * The values are not contiguous: UNKNOWN is 9 and 3..8 are unused.
     */
    public static final int ENUMVAL_UNKNOWN = 9;

}
