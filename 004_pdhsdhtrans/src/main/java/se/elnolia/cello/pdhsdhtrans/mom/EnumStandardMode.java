/*
 * StandardMode codes run 0 to 2 in the order ANSI, ETSI, TTC, which VALUES_ARRAY keeps.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum StandardMode
//
public interface EnumStandardMode {
	
	public static final int ANSI           = 0;
	public static final int ETSI           = 1;
	public static final int TTC            = 2;
	
	public static final int[] VALUES_ARRAY = new int[] {ANSI, ETSI, TTC};
	
}
