/*
 * Second array of the nine TransmissionMode codes, in EnumTransmissionMode's order; any code added
 * there must also be appended here to keep both lists equal.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum TransmissionMode
//
public class EnumTransmissionModeCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumTransmissionMode.S_133, EnumTransmissionMode.S_266, EnumTransmissionMode.S_399, EnumTransmissionMode.S_533, EnumTransmissionMode.S_655, EnumTransmissionMode.L_0, EnumTransmissionMode.L_2000, EnumTransmissionMode.L_4000, EnumTransmissionMode.L_6000 };
	
}
