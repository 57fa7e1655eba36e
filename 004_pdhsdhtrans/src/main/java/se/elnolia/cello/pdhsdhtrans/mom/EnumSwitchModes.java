/*
 * SwitchModes.AUTOMATIC is 0, whereas EnumCrc4Mode.AUTOMATIC is 2, so always qualify the name.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum SwitchModes
//
public interface EnumSwitchModes {
	
	public static final int AUTOMATIC      = 0;
	public static final int LOCKED         = 1;
	
	public static final int[] VALUES_ARRAY = new int[] {AUTOMATIC, LOCKED};
	
}
