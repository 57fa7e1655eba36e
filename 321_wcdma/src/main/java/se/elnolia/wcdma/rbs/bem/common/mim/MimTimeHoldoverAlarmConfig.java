package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Describes a structure, not a managed object type, so it exposes STRUCTNAME and MEMBERNAME
 * constants instead of MOTYPENAME and ATTRNAME. The defaults are enable false and filterTime 3,
 * and filterTime has no stated range.
 */
public class MimTimeHoldoverAlarmConfig {
	/** Object structure name. */
	public static final String STRUCTNAME = new String(
			"TimeHoldoverAlarmConfig"); //$NON-NLS-1$

	/** Structure member name 'enable'. */
	public static final String MEMBERNAME_ENABLE = "enable"; //$NON-NLS-1$
	/** Structure member 'enable' default value. */
	public static final Boolean DEFAULT_ENABLE = new Boolean("false");
	/** Structure member 'enable' type. */
	public static Boolean TYPE_ENABLE = null;
	/** Structure member name 'filterTime'. */
	public static final String MEMBERNAME_FILTERTIME = "filterTime"; //$NON-NLS-1$
	/** Structure member 'filterTime' default value. */
	public static final Integer DEFAULT_FILTERTIME = new Integer(3);
	/** Structure member 'filterTime' type. */
	public static Integer TYPE_FILTERTIME = null;

	/** Mandatory attribute names. */
	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	/**
	 * Check whether attribute is mandatory or not.
	 * 
	 * @param name
	 *            the attribute name to be checked if it is mandatory.
	 * 
	 * @return boolean <code>true</code> if attribute is mandatory, otherwise
	 *         <code>false</code>.
	 */
	public static boolean isMandatory(String name) {

		// No member is mandatory, so false is always returned.
		boolean found = false;

		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(name)) {
				found = true;
				break;
			}
		}

		return found;
	}
}
