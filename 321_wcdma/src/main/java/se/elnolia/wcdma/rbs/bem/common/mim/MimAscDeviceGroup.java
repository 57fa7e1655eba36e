package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This type represents the MIM attributes and definitions for the MO type AscDeviceGroup.
 * <p>
 * 
 * This MO type represents a group of ASC log devices (HW) belonging to a N cabinet.
 * <p>
 * 
 * Used for maintenance purpose as well as test of HW performed by FN.
 * 
 */
public class MimAscDeviceGroup {
	/**
	 * Managed object type name (as given in the MIM).
	 */
	public static final String MOTYPENAME = new String("AscDeviceGroup");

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

	// Attribute: AscDeviceGroupId
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * The parameterQualifier that uniquely identifies the AscDeviceGroup MO.
	 */
	public static final String ATTRNAME_ASCDEVICEGROUPID = "AscDeviceGroupId";

	/**
	 * Data type for attribute AscDeviceGroupId.
	 */
	public static String TYPE_ASCDEVICEGROUPID;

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

	// Attribute: usageState
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Information about whether the physical resource is involved in an operation.
	 * <table>
	 * <tr>
	 * <th>Enumeration</th>
	 * <th>Value</th>
	 * </tr>
	 * <tr>
	 * <td>idle</td>
	 * <td>0</td>
	 * </tr>
	 * <tr>
	 * <td>used</td>
	 * <td>1</td>
	 * </tr>
	 * <tr>
	 * <td>busy</td>
	 * <td>2</td>
	 * </tr>
	 * </table>
	 */
	public static final String ATTRNAME_USAGESTATE = "usageState";

	/**
	 * Data type for attribute usageState.
	 */
	public static Integer TYPE_USAGESTATE;

	// Attribute: hwTestResult
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Indicates the current test status of the hardware.
	 * <p>
	 * 
	 * Implies continous updates by the system as test reports are received.
	 * <table>
	 * <tr>
	 * <th>Enumeration</th>
	 * <th>Value</th>
	 * </tr>
	 * <tr>
	 * <td>partiallyPassed</td>
	 * <td>0</td>
	 * </tr>
	 * <tr>
	 * <td>inProgress</td>
	 * <td>1</td>
	 * </tr>
	 * <tr>
	 * <td>notPerformed</td>
	 * <td>2</td>
	 * </tr>
	 * <tr>
	 * <td>passed</td>
	 * <td>3</td>
	 * </tr>
	 * <tr>
	 * <td>failed</td>
	 * <td>4</td>
	 * </tr>
	 * </table>
	 */
	public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";

	/**
	 * Data type for attribute hwTestResult.
	 */
	public static Integer TYPE_HWTESTRESULT;

	// Attribute: alarmStatus
	// Type: int
	// Default value: 0
	// Range: 0 .. 31
	// Length: (not applicable)
	/**
	 * Alarm Status.
	 * <ul>
	 * <li>bit0 – undefined</li>
	 * <li>bit1 – undefined</li>
	 * <li>bit2 – undefined</li>
	 * <li>bit3 – undefined</li>
	 * <li>bit4 – The AscDeviceGroup alarm is active.</li>
	 * </ul>
	 */
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/**
	 * Minimum allowed value for attribute alarmStatus.
	 */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	/**
	 * Maximum allowed value for attribute alarmStatus.
	 */
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	/**
	 * Default value for attribute alarmStatus.
	 */
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

	/**
	 * Data type for attribute alarmStatus.
	 */
	public static Integer TYPE_ALARMSTATUS;

	// Attribute: availabilityStatus
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Information about whether the MO is operable.
	 * <table>
	 * <tr>
	 * <th>Enumeration</th>
	 * <th>Value</th>
	 * </tr>
	 * <tr>
	 * <td>operable</td>
	 * <td>0</td>
	 * </tr>
	 * <tr>
	 * <td>nonOperable</td>
	 * <td>1</td>
	 * </tr>
	 * </table>
	 */
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	/**
	 * Data type for attribute availabilityStatus.
	 */
	public static Integer TYPE_AVAILABILITYSTATUS;

	// Action: startHwTest
	/**
	 * This action is a request to initiate test for the HW unit(s) related to this ASC log device.
	 * <p>
	 * 
	 * If a unit has multiple test programs only that required to verify a unit as functional before unlocking it is run. By ascending the topology other test sequences can be controlled if necessary.
	 * <p>
	 * 
	 * This action is rejected if a test is already in progress for the addressed unit. In that case this action cannot be repeated until the current one has been processed.
	 */
	public static final String ACTIONNAME_STARTHWTEST = "startHwTest";
	/**
	 * Constant definition for parameter testId in action startHwTest.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Identifies the test to initiate.
	 * <table>
	 * <tr>
	 * <th>Enumeration</th>
	 * <th>Value</th>
	 * </tr>
	 * <tr>
	 * <td>bitTest</td>
	 * <td>1</td>
	 * </tr>
	 * <tr>
	 * <td>userTest</td>
	 * <td>2</td>
	 * </tr>
	 * </table>
	 */
	public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

	/**
	 * Attribute list (String) containing all mandatory attributes in MO class AscDeviceGroup (excluding rdn).
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	/**
	 * Check if an attribute is mandatatory or not. Mandatory means that it has to be provided by the operator when creating an MO of this MO class.
	 * 
	 * @param attrName_
	 *            The attribute name.
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName_) {
		// False is the only possible result, because ATTRLIST_MANDATORY is empty for
		// AscDeviceGroup.
		boolean ml = false;
		// The loop makes zero iterations. userLabel, alarmStatus, usageState, the rdn
		// AscDeviceGroupId and any unknown or null name all return false with no comparison made.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
			// The list entry is the receiver of equals, so once the list holds names a null
			// attrName_ still returns false and the entry must not be null. Matching is exact and
			// case-sensitive.
			if (ATTRLIST_MANDATORY[i].equals(attrName_)) {
				ml = true;
				break;
			}
		}
		// Only MO attributes are covered. The testId parameter of startHwTest is described as
		// mandatory in that action, yet "testId" is not in the list and returns false here. Action
		// parameters lie outside what this method answers.
		return ml;
	}

}
