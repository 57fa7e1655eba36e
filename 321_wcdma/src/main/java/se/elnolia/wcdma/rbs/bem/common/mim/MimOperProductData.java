/*
 * Names the five members of the OperProductData struct as string constants, each beside a TYPE_
 * field this class leaves unassigned, so it reads as null until set elsewhere.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimOperProductData {

	//- StructName for struct, OperProductData.
	public static final String STRUCTNAME = new String("OperProductData");

	// productName
	public static final String MEMBERNAME_PRODUCTNAME = "productName";
	public static String TYPE_PRODUCTNAME;

	// productionDate
	public static final String MEMBERNAME_PRODUCTIONDATE = "productionDate";
	public static String TYPE_PRODUCTIONDATE;

	// serialNumber
	public static final String MEMBERNAME_SERIALNUMBER = "serialNumber";
	public static String TYPE_SERIALNUMBER;

	// productRevision
	public static final String MEMBERNAME_PRODUCTREVISION = "productRevision";
	public static String TYPE_PRODUCTREVISION;

	// productNumber
	public static final String MEMBERNAME_PRODUCTNUMBER = "productNumber";
	public static String TYPE_PRODUCTNUMBER;


	// Attribute list containing all mandatory attributes
	public static final String ATTRLIST_MANDATORY[] =  {
	};
	/**
	 * Returns false for any name while ATTRLIST_MANDATORY stays empty.
	 */
	public static boolean isMandatory(String aAttrName){
		boolean isMandatory = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// equals is called on the list entry, so a null argument yields false rather than
			// throwing, and the first match ends the scan.
			if (ATTRLIST_MANDATORY[i].equals(aAttrName)){
				isMandatory = true;
				break;
			}
		}
		return isMandatory;
	}
}
