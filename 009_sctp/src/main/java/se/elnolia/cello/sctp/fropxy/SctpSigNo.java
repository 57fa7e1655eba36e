/*
 * Collects the signal numbers of the SCTP management interface as offsets from one private base;
 * these constants are what the signal classes pass to their superclass constructors. Offsets are
 * not contiguous: 4, 17, 18, 20 and 26 to 31 have no constant here.
 */
package se.elnolia.cello.sctp.fropxy;

/**
 * Signal number constants for the SCTP FRO interface.
 */
public class SctpSigNo {
	/**
	 * Private, so callers see only derived values. For example, SCC_SCTPMI_ASSOCIATION_CREATE_IND
	 * is 529664 + 23 = 529687, FAULT_IND is 529688 and CEASE_IND is 529689.
	 */
	private static final int IPAC_SCTPMI_SIG_BASE = 529664;

	public static final int IPAC_SCTPMI_INITIATE_SERVICE_REQ = IPAC_SCTPMI_SIG_BASE;

	public static final int IPAC_SCTPMI_INITIATE_SERVICE_CFM = IPAC_SCTPMI_SIG_BASE + 1;

	public static final int IPAC_SCTPMI_TERMINATE_SERVICE_REQ = IPAC_SCTPMI_SIG_BASE + 2;

	public static final int IPAC_SCTPMI_TERMINATE_SERVICE_CFM = IPAC_SCTPMI_SIG_BASE + 3;

	public static final int IPAC_SCTPMI_CREATE_FRO_CFM = IPAC_SCTPMI_SIG_BASE + 5;

	public static final int IPAC_SCTPMI_DELETE_FRO_REQ = IPAC_SCTPMI_SIG_BASE + 6;

	public static final int IPAC_SCTPMI_DELETE_FRO_CFM = IPAC_SCTPMI_SIG_BASE + 7;

	public static final int IPAC_SCTPMI_SET_FRO_ADMIN_STATE_REQ = IPAC_SCTPMI_SIG_BASE + 8;

	public static final int IPAC_SCTPMI_SET_FRO_ADMIN_STATE_CFM = IPAC_SCTPMI_SIG_BASE + 9;

	public static final int IPAC_SCTPMI_SET_FRO_ATTRIBUTE_REQ = IPAC_SCTPMI_SIG_BASE + 10;

	public static final int IPAC_SCTPMI_SET_FRO_ATTRIBUTE_CFM = IPAC_SCTPMI_SIG_BASE + 11;

	public static final int IPAC_SCTPMI_GET_FRO_ATTRIBUTE_REQ = IPAC_SCTPMI_SIG_BASE + 12;

	public static final int IPAC_SCTPMI_GET_FRO_ATTRIBUTE_CFM = IPAC_SCTPMI_SIG_BASE + 13;

	public static final int IPAC_SCTPMI_GET_PM_STATUS_REQ = IPAC_SCTPMI_SIG_BASE + 14;

	public static final int IPAC_SCTPMI_GET_PM_STATUS_CFM = IPAC_SCTPMI_SIG_BASE + 15;

	public static final int IPAC_SCTPMI_SERVER_UNPUBLISH_IND = IPAC_SCTPMI_SIG_BASE + 16;

	public static final int IPAC_SCTPMI2_GET_PM_STATUS_CFM = IPAC_SCTPMI_SIG_BASE + 19;

	public static final int SCC_SCTPMI4_CREATE_FRO_REQ = IPAC_SCTPMI_SIG_BASE + 21;

	public static final int SCC_SCTPMI_R5A_CREATE_FRO_REQ = IPAC_SCTPMI_SIG_BASE + 22;

	public static final int SCC_SCTPMI_ASSOCIATION_CREATE_IND = IPAC_SCTPMI_SIG_BASE + 23;

	public static final int SCC_SCTPMI_ASSOCIATION_FAULT_IND = IPAC_SCTPMI_SIG_BASE + 24;

	public static final int SCC_SCTPMI_ASSOCIATION_CEASE_IND = IPAC_SCTPMI_SIG_BASE + 25;

	/**
	 * Offset 32 gives 529696, used by IpacSctpMIClearAllAssociationInd. That class refers to the
	 * constant by this exact spelling, so the name must stay as it is.
	 */
	public static final int SCC_SCTPMI_CLEAR_ALL_ASSOCIATON_IND = IPAC_SCTPMI_SIG_BASE + 32;

	public static final int SCC_SCTPMI_PV7_CREATE_FRO_REQ = IPAC_SCTPMI_SIG_BASE + 33;
}
