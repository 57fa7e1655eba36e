package se.elnolia.cello.sctp.fropxy;

/**
 * IPACSCTPMI signal numbers.
 */
public class SctpSigNo {

	/** Indicate lowest value**/
	private static final int IPAC_SCTPMI_SIG_BASE = 0x81500;

	/** Request to start service **/
	public static final int IPAC_SCTPMI_INITIATE_SERVICE_REQ = IPAC_SCTPMI_SIG_BASE;
    /** Reply to IPAC_SCTPMI_InitiateServiceReq  **/
	public static final int IPAC_SCTPMI_INITIATE_SERVICE_CFM =  IPAC_SCTPMI_SIG_BASE+1;
    /** Request to stop service  **/ 
	public static final int IPAC_SCTPMI_TERMINATE_SERVICE_REQ =  IPAC_SCTPMI_SIG_BASE+2;
    /** Reply to IPAC_SCTPMI_TerminateServiceReq  **/ 
	public static final int IPAC_SCTPMI_TERMINATE_SERVICE_CFM =  IPAC_SCTPMI_SIG_BASE+3;
    /** Reply to IPAC_SCTPMI_CreateFroReq  **/ 
	public static final int IPAC_SCTPMI_CREATE_FRO_CFM =  IPAC_SCTPMI_SIG_BASE+5;
    /** Request to remove a FRO  **/ 
	public static final int IPAC_SCTPMI_DELETE_FRO_REQ =  IPAC_SCTPMI_SIG_BASE+6;
    /** Reply to IPAC_SCTPMI_DeleteFroReq  **/
	public static final int IPAC_SCTPMI_DELETE_FRO_CFM =  IPAC_SCTPMI_SIG_BASE+7;
    /** Request to change the administrative state of a FRO  **/
	public static final int IPAC_SCTPMI_SET_FRO_ADMIN_STATE_REQ =  IPAC_SCTPMI_SIG_BASE+8;
    /** Reply to IPAC_SCTPMI_SetFroAdminStateReq  **/
	public static final int IPAC_SCTPMI_SET_FRO_ADMIN_STATE_CFM =  IPAC_SCTPMI_SIG_BASE+9;
    /** Request to set an attribute of a FRO  **/
	public static final int IPAC_SCTPMI_SET_FRO_ATTRIBUTE_REQ =  IPAC_SCTPMI_SIG_BASE+10;
    /** Reply to IPAC_SCTPMI_SetFroAttributeReq  **/
	public static final int IPAC_SCTPMI_SET_FRO_ATTRIBUTE_CFM =  IPAC_SCTPMI_SIG_BASE+11;
    /** Request to get an attribute of a FRO  **/
	public static final int IPAC_SCTPMI_GET_FRO_ATTRIBUTE_REQ =  IPAC_SCTPMI_SIG_BASE+12;
    /** Reply to IPAC_SCTPMI_GetFroAttributeReq  **/
	public static final int IPAC_SCTPMI_GET_FRO_ATTRIBUTE_CFM =  IPAC_SCTPMI_SIG_BASE+13;
    /** Request to get the measurements of a FRO  **/
	public static final int IPAC_SCTPMI_GET_PM_STATUS_REQ =  IPAC_SCTPMI_SIG_BASE+14;
    /** Reply to IPAC_SCTPMI_GetPmStatusReq   **/
	public static final int IPAC_SCTPMI_GET_PM_STATUS_CFM =  IPAC_SCTPMI_SIG_BASE+15;
    /** Indication that the server is terminating  **/ 
	public static final int IPAC_SCTPMI_SERVER_UNPUBLISH_IND =  IPAC_SCTPMI_SIG_BASE+16;
    /** Reply to IPAC_SCTPMI2_GetPmStatusReq   **/
	public static final int IPAC_SCTPMI2_GET_PM_STATUS_CFM =  IPAC_SCTPMI_SIG_BASE+19;
    /** Request to create a new FRO for R4  **/
	public static final int SCC_SCTPMI4_CREATE_FRO_REQ =  IPAC_SCTPMI_SIG_BASE+21;
    /** Request to create a new FRO for R5A  **/
	public static final int SCC_SCTPMI_R5A_CREATE_FRO_REQ =  IPAC_SCTPMI_SIG_BASE+22;
    /** Indication that an association has been successfully created  **/ 
	public static final int SCC_SCTPMI_ASSOCIATION_CREATE_IND =  IPAC_SCTPMI_SIG_BASE+23;
    /** Indication that an association has failed.  **/ 
	public static final int SCC_SCTPMI_ASSOCIATION_FAULT_IND =  IPAC_SCTPMI_SIG_BASE+24;
    /** Indication that an association has been closed.  **/ 
	public static final int SCC_SCTPMI_ASSOCIATION_CEASE_IND =  IPAC_SCTPMI_SIG_BASE+25;
    /** Indication that all associations have ceased  **/ 
	public static final int SCC_SCTPMI_CLEAR_ALL_ASSOCIATON_IND =  IPAC_SCTPMI_SIG_BASE+32;
}
