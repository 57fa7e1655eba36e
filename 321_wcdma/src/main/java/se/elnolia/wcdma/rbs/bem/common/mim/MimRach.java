package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 	Class names, attribute names, including types, and default values for the managed object Rach
 */
public class MimRach {

	/** The name of the managed object type, Rach */
	public static final String MOTYPENAME = new String("Rach");

	/** The name of the attribute rachId */
	public static final String ATTRNAME_RACHID = "RachId";
	/** The declared type of the attribute rachId. */
	public static String TYPE_RACHID;

	/** The name of the attribute blerMeasTime */
	public static final String ATTRNAME_BLERMEASTIME = "blerMeasTime";
	/** The min value for attribute blerMeasTime */
	public static final Integer MIN_BLERMEASTIME = new Integer(0);
	/** The max value for attribute blerMeasTime */
	public static final Integer MAX_BLERMEASTIME = new Integer(600);
	/** The declared type of the attribute blerMeasTime. */
	public static Integer TYPE_BLERMEASTIME;

	/** The name of the attribute availabilityStatus */
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	/** The declared type of the attribute availabilityStatus. */
	public static Integer TYPE_AVAILABILITYSTATUS;

	/** The name of the attribute operationalState */
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	/** The declared type of the attribute operationalState. */
	public static Integer TYPE_OPERATIONALSTATE;

	/** The name of the attribute blerIsActive */
	public static final String ATTRNAME_BLERISACTIVE = "blerIsActive";
	/** The min value for attribute blerIsActive */
	public static final Integer MIN_BLERISACTIVE = new Integer(0);
	/** The max value for attribute blerIsActive */
	public static final Integer MAX_BLERISACTIVE = new Integer(1);
	/** The declared type of the attribute blerIsActive. */
	public static Integer TYPE_BLERISACTIVE;

	/** The name of the attribute fileName */
	public static final String ATTRNAME_FILENAME = "fileName";
	/** The declared type of the attribute fileName. */
	public static String TYPE_FILENAME;

    /** The name action stopBler */
	public static final String ACTIONNAME_STOPBLER = "stopBler";

    /** The name action startBler */
	public static final String ACTIONNAME_STARTBLER = "startBler";

	/** The name of the action parameter measTime for startBler */
	public static final String ACTIONPARAMNAME_STARTBLER_MEASTIME = "measTime";

	/** The name of the action parameter fileName for startBler */
	public static final String ACTIONPARAMNAME_STARTBLER_FILENAME = "fileName";

    /** The name action readNbapData */
	public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

	/** The attributes which are marked mandatory in the model. */
	public static final String[] ATTRLIST_MANDATORY = {
	
	};

	/** Check if an attribute is mandatory or not.
	* @param attributeName The name of the attribute to check.
	* @return true if attribute is mandatory else false.
	*/
	public static boolean isMandatory( String attributeName ) {

		// result stays false unless a list entry equals the argument exactly.
		boolean result = false;

		// The list is empty, so no name is ever reported mandatory. Action names such as startBler
		// and their parameters are not attributes and are not looked up here.
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			// String.equals is exact, so the id must be passed as "RachId", the spelling in
			// ATTRNAME_RACHID, and not as "rachId". Calling equals on the list entry keeps a null
			// argument from throwing.
			if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
				result = true;
				// The first match settles the answer.
				break;
			}
		}
		return result;
	}

}
