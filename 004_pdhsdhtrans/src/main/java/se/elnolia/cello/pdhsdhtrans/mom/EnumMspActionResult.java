/*
 * Result codes run 0 to 3: OK is 0, and the three reject codes follow as 1, 2 and 3. Because the
 * codes have no gaps, each equals its index in VALUES_ARRAY.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum MspActionResult
//
public interface EnumMspActionResult {
	
	public static final int OK             = 0;
	public static final int LOCAL_DEFECT_REJECT = 1;
	public static final int LOCAL_REQ_CONFLICT_REJECT = 2;
	public static final int FAR_END_REJECT = 3;
	
	public static final int[] VALUES_ARRAY = new int[] {OK, LOCAL_DEFECT_REJECT, LOCAL_REQ_CONFLICT_REJECT, FAR_END_REJECT};
	
}
