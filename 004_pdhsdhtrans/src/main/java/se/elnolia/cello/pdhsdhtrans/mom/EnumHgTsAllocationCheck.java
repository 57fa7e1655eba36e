/*
 * Separate copy of EnumHgTsAllocation's two codes, 1 and 2, in the same order.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum HgTsAllocation
//
public class EnumHgTsAllocationCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumHgTsAllocation.DISTRIBUTED, EnumHgTsAllocation.CONCENTRATED };
	
}
