/*
 * Independent copy of the three MuxMode codes; keep it in step with EnumMuxMode.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum MuxMode
//
public class EnumMuxModeCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumMuxMode.STANDBY, EnumMuxMode.E1_T1_HG_LEVEL, EnumMuxMode.VC4_STS3CSPE_LEVEL };
	
}
