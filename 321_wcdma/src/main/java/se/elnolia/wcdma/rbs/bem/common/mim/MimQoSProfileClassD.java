package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 	Class names, attribute names, including types, and default values for the struct QoSProfileClassD
 */
public class MimQoSProfileClassD {

	/** The name of the struct, QoSProfileClassD */
	public static final String STRUCTNAME = new String("QoSProfileClassD");

	/** The name of the member boundOnNodeDelay */
	public static final String MEMBERNAME_BOUNDONNODEDELAY = "boundOnNodeDelay";
	/** The default value of the member boundOnNodeDelay. */
	public static final Integer DEFAULT_BOUNDONNODEDELAY = new Integer(50000);
	/** The declared type of the member boundOnNodeDelay. */
	public static Integer TYPE_BOUNDONNODEDELAY;

	/** The name of the member boundOnProbOfDelay */
	public static final String MEMBERNAME_BOUNDONPROBOFDELAY = "boundOnProbOfDelay";
	/** The default value of the member boundOnProbOfDelay. */
	public static final Integer DEFAULT_BOUNDONPROBOFDELAY = new Integer(1000000000);
	/** The declared type of the member boundOnProbOfDelay. */
	public static Integer TYPE_BOUNDONPROBOFDELAY;

	/** The name of the member boundOnProbOfLoss */
	public static final String MEMBERNAME_BOUNDONPROBOFLOSS = "boundOnProbOfLoss";
	/** The default value of the member boundOnProbOfLoss. */
	public static final Integer DEFAULT_BOUNDONPROBOFLOSS = new Integer(1000000000);
	/** The declared type of the member boundOnProbOfLoss. */
	public static Integer TYPE_BOUNDONPROBOFLOSS;

	/** The attributes which are marked mandatory in the model. */
	public static final String[] ATTRLIST_MANDATORY = {
	
	};

	/** Check if an attribute is mandatory or not.
	* @param attributeName The name of the attribute to check.
	* @return true if attribute is mandatory else false.
	*/
	public static boolean isMandatory( String attributeName ) {

		// Defaults to false; only an exact match in ATTRLIST_MANDATORY can change it.
		boolean result = false;

		// ATTRLIST_MANDATORY has no entries, so the loop exits at once and every name, null
		// included, yields false.
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
				result = true;
				// Stop at the first match; a name listed twice would give the same answer.
				break;
			}
		}
		return result;
	}

}
