/*
 * Repeats EnumCrc4Mode's three codes in a separate array; keep both lists in step.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum Crc4Mode
//
public class EnumCrc4ModeCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumCrc4Mode.OFF, EnumCrc4Mode.ON, EnumCrc4Mode.AUTOMATIC };
	
}
