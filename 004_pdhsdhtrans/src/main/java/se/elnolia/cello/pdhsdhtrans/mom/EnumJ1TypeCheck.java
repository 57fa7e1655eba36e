package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum J1Type
//
public class EnumJ1TypeCheck {
	
	/**
	 * Mirrors EnumJ1Type.VALUES_ARRAY. Keep both lists identical.
	 */
	public static final int[] VALUES_ARRAY = new int[] { EnumJ1Type.J1_G, EnumJ1Type.J1_I };
	
}
