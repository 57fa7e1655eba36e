/*
 * Copy of the two SigQSupervisionMode codes, 1 and 2, held in a separate array.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum SigQSupervisionMode
//
public class EnumSigQSupervisionModeCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumSigQSupervisionMode.BURSTY, EnumSigQSupervisionMode.POISSON };
	
}
