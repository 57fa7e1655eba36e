package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains information about CVInvokedAction, part of MIM.
 */
public class MimCVInvokedAction {

    /**
     * Restore shall be confirmed.
     */
    public static final int ENUMVAL_CONFIRM_RESTORE = 0;

    /**
     * A forced restore shall be performed.
     */
    public static final int ENUMVAL_FORCED_RESTORE = 1;

    /**
     * Transfer a specified configuration version from a given FTP server to the single RBS.
     */
    public static final int ENUMVAL_GET_FROM_FTP_SERVER = 2;

    /**
     * Transfer a specified configuration version from the single RBS to a given FTP server.
     */
    public static final int ENUMVAL_PUT_TO_FTP_SERVER = 3;

    /**
     * Restore shall be performed.
     */
    public static final int ENUMVAL_RESTORE = 4;

    /**
     * Verify restore of a specified configuration version.
     */
    public static final int ENUMVAL_VERIFY_RESTORE = 5;

    /**
     * This action activates robust reconfiguration function.
     */
    public static final int ENUMVAL_ACTIVATE_ROBUST_RECONFIGURATION = 6;

    /**
     * This action deactivates robust reconfiguration function.
     */
    public static final int ENUMVAL_DEACTIVATE_ROBUST_RECONFIGURATION = 7;
    
}
