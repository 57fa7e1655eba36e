/*
 * TransmissionMode has nine codes with no gaps: five S_ values from 0 to 4, then four L_ values
 * from 5 to 8. VALUES_ARRAY keeps that order, so for example L_2000 is 6 and sits at
 * VALUES_ARRAY[6].
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum TransmissionMode
//
public interface EnumTransmissionMode {
	
	public static final int S_133          = 0;
	public static final int S_266          = 1;
	public static final int S_399          = 2;
	public static final int S_533          = 3;
	public static final int S_655          = 4;
	public static final int L_0            = 5;
	public static final int L_2000         = 6;
	public static final int L_4000         = 7;
	public static final int L_6000         = 8;
	
	public static final int[] VALUES_ARRAY = new int[] {S_133, S_266, S_399, S_533, S_655, L_0, L_2000, L_4000, L_6000};
	
}
