/*
 * MuxMode codes run 0 to 2 with STANDBY first; VALUES_ARRAY keeps that order, so each index equals
 * its code.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum MuxMode
//
public interface EnumMuxMode {
	
	public static final int STANDBY        = 0;
	public static final int E1_T1_HG_LEVEL = 1;
	public static final int VC4_STS3CSPE_LEVEL = 2;
	
	public static final int[] VALUES_ARRAY = new int[] {STANDBY, E1_T1_HG_LEVEL, VC4_STS3CSPE_LEVEL};
	
}
