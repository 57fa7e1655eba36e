/*
 * Holds integer constants for talking to the SCTP management interface. The attribute tags run as
 * one unbroken sequence from 0 (number of associations) to 43 (priority data DSCP service). Two
 * small flag groups pick whether a PM read resets its counters and whether a set is normal or
 * forced.
 */
package se.elnolia.cello.sctp;

public interface SctpMoEnum {
	
    /**
     * Tags are consecutive, so a new attribute takes the next free value, 44. Reusing a value
     * would make two attributes share one tag.
     */
    public static final int ATTRTAG_NO_OF_ASSOCIATIONS = 0;
    public static final int ATTRTAG_MIN_RTO = 1;
    public static final int ATTRTAG_MAX_RTO = 2;
    public static final int ATTRTAG_INIT_RTO = 3;
    public static final int ATTRTAG_RTO_ALPHA_INDEX= 4;
    public static final int ATTRTAG_RTO_BETA_INDEX = 5;
    public static final int ATTRTAG_VALID_COOKIE_LIFE =6;
    public static final int ATTRTAG_ALLOWED_INCR_COOKIE_LIFE = 7;
    public static final int ATTRTAG_KEY_CHANGE_PERIOD = 8;
    public static final int ATTRTAG_ASSOC_MAX_RTX = 9;
    public static final int ATTRTAG_PATH_MAX_RTX = 10;
    public static final int ATTRTAG_MAX_INITIAL_RETRANSMISSIONS = 11;
    public static final int ATTRTAG_MAX_SHUTDOWN_RETRANSMISSIONS = 12;
    public static final int ATTRTAG_HEARTBEAT_INTERVAL = 13;
    public static final int ATTRTAG_HEARTBEAT_STATUS = 14;
    public static final int ATTRTAG_MAX_INCOMING_STREAMS = 15;
    public static final int ATTRTAG_MAX_OUTGOING_STREAMS = 16;
    public static final int ATTRTAG_MAX_USER_DATA_SIZE = 17;
    public static final int ATTRTAG_SIZE_OF_BUFFER_M = 18;
    public static final int ATTRTAG_LEVEL_N = 19;
    public static final int ATTRTAG_MAX_DATA_SIZE_READ_FROM_IP_LAYER = 20;
    public static final int ATTRTAG_INITIAL_A_R_WINDOW = 21;
    public static final int ATTRTAG_MAX_NO_OF_OOB_PACKETS = 22;
    public static final int ATTRTAG_INTERVAL_OOB_PACKETS = 23;
    public static final int ATTRTAG_INTERVAL_LOST_USER = 24;
    public static final int ATTRTAG_MAX_BURST = 25;
    public static final int ATTRTAG_N_PERCENTAGE = 26;
    public static final int ATTRTAG_OP_STATE = 27;
    public static final int ATTRTAG_ADM_STATE = 28;
    public static final int ATTRTAG_AVAIL_STATE = 29;
    public static final int ATTRTAG_T_SACK = 30;
    public static final int ATTRTAG_BUNDLING_ACTIVATED = 31;
    public static final int ATTRTAG_BUNDLING_TIMER = 32;
    public static final int ATTRTAG_IP_ACCESS_HOST_GPB_ID = 33;
    public static final int ATTRTAG_IP_ACCESS_SCTP_REF = 34;
    public static final int ATTRTAG_HEARTBEAT_MAX_BURST = 35;
    public static final int ATTRTAG_HEARTBEAT_PATH_PROBING_INTERVAL = 36;
    public static final int ATTRTAG_PATH_SELECTION = 37;
    public static final int ATTRTAG_SCTPASSOC_DEL_TIMEOUT = 38;
    public static final int ATTRTAG_SWITCH_MIN_THRESHOLD = 39;
    public static final int ATTRTAG_SWITCH_MAX_THRESHOLD = 40;
    public static final int ATTRTAG_POTENTIALLY_FAILED_MAX_RTX = 41;
    public static final int ATTRTAG_SWITCH_MODE = 42;
    public static final int ATTRTAG_PRIORITY_DATA_DSCP_SERVICE = 43;
    /**
     * The PM-status flag: 0 reads the counters and leaves them as they are, 1 reads them and
     * resets them. These values overlap the attribute tags, so the caller's context decides which
     * meaning applies.
     */
    public static final int IPAC_SCTPMI_GET_PM_STATUS_READONLY =0;
    public static final int IPAC_SCTPMI_GET_PM_STATUS_RESET=1;
    /**
     * The set-mode flag uses the same 0 and 1 values, chosen between a normal and a forced set.
     */
    public static final int IPAC_SCTPMI_NORMAL_SET=0;
    public static final int IPAC_SCTPMI_FORCED_SET=1;
    
}
