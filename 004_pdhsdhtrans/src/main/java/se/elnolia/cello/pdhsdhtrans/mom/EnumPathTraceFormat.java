/*
 * PathTraceFormat codes are 16 and 64, which are not contiguous, so a code cannot index
 * VALUES_ARRAY.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum PathTraceFormat
//
public interface EnumPathTraceFormat {
	
	public static final int ITU_T_G707     = 16;
	public static final int GR_253_CORE    = 64;
	
	public static final int[] VALUES_ARRAY = new int[] {ITU_T_G707, GR_253_CORE};
	
}
