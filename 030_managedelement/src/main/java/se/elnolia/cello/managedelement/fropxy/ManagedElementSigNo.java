/*
 * Holds the integer signal numbers exchanged with the OSA ME, OSA ME2 and OSA HTTPS processes,
 * plus the FRO type codes used when opening sessions. Each constant is only a value that the
 * signal classes in this package pass to their superclass constructors. In most request/response
 * pairs the response number is the request number plus one, for example 66858 and 66859 for disk
 * data.
 */
package se.elnolia.cello.managedelement.fropxy;

public class ManagedElementSigNo {
	
    /** Restart request signal */
    public static final int OSA_ME_RESTART_REQ                        = 66090;
    public static final int OSA_ME_UPGRADE_RESTART_REQ                = 66144;
    
    /**
     * Disk data request; the matching response 66859 is decoded by OsaMeGetDiskDataRsp as a U16
     * result followed by two U32 sizes.
     */
    public static final int OSA_ME_GET_DISK_DATA_REQ                  = 66858;
    public static final int OSA_ME_GET_DISK_DATA_RSP                  = 66859;
    
    /** Restart request signal */
    public static final int OSA_ME2_RESTART_REQ                       = 67041;
    
    /**
     * Third restart request form, sent by OsaMe3RestartReq with a reason, a rank and an 81-entry
     * info array.
     */
    public static final int OSA_ME3_RESTART_REQ                       = 67762;

    /** Restart response signal */
    public static final int OSA_ME_RESTART_RSP                        = 68996;


    /** Piu group escalation type cfg request */
    public static final int OSA_ME_GET_PIU_GROUP_ESC_TYPE_REQ         = 67400;
    /**
     * Get and set each have their own request/response pair, with set following get: 67400/67401
     * for get and 67402/67403 for set.
     */
    public static final int OSA_ME_GET_PIU_GROUP_ESC_TYPE_RSP         = 67401;
    public static final int OSA_ME_SET_PIU_GROUP_ESC_TYPE_REQ         = 67402;
    public static final int OSA_ME_SET_PIU_GROUP_ESC_TYPE_RSP         = 67403;

    /** Node id cfg request */
    public static final int OSA_ME_GET_NODE_ID_REQ                    = 67408;
    /**
     * Same layout as the PIU group numbers: 67408/67409 for get and 67410/67411 for set.
     */
    public static final int OSA_ME_GET_NODE_ID_RSP                    = 67409;
    public static final int OSA_ME_SET_NODE_ID_REQ                    = 67410;
    public static final int OSA_ME_SET_NODE_ID_RSP                    = 67411;

    /** FTC state request */
    public static final int OSA_ME_GET_FTC_STATE_REQ                  = 67646;
    public static final int OSA_ME_GET_FTC_STATE_RSP                  = 67647;

    /** Operator alarm indications */
    public static final int OSA_ME_FAULT_IND                          = 67107;
    /**
     * Decoded by OsaMeFaultCeasedInd, while 67107 above is decoded by OsaMeFaultInd.
     */
    public static final int OSA_ME_FAULT_CEASED_IND                   = 67108;

    /** Disk limit operator requests */
    public static final int OSA_ME_SET_DISK_LIMIT_REQ                 = 67751;
    public static final int OSA_ME_SET_DISK_LIMIT_RSP                 = 67752;
    public static final int OSA_ME_GET_DISK_LIMIT_REQ                 = 67753;
    public static final int OSA_ME_GET_DISK_LIMIT_RSP                 = 67754;
    
    //Disk Monitor health check
    public static final int OSA_ME_FS_HEALTHCHECK_REQ                 = 68214;
    /**
     * Health check signals: OsaMeFsHealthCheckReq sends 68214 with a request id,
     * OsaMeFsHealthCheckCfm reads a result code from 68215, and OsaMeFsHealthCheckInd reads a
     * result code and a request id from 68216.
     */
    public static final int OSA_ME_FS_HEALTHCHECK_CFM                 = 68215;
    public static final int OSA_ME_FS_HEALTHCHECK_IND                 = 68216;
    /** The second form of the health check indication (OsaMeFsHealthCheckInd2). */
    public static final int OSA_ME_FS_HEALTHCHECK_IND2                = 69067;
    /** Tells the ME FRO that the O&M system (the MOs) is initialized. */
    public static final int OSA_ME_OMS_INITIALIZED_IND                = 69068;
    
    // OSA System Parameter sub group 2
    public static final int OSA_ME2_GET_ACTIVE_SYS_PAR_REQ            = 67474;
    /**
     * Sub group 2 system parameter pairs run from 67474 to 67483, with each request followed by
     * its response.
     */
    public static final int OSA_ME2_GET_ACTIVE_SYS_PAR_RSP            = 67475;
    public static final int OSA_ME2_GET_PLANNED_SYS_PAR_REQ           = 67476;
    public static final int OSA_ME2_GET_PLANNED_SYS_PAR_RSP           = 67477;
    public static final int OSA_ME2_DELTA_SET_SYS_PAR_REQ             = 67478;
    public static final int OSA_ME2_DELTA_SET_SYS_PAR_RSP             = 67479;
    public static final int OSA_ME2_REMOVE_SYS_PAR_REQ                = 67480;
    public static final int OSA_ME2_REMOVE_SYS_PAR_RSP                = 67481;
    public static final int OSA_ME2_ACTIVATE_SYS_PAR_REQ              = 67482;
    public static final int OSA_ME2_ACTIVATE_SYS_PAR_RSP              = 67483;
    
    /** Topology version request */
    public static final int OSA_ME_GET_TOPOLOGY_VERSION_REQ           = 68810;
    public static final int OSA_ME_GET_TOPOLOGY_VERSION_RSP           = 68811;

    // ---------------------------------------------------
    // FRO Type
    /** FRO base value
     */
    public static final int OSA_FRO_TYPE_BASE                         = 0x600; //1536
    /**
     * Derived values: ME is 0x601 (1537), NTP is 0x60F (1551) and HTTPS is 0x60C (1548). The NTP
     * resource bundles in this module store the NTP value as the hex string "60F".
     */
    public static final int FRO_TYPE_ME                               = OSA_FRO_TYPE_BASE + 0x1;
    public static final int FRO_TYPE_NTP                               = OSA_FRO_TYPE_BASE + 0xF;
    /**
     * Passed to PVSession by OsaHttpsProxy.subscribeService as the FRO type of its session.
     */
    public static final int FRO_TYPE_HTTPS                                 = OSA_FRO_TYPE_BASE + 0xC;
    
    // OSA_HTTPS
    // Set path name(s) of the WebServlets
    public static final int OSA_HTTPS_SET_WEB_PATHS_REQ             = 66558;
    /**
     * OsaHttpsSetWebPathsReq and OsaHttpsSetRootPathReq both declare 66558 as their own SIGNO
     * literal, and both response classes pass 66559 directly, so changing these constants does not
     * change those classes.
     */
    public static final int OSA_HTTPS_SET_WEB_PATHS_RSP             = 66559;
    
    public static final int OSA_HTTPS_GET_ROOT_PATH_REQ             = 66793;
    public static final int OSA_HTTPS_GET_ROOT_PATH_RSP             = 66794;
    
}
