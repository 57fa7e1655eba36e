/*
 * SigQSupervisionMode codes start at 1, so 0 matches neither BURSTY nor POISSON.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum SigQSupervisionMode
//
public interface EnumSigQSupervisionMode {
	
	public static final int BURSTY         = 1;
	public static final int POISSON        = 2;
	
	public static final int[] VALUES_ARRAY = new int[] {BURSTY, POISSON};
	
}
