package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This type represents the MIM attributes and definitions for the MO type AtmCrossConnection.
 * <p>
 * 
 * The MO type AtmCrossConnection class represents the ATM cross-connection between two VC branches.
 * 
 */
public class MimAtmCrossConnection {
	/**
	 * Managed object type name (as given in the MIM).
	 */
	public static final String MOTYPENAME = new String("AtmCrossConnection");

	// Attribute: AtmCrossConnectionId
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * The parameterQualifier that uniquely identifies the AtmCrossConnection MO.
	 */
	public static final String ATTRNAME_ATMCROSSCONNECTIONID = "AtmCrossConnectionId";

	/**
	 * Data type for attribute AtmCrossConnectionId.
	 */
	public static String TYPE_ATMCROSSCONNECTIONID;

	// Attribute: vclTpBId
	// Type: nalRef
	// Default value: (not specified)
	// Range: No restrictions
	// Length: (not applicable)
	/**
	 * Relative Distinguished Name to the VclTp MO. This the end B of the cross-connection and belongs to the Crnc with the connectivity and controls the crossconnection.
	 * <p>
	 * 
	 * This is a mandatory attribute and must be set at creation.
	 */
	public static final String ATTRNAME_VCLTPBID = "vclTpBId";

	/**
	 * Data type for attribute vclTpBId.
	 */
	public static NalMo TYPE_VCLTPBID;

	// Attribute: userLabel
	// Type: string
	// Default value: ""
	// Range: (not specified)
	// Length: 0..128
	/**
	 * The userLabel attribute is provided to allocate a user defined identity for an MO.
	 */
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * Minimum allowed length for attribute userLabel.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	 * Maximum allowed length for attribute userLabel.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	/**
	 * Default value for attribute userLabel.
	 */
	public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * Data type for attribute userLabel.
	 */
	public static String TYPE_USERLABEL;

	// Attribute: vclTpAId
	// Type: nalRef
	// Default value: (not specified)
	// Range: No restrictions
	// Length: (not applicable)
	/**
	 * Relative Distinguished Name to the VclTp MO. This the end A of the cross-connection and must be an ATPT (ATM Port Termination) and can reside in all nodes in the 'path' from the Crnc site up to the Swx. This reference belongs to the Crnc with the connectivity and controls the crossconnection.
	 * <p>
	 * 
	 * This is a mandatory attribute and must be set at creation.
	 */
	public static final String ATTRNAME_VCLTPAID = "vclTpAId";

	/**
	 * Data type for attribute vclTpAId.
	 */
	public static NalMo TYPE_VCLTPAID;

	// Attribute: operationalState
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Indicates whether the physical resource is functioning.
	 * <table>
	 * <tr>
	 * <th>Enumeration</th>
	 * <th>Value</th>
	 * </tr>
	 * <tr>
	 * <td>disabled</td>
	 * <td>0</td>
	 * </tr>
	 * <tr>
	 * <td>enabled</td>
	 * <td>1</td>
	 * </tr>
	 * </table>
	 */
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	/**
	 * Data type for attribute operationalState.
	 */
	public static Integer TYPE_OPERATIONALSTATE;

	/**
	 * Attribute list (String) containing all mandatory attributes in MO class AtmCrossConnection (excluding rdn).
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[] { "vclTpBId", "vclTpAId" };

	/**
	 * Check if an attribute is mandatatory or not. Mandatory means that it has to be provided by the operator when creating an MO of this MO class.
	 * 
	 * @param attrName_
	 *            The attribute name.
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName_) {
		// Starts false. Only "vclTpBId" and "vclTpAId" can flip it; both are references described
		// as mandatory at creation.
		boolean ml = false;
		// A lookup makes at most two comparisons. The B entry comes first, so "vclTpBId" matches
		// at index 0 and "vclTpAId" at index 1; the order changes only the count, not the answer.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
			// The match is exact and case-sensitive, and a null attrName_ gives false because the
			// list entry is the receiver. The rdn AtmCrossConnectionId, userLabel and
			// operationalState all return false.
			if (ATTRLIST_MANDATORY[i].equals(attrName_)) {
				ml = true;
				break;
			}
		}
		// A true result only means the name is listed. Whether the referenced NalMo is actually a
		// VclTp is not checked here.
		return ml;
	}

}
