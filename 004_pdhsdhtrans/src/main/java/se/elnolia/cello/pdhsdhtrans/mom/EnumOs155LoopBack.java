/*
 * Os155LoopBack reuses the NONE=0 and LINE=1 values of EnumLoopbackState but has no SYSTEM code.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum Os155LoopBack
//
public interface EnumOs155LoopBack {
	
	public static final int NONE           = 0;
	public static final int LINE           = 1;
	
	public static final int[] VALUES_ARRAY = new int[] {NONE, LINE};
	
}
