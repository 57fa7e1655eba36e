/*
 * Integer codes for crc4Mode, with VALUES_ARRAY listing all three codes in order.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum Crc4Mode
//
public interface EnumCrc4Mode {
	
	public static final int OFF            = 0;
	public static final int ON             = 1;
	public static final int AUTOMATIC      = 2;
	
	public static final int[] VALUES_ARRAY = new int[] {OFF, ON, AUTOMATIC};
	
}
