package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Structure description with eight members, six Boolean and two Integer. No member has a default,
 * minimum or maximum constant, so nothing here limits currentUtcOffset or timeSource. Each TYPE
 * field is declared before its MEMBERNAME, the reverse of the other classes; the order has no
 * effect.
 */
public class MimTimePropertiesDs {
	/** Object structure name. */
	public static final String STRUCTNAME = new String("TimePropertiesDs"); //$NON-NLS-1$
	/** Structure member 'leap59'. */
	public static Boolean TYPE_LEAP59 = null;
	/** Structure member name 'leap59'. */
	public static final String MEMBERNAME_LEAP59 = "leap59"; //$NON-NLS-1$
	/** Structure member 'timeTraceable'. */
	public static Boolean TYPE_TIMETRACEABLE = null;
	/** Structure member name 'timeTraceable'. */
	public static final String MEMBERNAME_TIMETRACEABLE = "timeTraceable"; //$NON-NLS-1$
	/** Structure member 'ptpTimescale'. */
	public static Boolean TYPE_PTPTIMESCALE = null;
	/** Structure member name 'ptpTimescale'. */
	public static final String MEMBERNAME_PTPTIMESCALE = "ptpTimescale"; //$NON-NLS-1$
	/** Structure member 'frequencyTraceable'. */
	public static Boolean TYPE_FREQUENCYTRACEABLE = null;
	/** Structure member name 'frequencyTraceable'. */
	public static final String MEMBERNAME_FREQUENCYTRACEABLE = "frequencyTraceable"; //$NON-NLS-1$
	/** Structure member 'currentUtcOffsetValid'. */
	public static Boolean TYPE_CURRENTUTCOFFSETVALID = null;
	/** Structure member name 'currentUtcOffsetValid'. */
	public static final String MEMBERNAME_CURRENTUTCOFFSETVALID = "currentUtcOffsetValid"; //$NON-NLS-1$
	/** Structure member 'timeSource'. */
	public static Integer TYPE_TIMESOURCE = null;
	/** Structure member name 'timeSource'. */
	public static final String MEMBERNAME_TIMESOURCE = "timeSource"; //$NON-NLS-1$
	/** Structure member 'leap61'. */
	public static Boolean TYPE_LEAP61 = null;
	/** Structure member name 'leap61'. */
	public static final String MEMBERNAME_LEAP61 = "leap61"; //$NON-NLS-1$
	/** Structure member 'currentUtcOffset'. */
	public static Integer TYPE_CURRENTUTCOFFSET = null;
	/** Structure member name 'currentUtcOffset'. */
	public static final String MEMBERNAME_CURRENTUTCOFFSET = "currentUtcOffset"; //$NON-NLS-1$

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

		// The mandatory list is empty, so every member is optional and the result is always false.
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
