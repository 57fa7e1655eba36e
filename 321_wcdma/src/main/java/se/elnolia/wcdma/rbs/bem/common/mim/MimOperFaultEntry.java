/*
 * Names the seven members of the OperFaultEntry struct as string constants and pairs each with a
 * TYPE_ field that this class leaves unassigned, so those fields read as null until other code
 * sets them. isMandatory answers from ATTRLIST_MANDATORY, which is empty here.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimOperFaultEntry {

	//- StructName for struct, OperFaultEntry.
	public static final String STRUCTNAME = new String("OperFaultEntry");

	// reference
	public static final String MEMBERNAME_REFERENCE = "reference";
	public static String TYPE_REFERENCE;

	// preparedBy
	public static final String MEMBERNAME_PREPAREDBY = "preparedBy";
	public static String TYPE_PREPAREDBY;

	// descriptionOfFault
	public static final String MEMBERNAME_DESCRIPTIONOFFAULT = "descriptionOfFault";
	public static String TYPE_DESCRIPTIONOFFAULT;

	// stateCode
	public static final String MEMBERNAME_STATECODE = "stateCode";
	public static String TYPE_STATECODE;

	// countryCode
	public static final String MEMBERNAME_COUNTRYCODE = "countryCode";
	public static String TYPE_COUNTRYCODE;

	// timeDate
	public static final String MEMBERNAME_TIMEDATE = "timeDate";
	public static String TYPE_TIMEDATE;

	// trNumber
	public static final String MEMBERNAME_TRNUMBER = "trNumber";
	public static String TYPE_TRNUMBER;


	// Attribute list containing all mandatory attributes
	public static final String ATTRLIST_MANDATORY[] =  {
	};
	/**
	 * Scans the list in order; with the empty list the loop body never runs, so every name, null
	 * included, gives false.
	 */
	public static boolean isMandatory(String aAttrName){
		boolean isMandatory = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(aAttrName)){
				isMandatory = true;
				break;
			}
		}
		return isMandatory;
	}
}
