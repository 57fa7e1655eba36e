package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 *    
 *     This class holds the freq holdover alarm configuration data
 */
public class MimFreqHoldoverAlarmConfig {

	/**
	 * A struct, not an MO, so it has STRUCTNAME and MEMBERNAME_ constants instead of MOTYPENAME
	 * and ATTRNAME_. It is a separate String object, so compare it with equals().
	 */
	public static final String STRUCTNAME = new String("FreqHoldoverAlarmConfig");

	/**
	 * 
	 * Enables or disables the frequency holdover alarm.
	 */
	public static final String MEMBERNAME_ENABLE = "enable";
	/**
	 * Default value when type of value is a a string representation of a boolean value.
	 */
	public final static Boolean DEFAULT_ENABLE = new Boolean("false");
	/**
	 * 
	 * Enables or disables the frequency holdover alarm.
	 * @see #DEFAULT_ENABLE
	 *               
	 * @see #MEMBERNAME_ENABLE
	 */
	public static Boolean TYPE_ENABLE;

	/**
	 * 
	 * Filter time for the frequency holdover alarm.
	 */
	public static final String MEMBERNAME_FILTERTIME = "filterTime";
	/**
	 * Default value when type of value is an integer or a decimal.
	 */
	public final static Integer DEFAULT_FILTERTIME = new Integer(1);
	/**
	 * 
	 * Filter time for the frequency holdover alarm.
	 * @see #DEFAULT_FILTERTIME
	 *               
	 * @see #MEMBERNAME_FILTERTIME
	 */
	public static Integer TYPE_FILTERTIME;
	/**
	 * new String[0] behaves like {}, so isMandatory is false for every member name. DEFAULT_ENABLE
	 * parses "false" into a new Boolean object, so test it with equals() or booleanValue(), not ==
	 * Boolean.FALSE.
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[0];

	/**
	 * 
	 * Checks if a certain attribute is mandatory or not.
	 * 
	 * @param attributeName
	 *            A string containing the attribute name
	 * @return true if the attribute is mandatory, otherwise false
	 */
	public static boolean isMandatory(String attributeName) {
		boolean _bReturn = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				_bReturn = true;
				break;
			}
		}
		return _bReturn;
	}

}
