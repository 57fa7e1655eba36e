/*
 * Separate two-element copy of EnumOs155LoopBack's codes, 0 and 1.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum Os155LoopBack
//
public class EnumOs155LoopBackCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumOs155LoopBack.NONE, EnumOs155LoopBack.LINE };
	
}
