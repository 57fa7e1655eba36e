/*
 * Separate array of the four MspActionResult codes in the same order, so index and code still
 * coincide.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum MspActionResult
//
public class EnumMspActionResultCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumMspActionResult.OK, EnumMspActionResult.LOCAL_DEFECT_REJECT, EnumMspActionResult.LOCAL_REQ_CONFLICT_REJECT, EnumMspActionResult.FAR_END_REJECT };
	
}
