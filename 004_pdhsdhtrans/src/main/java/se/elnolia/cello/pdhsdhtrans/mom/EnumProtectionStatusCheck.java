/*
 * Second array of the nine ProtectionStatus codes, in the same order as EnumProtectionStatus; a
 * status added there needs an entry here too.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

//
// check for enum ProtectionStatus
//
public class EnumProtectionStatusCheck {
	
	public static final int[] VALUES_ARRAY = new int[] { EnumProtectionStatus.NO_REQUEST, EnumProtectionStatus.MANUAL_SWITCH_COMPLETED, EnumProtectionStatus.FAILURE_OF_PROTOCOL, EnumProtectionStatus.AUTOMATIC_SF_COMPLETED, EnumProtectionStatus.AUTOMATIC_SD_COMPLETED, EnumProtectionStatus.WAIT_TO_RESTORE, EnumProtectionStatus.FORCE_SWITCH_COMPLETED, EnumProtectionStatus.LOCKOUT_COMPLETED, EnumProtectionStatus.DO_NOT_REVERT };
	
}
