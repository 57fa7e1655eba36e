/*
 * LoopbackState codes run 0 to 2; NONE (0) equals LOOPBACK_DEFAULT in E1PhysPathTerm and
 * E3PhysPathTerm.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum LoopbackState
//
public interface EnumLoopbackState {
	
	public static final int NONE           = 0;
	public static final int LINE           = 1;
	public static final int SYSTEM         = 2;
	
	public static final int[] VALUES_ARRAY = new int[] {NONE, LINE, SYSTEM};
	
}
