/*
 * Shared int codes, defaults, bounds and attribute keys for PhysPathTerm objects. The DEFAULT_
 * values are meant to agree with the code groups and bounds declared around them.
 */
package se.elnolia.cello.pdhsdhtrans;

public interface PhysPathTermConstants {

    /**
     * Administrative state codes. DEFAULT_ADMIN_STATE refers to these by name.
     */
    public static final int ADM_STATE_LOCKED = 0;
    public static final int ADM_STATE_UNLOCKED = 1;
    public static final int ADM_STATE_SHUTTING_DOWN = 2;

    /**
     * PhysValidator treats IDLEPATTERN_UNDEFINED as "no constraint" when it compares siblings.
     */
    public static final int IDLEPATTERN_UNDEFINED = 0;
    public static final int IDLEPATTERN_A_LAW = 1;
    public static final int IDLEPATTERN_U_LAW = 2;

    public static final int LOOPBACK_STATE_NONE = 0;
    public static final int LOOPBACK_STATE_LINE = 1;
    public static final int LOOPBACK_STATE_SYSTEM = 2;

    /**
     * DEFAULT_CRC4_MODE picks CRC4_ON (1) from these.
     */
    public static final int CRC4_OFF = 0;
    public static final int CRC4_ON = 1;
    public static final int CRC4_AUTOMATIC = 2;

    /**
     * DEFAULT_J1_TYPE is the literal 0, which is J1_G.
     */
    public static final int J1_G = 0;
    public static final int J1_I = 1;
    public static final int J1_UNDEFINED = 2;

    /**
     * Some defaults point at named constants, while others repeat the raw value with a trailing
     * comment. If a code group changes, update both forms.
     */
    public static final int DEFAULT_ADMIN_STATE = ADM_STATE_LOCKED;
    public static final boolean DEFAULT_AIS_REPORTING = false;
    public static final int DEFAULT_CRC4_MODE = CRC4_ON;
    /**
     * 7 lies within DEG_M_MIN..DEG_M_MAX (2..10).
     */
    public static final int DEFAULT_DEG_M = 7;
    public static final int DEFAULT_E1_DEGTHRESHOLD = 30;
    /**
     * 6 lies within J1_DEG_THRESHOLD_MIN..MAX (3..9).
     */
    public static final int DEFAULT_J1_DEGTHRESHOLD = 6;
    public static final int DEFAULT_T1_DEGTHRESHOLD = 30;
    public static final int DEFAULT_IDLEPATTERN = 0; // IDLEPATTERN_UNDEFINED
    public static final int DEFAULT_J1_TYPE = 0; // 0: G type, 1: I type,
                                                 // 2:undef
    public static final int DEFAULT_LOOPBACK = 0; // LOOPBACK_STATE_NONE
    public static final boolean DEFAULT_RDI_REPORTING = false;
    /**
     * 1800 lies within SHUT_DOWN_TIMEOUT_MIN..MAX (0..100000).
     */
    public static final int DEFAULT_SHUTDOWN_TIMEOUT = 1800;
    public static final int DEFAULT_TRANSMISSIONMOEE = 0;
    public static final String DEFAULT_USER_LABEL = "";

    /**
     * Paired MIN/MAX bounds per attribute.
     */
    public static final int SHUT_DOWN_TIMEOUT_MIN = 0;
    public static final int SHUT_DOWN_TIMEOUT_MAX = 100000;
    public static final int LINE_NO_MIN = 1;
    public static final int LINE_NO_MAX = 8;
    /**
     * A smaller upper line-number bound (4) than LINE_NO_MAX (8).
     */
    public static final int CBU_LINE_NO_MAX = 4;
    public static final int TRANSMISSION_MODE_MIN = 0;
    public static final int TRANSMISSION_MODE_MAX = 8;
    public static final int E1_DEG_THRESHOLD_MIN = 0;
    public static final int E1_DEG_THRESHOLD_MAX = 100;
    public static final int J1_DEG_THRESHOLD_MIN = 3;
    public static final int J1_DEG_THRESHOLD_MAX = 9;
    public static final int T1_DEG_THRESHOLD_MIN = 0;
    public static final int T1_DEG_THRESHOLD_MAX = 100;
    public static final int DEG_M_MIN = 2;
    public static final int DEG_M_MAX = 10;

    public static final int MAX_NUMBER_OF_PHYSPATHTERM = 900;

    /**
     * Integer ids under the PHY_LPDH_ prefix. Most fall in 20..36, but the administrative state,
     * operational state and availability status ids are 1, 2 and 3.
     */
    public static final int PHY_LPDH_EQUIPMENT_ID = 20;
    public static final int PHY_LPDH_LINE_NUMBER = 21;
    public static final int PHY_LPDH_LOOPBACK_MODE = 22;
    public static final int PHY_LPDH_ADMINISTRATIVE_STATE = 1;
    public static final int PHY_LPDH_DEG_DEG_THR = 24;
    public static final int PHY_LPDH_DEG_DEG_M = 25;
    public static final int PHY_LPDH_AIS_REPORTING = 26;
    public static final int PHY_LPDH_RDI_REPORTING = 27;
    public static final int PHY_LPDH_CRC_4_MODE = 28;
    public static final int PHY_LPDH_IDLE_PATTERN = 29;
    public static final int PHY_LPDH_DEG_THRESHOLD = 30;
    public static final int PHY_LPDH_STANDARD_MODE = 31;
    public static final int PHY_LPDH_OPERATIONAL_STATE = 2;
    public static final int PHY_LPDH_AVAILABILITY_STATUS = 3;
    public static final int PHY_LPDH_SYNCH_STATE = 34;
    public static final int PHY_LPDH_TIMEOUT = 35;
    public static final int PHY_LPDH_TRANSMODE = 36;
    /**
     * The zero result code.
     */
    public static final int RESULT_OK = 0;

    /**
     * Attribute-name keys, spelled as the strings shown.
     */
    public static final String DEG_DEG_THR = "degDegThr";
    public static final String DEG_DEG_M = "degDegM";

}
