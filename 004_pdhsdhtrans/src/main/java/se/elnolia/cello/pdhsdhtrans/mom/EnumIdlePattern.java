/*
 * IdlePattern codes run 0 to 2; UNDEFINED (0) equals IDLE_PATTERN_DEFAULT in E1PhysPathTerm and
 * E1Ttp.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum IdlePattern
//
public interface EnumIdlePattern {
	
	public static final int UNDEFINED      = 0;
	public static final int A_LAW          = 1;
	public static final int U_LAW          = 2;
	
	public static final int[] VALUES_ARRAY = new int[] {UNDEFINED, A_LAW, U_LAW};
	
}
