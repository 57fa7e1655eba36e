package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Member names of SpecialIndicatorStruct. As a struct it has STRUCTNAME rather than MOTYPENAME.
 */
public class MimSpecialIndicatorStruct {

	//Struct name "SpecialIndicatorStruct"
	public final static String STRUCTNAME = new String("SpecialIndicatorStruct");


	//structmember "status", type int
	public final static String MEMBERNAME_STATUS = "status";
	public static Integer TYPE_STATUS;

	//structmember "name", type string
	public final static String MEMBERNAME_NAME = "name";
	public static String TYPE_NAME;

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

		// The mandatory list is empty, so the loop never runs and every id, null included, yields
		// false.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(id)) {
				found = true;
				break;
			}
		}
		return found;
	}

}
