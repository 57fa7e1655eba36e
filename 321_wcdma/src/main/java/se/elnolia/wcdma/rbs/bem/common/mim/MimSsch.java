package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the Ssch MO type. It declares only names, with no limits or defaults.
 */
public class MimSsch {

	//MO type name
	public final static String MOTYPENAME = new String("Ssch");

	//Attribute "operationalState", type int
	public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
	/**
	 * Null until written, as nothing in this class assigns it.
	 */
	public static Integer TYPE_OPERATIONALSTATE;

	//Attribute "availabilityStatus", type int
	public final static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	//Attribute "SschId", type string
	public final static String ATTRNAME_SSCHID = "SschId";
	public static String TYPE_SSCHID;

	//Actions
	public final static String ACTIONNAME_READNBAPDATA = "readNbapData";

	//Mandatory create attributes
	public final static String[] ATTRLIST_MANDATORY = new String[] {};

	/**
	 * <b>Description</b><br>
	 * Indicates whether the attribute is mandatory during creation.
	 * 
	 * @param id
	 *            A string that represents the attribute id.
	 * 
	 * @return true if the attribute is mandatory during creation, else false.
	 * 
	 */
	public static boolean isMandatory(String id) {
		boolean found = false;

		// The mandatory list is empty, so the loop body never runs and isMandatory is always false
		// here.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(id)) {
				found = true;
				break;
			}
		}
		return found;
	}

}
