/*
 * Separate copy of the three StandardMode codes; update it with EnumStandardMode.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum StandardMode
//
public class EnumStandardModeCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumStandardMode.ANSI, EnumStandardMode.ETSI, EnumStandardMode.TTC };
	
}
