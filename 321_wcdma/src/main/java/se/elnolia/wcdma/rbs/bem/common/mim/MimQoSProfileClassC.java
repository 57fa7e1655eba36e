package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 	Class names, attribute names, including types, and default values for the struct QoSProfileClassC
 */
public class MimQoSProfileClassC {

	/** The name of the struct, QoSProfileClassC */
	public static final String STRUCTNAME = new String("QoSProfileClassC");

	/** The name of the member boundOnNodeDelay */
	public static final String MEMBERNAME_BOUNDONNODEDELAY = "boundOnNodeDelay";
	/** The default value of the member boundOnNodeDelay. */
	public static final Integer DEFAULT_BOUNDONNODEDELAY = new Integer(25000);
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

		// Starts false, so any name not found in the list reports not mandatory, whether it is
		// unknown or null.
		boolean result = false;

		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			// The match is exact and case-sensitive. The list entry is the receiver, so a null
			// attributeName fails to match rather than throwing.
			if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
				result = true;
				break;
			}
		}
		// Always false here, because ATTRLIST_MANDATORY is empty.
		return result;
	}

}
