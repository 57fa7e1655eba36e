/*
 * SignalNumber codes are 0 for NULL_SIGNAL and 1 for TRAFFIC_SIGNAL, both listed in VALUES_ARRAY.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum SignalNumber
//
public interface EnumSignalNumber {
	
	public static final int NULL_SIGNAL    = 0;
	public static final int TRAFFIC_SIGNAL = 1;
	
	public static final int[] VALUES_ARRAY = new int[] {NULL_SIGNAL, TRAFFIC_SIGNAL};
	
}
