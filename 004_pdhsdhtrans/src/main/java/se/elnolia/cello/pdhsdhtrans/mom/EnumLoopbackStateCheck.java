/*
 * Separate copy of EnumLoopbackState's three codes; both arrays must list the same values.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum LoopbackState
//
public class EnumLoopbackStateCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumLoopbackState.NONE, EnumLoopbackState.LINE, EnumLoopbackState.SYSTEM };
	
}
