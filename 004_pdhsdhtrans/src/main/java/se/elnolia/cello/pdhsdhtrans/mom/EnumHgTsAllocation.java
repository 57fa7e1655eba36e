/*
 * HgTsAllocation codes start at 1, so 0 is not in VALUES_ARRAY.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum HgTsAllocation
//
public interface EnumHgTsAllocation {
	
	public static final int DISTRIBUTED    = 1;
	public static final int CONCENTRATED   = 2;
	
	public static final int[] VALUES_ARRAY = new int[] {DISTRIBUTED, CONCENTRATED};
	
}
