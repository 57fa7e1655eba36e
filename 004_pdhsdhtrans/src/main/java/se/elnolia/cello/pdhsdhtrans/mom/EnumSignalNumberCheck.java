/*
 * Separate array repeating the two SignalNumber codes in the same order.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum SignalNumber
//
public class EnumSignalNumberCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumSignalNumber.NULL_SIGNAL, EnumSignalNumber.TRAFFIC_SIGNAL };
	
}
