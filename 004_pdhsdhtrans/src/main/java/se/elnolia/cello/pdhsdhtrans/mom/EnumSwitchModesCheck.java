/*
 * Separate copy of the two SwitchModes codes, 0 and 1.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum SwitchModes
//
public class EnumSwitchModesCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumSwitchModes.AUTOMATIC, EnumSwitchModes.LOCKED };
	
}
