/*
 * Registers ten generic alarm mappings with AlarmHandler, pairing alarm numbers from
 * GeneratedAlarmDefinitions with indexes 1 to 10 and the shared value 3077. Code outside the class
 * reaches this only through initiate, and each call repeats all ten registration calls.
 */
package se.elnolia.cello.security;

import se.elnolia.cello.mao.AlarmHandler;

class FroAlarmMappings {

	/**
	 * Private so the class is never instantiated; only its static methods are used.
	 */
	private FroAlarmMappings(){
	}

	static void initiate() {
		initGenericAlarms();
	}

	private static void initGenericAlarms() {
		// The second argument counts 1 to 10 in call order, so reordering these lines changes
		// which alarm gets which index; alarms 253 and 237 get no mapping.
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_SECURITY_LEVEL_FAULT_102,1,3077);
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_TRUSTED_CERTIFICATE_INSTALLATION_FAULT_128,2,3077);
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_LOCAL_AA_DB_INSTALLATION_FAULT_45,3,3077);
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_PASSWORD_FILE_FAULT_73,4,3077);
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_CREDENTIALS_ENROLLMENT_FAULT_167,5,3077);
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_CREDENTIALS_VALIDITY_FAULT_168,6,3077);
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_USER_DEFINED_PROFILES_FILE_ERROR_226,7,3077);
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_TRUSTED_CERTIFICATE_FAULT_268,8,3077);
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_LOCAL_AA_DB_FAULT_271,9,3077);
		AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_AA_DATABASE_FAILURE_287,10,3077);
	}
}
