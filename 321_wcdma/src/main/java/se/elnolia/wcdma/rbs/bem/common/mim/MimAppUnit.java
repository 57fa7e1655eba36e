package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * This type represents the MIM attributes and definitions for the MO type AppUnit.
 * <p>
 * 
 * The MO type AppUnit represents one application unit in the RBS.
 * 
 */
public class MimAppUnit {
	/**
	 * Managed object type name (as given in the MIM).
	 */
	public static final String MOTYPENAME = new String("AppUnit");

	// Attribute: maintenanceIndicator
	// Type: int32
	// Default value: (not applicable)
	// Range: No restrictions
	// Length: (not applicable)
	/**
	 * Used for maintenance purposes.
	 */
	public static final String ATTRNAME_MAINTENANCEINDICATOR = "maintenanceIndicator";

	/**
	 * Data type for attribute maintenanceIndicator.
	 */
	public static Integer TYPE_MAINTENANCEINDICATOR;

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

	// Attribute: reservedBy
	// Type: nalRef
	// Default value: (empty)
	// Range: No restrictions
	// Length: (not applicable)
	/**
	 * Used in externally non-removable child MOs to point out the OwnerMo that has reserved this MO.
	 * <p>
	 * 
	 * The reservedBy attribute is always assigned by the fronthandler, never by the northbound interface.
	 */
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	/**
	 * Data type for attribute reservedBy.
	 */
	public static NalMo[] TYPE_RESERVEDBY;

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

	// Attribute: connectedToScx
	// Type: nalRef
	// Default value: (not specified)
	// Range: No restrictions
	// Length: (not applicable)
	/**
	 * Identifies the ScxUnit to which the AppUnitSlot is connected.
	 * <p>
	 * 
	 * This mandatory attribute is set during installation.
	 */
	public static final String ATTRNAME_CONNECTEDTOSCX = "connectedToScx";

	/**
	 * Data type for attribute connectedToScx.
	 */
	public static NalMo TYPE_CONNECTEDTOSCX;

	// Attribute: administrativeState
	// Type: int
	// Default value: 0
	// Range: (not specified)
	// Length: (not applicable)
	/**
	 * Indicates the permission to perform an operation on the physical resource.
	 * <table>
	 * <tr>
	 * <th>Enumeration</th>
	 * <th>Value</th>
	 * </tr>
	 * <tr>
	 * <td>unlocked</td>
	 * <td>1</td>
	 * </tr>
	 * <tr>
	 * <td>locked</td>
	 * <td>0</td>
	 * </tr>
	 * </table>
	 */
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
	/**
	 * Default value for attribute administrativeState.
	 */
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

	/**
	 * Data type for attribute administrativeState.
	 */
	public static Integer TYPE_ADMINISTRATIVESTATE;

	// Attribute: AppUnitId
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * The parameterQualifier that uniquely identifies the AppUnit MO.
	 */
	public static final String ATTRNAME_APPUNITID = "AppUnitId";

	/**
	 * Data type for attribute AppUnitId.
	 */
	public static String TYPE_APPUNITID;

	// Attribute: operationalProductData
	// Type: struct
	// Default value: (not specified)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * The product information for the unit as read from unit at last inventory request. This attribute is read-only from a northbound perspective.
	 */
	public static final String ATTRNAME_OPERATIONALPRODUCTDATA = "operationalProductData";

	/**
	 * Data type for attribute operationalProductData.
	 */
	public static NalStruct TYPE_OPERATIONALPRODUCTDATA;

	/**
	 * Attribute list (String) containing all mandatory attributes in MO class AppUnit (excluding rdn).
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[] { "connectedToScx" };

	/**
	 * Check if an attribute is mandatatory or not. Mandatory means that it has to be provided by the operator when creating an MO of this MO class.
	 * 
	 * @param attrName_
	 *            The attribute name.
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName_) {
		// Defaults to false, which is the answer for every name except "connectedToScx", the
		// single entry in ATTRLIST_MANDATORY.
		boolean ml = false;
		// With one entry, a lookup makes at most one comparison. administrativeState has a default
		// of 0 and is absent from the list, so it returns false. The same holds for the read-only
		// operationalState and operationalProductData, and for the rdn AppUnitId.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
			// equals is called on the list entry, so a null attrName_ yields false rather than
			// throwing. Matching is exact and case-sensitive, so "ConnectedToScx" returns false.
			if (ATTRLIST_MANDATORY[i].equals(attrName_)) {
				ml = true;
				break;
			}
		}
		// The result reflects only the list, never the attribute's type. connectedToScx holds an
		// MO reference (NalMo), but here only its name is compared.
		return ml;
	}

}
