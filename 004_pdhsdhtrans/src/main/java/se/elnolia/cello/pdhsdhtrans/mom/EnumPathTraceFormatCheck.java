/*
 * Copy of the two PathTraceFormat codes, with 16 at index 0 and 64 at index 1.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum PathTraceFormat
//
public class EnumPathTraceFormatCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumPathTraceFormat.ITU_T_G707, EnumPathTraceFormat.GR_253_CORE };
	
}
