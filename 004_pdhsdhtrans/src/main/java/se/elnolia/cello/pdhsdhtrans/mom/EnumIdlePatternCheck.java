/*
 * Separate array repeating EnumIdlePattern's three codes; update it whenever that interface
 * changes.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum IdlePattern
//
public class EnumIdlePatternCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumIdlePattern.UNDEFINED, EnumIdlePattern.A_LAW, EnumIdlePattern.U_LAW };
	
}
