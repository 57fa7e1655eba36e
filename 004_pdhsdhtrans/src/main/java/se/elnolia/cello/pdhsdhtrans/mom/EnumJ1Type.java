/*
 * Two J1Type codes, 0 and 1, listed together in VALUES_ARRAY.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum J1Type
//
public interface EnumJ1Type {
	
	public static final int J1_G           = 0;
	public static final int J1_I           = 1;
	
	public static final int[] VALUES_ARRAY = new int[] {J1_G, J1_I};
	
}
