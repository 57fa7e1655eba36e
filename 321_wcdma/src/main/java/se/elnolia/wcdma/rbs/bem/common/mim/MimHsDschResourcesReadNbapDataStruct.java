/*
 * Names the HsDschResourcesReadNbapDataStruct struct and its six members, each with a null static
 * field whose declared type gives that member's Java type. isMandatory searches an empty list, so
 * it returns false for any name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimHsDschResourcesReadNbapDataStruct {
	public static final String STRUCTNAME = new String( "HsDschResourcesReadNbapDataStruct" );

	public static final String MEMBERNAME_NOOFHSPDSCHCODES = "noOfHsPdschCodes";
	public static Integer TYPE_NOOFHSPDSCHCODES;

	public static final String MEMBERNAME_NOOFHSSCCHCODES = "noOfHsScchCodes";
	public static Integer TYPE_NOOFHSSCCHCODES;

	public static final String MEMBERNAME_HSSCCHCODENUMBER = "hsScchCodeNumber";
	/**
	 * This is the only array-typed member: hsScchCodeNumber holds an Integer array, while the
	 * other five members hold single Integers.
	 */
	public static Integer[] TYPE_HSSCCHCODENUMBER;

	public static final String MEMBERNAME_HSPDSCHSTARTCODENUMBER = "hsPdschStartCodeNumber";
	public static Integer TYPE_HSPDSCHSTARTCODENUMBER;

	public static final String MEMBERNAME_TOTALPOWER = "totalPower";
	public static Integer TYPE_TOTALPOWER;

	public static final String MEMBERNAME_SCRAMBLINGCODE = "scramblingCode";
	public static Integer TYPE_SCRAMBLINGCODE;

	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	public static boolean isMandatory(String istrAttributeName) {
		boolean blnMandatory = false;
		for (int intI = 0; intI < ATTRLIST_MANDATORY.length; intI++) {
			if (ATTRLIST_MANDATORY[intI].equals(istrAttributeName)) {
				blnMandatory = true;
				break;
			}
		}
		return blnMandatory;
	}
}
