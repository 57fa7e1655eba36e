/*
 * ProtectionStatus codes run without gaps from NO_REQUEST (0) to DO_NOT_REVERT (8), nine in all.
 * VALUES_ARRAY keeps them in that order, so each code equals its index; for example,
 * WAIT_TO_RESTORE is 5 and sits at VALUES_ARRAY[5].
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// enum ProtectionStatus
//
public interface EnumProtectionStatus {
	
	public static final int NO_REQUEST     = 0;
	public static final int MANUAL_SWITCH_COMPLETED = 1;
	public static final int FAILURE_OF_PROTOCOL = 2;
	public static final int AUTOMATIC_SF_COMPLETED = 3;
	public static final int AUTOMATIC_SD_COMPLETED = 4;
	public static final int WAIT_TO_RESTORE = 5;
	public static final int FORCE_SWITCH_COMPLETED = 6;
	public static final int LOCKOUT_COMPLETED = 7;
	public static final int DO_NOT_REVERT  = 8;
	
	public static final int[] VALUES_ARRAY = new int[] {NO_REQUEST, MANUAL_SWITCH_COMPLETED, FAILURE_OF_PROTOCOL, AUTOMATIC_SF_COMPLETED, AUTOMATIC_SD_COMPLETED, WAIT_TO_RESTORE, FORCE_SWITCH_COMPLETED, LOCKOUT_COMPLETED, DO_NOT_REVERT};
	
}
