/*
 * Defines the numbers of twelve security alarms and fifteen security events, and registers each
 * with a display text in the repository passed to init. Alarms and events are separate groups of
 * constants and go to different repository methods, registerAlarmDef and registerEventDef.
 * FroAlarmMappings reads ten of the alarm constants, so a changed value affects both its mappings
 * and the registrations here. The class keeps no state of its own; all it holds are static final
 * int constants.
 */
package se.elnolia.cello.security;

import se.elnolia.cello.faultmanagement.AlarmManager;

public class GeneratedAlarmDefinitions {

    /**
     * Alarm numbers; each name ends in its own value, e.g. ALARM_PASSWORD_FILE_FAULT_73 = 73. As
     * compile-time constants they are inlined into FroAlarmMappings, so changing a value needs
     * both classes recompiled.
     */
    public static final int ALARM_SECURITY_LEVEL_FAULT_102 = 102;
    public static final int ALARM_TRUSTED_CERTIFICATE_INSTALLATION_FAULT_128 = 128;
    public static final int ALARM_LOCAL_AA_DB_INSTALLATION_FAULT_45 = 45;
    public static final int ALARM_PASSWORD_FILE_FAULT_73 = 73;
    public static final int ALARM_CREDENTIALS_ENROLLMENT_FAULT_167 = 167;
    public static final int ALARM_CREDENTIALS_VALIDITY_FAULT_168 = 168;
    public static final int ALARM_USER_DEFINED_PROFILES_FILE_ERROR_226 = 226;
    /**
     * Defined and registered in init, but FroAlarmMappings gives these two no generic mapping.
     */
    public static final int ALARM_REAL_TIME_SECURITY_EVENT_LOG_FAULT_253 = 253;
    public static final int ALARM_SIGNED_SOFTWARE_PROBLEM_237 = 237;
    public static final int ALARM_TRUSTED_CERTIFICATE_FAULT_268 = 268;
    public static final int ALARM_LOCAL_AA_DB_FAULT_271 = 271;
    public static final int ALARM_AA_DATABASE_FAILURE_287 = 287;
    /**
     * Event numbers; all fifteen are registered through registerEventDef with a name only.
     */
    public static final int EVENT_CERTIFICATE_FAULT_INFO_127 = 127;
    public static final int EVENT_DOWNLOAD_OF_LOCAL_AA_DATABASE_COMPLETED_7 = 7;
    public static final int EVENT_DOWNLOAD_OF_LOCAL_AA_DATABASE_FAILED_8 = 8;
    public static final int EVENT_DOWNLOAD_OF_TRUSTED_CERTIFICATES_COMPLETED_9 = 9;
    public static final int EVENT_DOWNLOAD_OF_TRUSTED_CERTIFICATES_FAILED_10 = 10;
    public static final int EVENT_NODE_CREDENTIALS_EXPIRING_26 = 26;
    public static final int EVENT_NODE_CREDENTIALS_INSTALLED_27 = 27;
    public static final int EVENT_NODE_CREDENTIALS_ROLLED_BACK_28 = 28;
    public static final int EVENT_REAL_TIME_SECURITY_LOGGING_STOPPED_120 = 120;
    public static final int EVENT_REAL_TIME_SECURITY_LOGGING_STARTED_121 = 121;
    public static final int EVENT_TRUSTED_CERTIFICATE_FAULT_INFO_125 = 125;
    public static final int EVENT_CERT_OK_WITHOUT_REVOCATION_CHECK_126 = 126;
    /**
     * Shares the value 128 with ALARM_TRUSTED_CERTIFICATE_INSTALLATION_FAULT_128; the two reach
     * the repository only through different methods, one as an event and one as an alarm.
     */
    public static final int EVENT_CRL_DOWNLOAD_FAILURE_128 = 128;
    public static final int EVENT_ENABLED_CIPHER_SUITES_LIST_CHANGED_131 = 131;
    public static final int EVENT_ENABLED_CIPHER_SUITES_AUTOMATICALLY_CHANGED_TO_DEFAULT_132 = 132;

    /**
     * Registers the fifteen events first, then the twelve alarms, passing every constant above
     * exactly once. A null repository throws NullPointerException at the first call, and if any
     * call throws, no later definition is registered.
     */
    public static void init(AlarmManager.DefinitionRepository definitionRepo) {
		definitionRepo.registerEventDef(EVENT_CERTIFICATE_FAULT_INFO_127, "Certificate Fault info");
		definitionRepo.registerEventDef(EVENT_DOWNLOAD_OF_LOCAL_AA_DATABASE_COMPLETED_7,"Download of Local AA Database completed");
		definitionRepo.registerEventDef(EVENT_DOWNLOAD_OF_LOCAL_AA_DATABASE_FAILED_8,"Download of Local AA Database failed");
		definitionRepo.registerEventDef(EVENT_DOWNLOAD_OF_TRUSTED_CERTIFICATES_COMPLETED_9,"Download of Trusted Certificates completed");
		definitionRepo.registerEventDef(EVENT_DOWNLOAD_OF_TRUSTED_CERTIFICATES_FAILED_10,"Download of Trusted Certificates failed");
		definitionRepo.registerEventDef(EVENT_NODE_CREDENTIALS_EXPIRING_26, "Node Credentials expiring");
		definitionRepo.registerEventDef(EVENT_NODE_CREDENTIALS_INSTALLED_27, "Node Credentials installed");
		definitionRepo.registerEventDef(EVENT_NODE_CREDENTIALS_ROLLED_BACK_28, "Node Credentials rolled back");
		definitionRepo.registerEventDef(EVENT_REAL_TIME_SECURITY_LOGGING_STOPPED_120, "Real Time Security logging stopped");
		definitionRepo.registerEventDef(EVENT_REAL_TIME_SECURITY_LOGGING_STARTED_121, "Real Time Security logging started");
		definitionRepo.registerEventDef(EVENT_TRUSTED_CERTIFICATE_FAULT_INFO_125, "Trusted Certificate Fault info");
		definitionRepo.registerEventDef(EVENT_CERT_OK_WITHOUT_REVOCATION_CHECK_126, "Cert OK without revocation check");
		definitionRepo.registerEventDef(EVENT_CRL_DOWNLOAD_FAILURE_128, "CRL Download Failure");
		definitionRepo.registerEventDef(EVENT_ENABLED_CIPHER_SUITES_LIST_CHANGED_131, "Enabled Cipher Suites list changed");
		definitionRepo.registerEventDef(EVENT_ENABLED_CIPHER_SUITES_AUTOMATICALLY_CHANGED_TO_DEFAULT_132,"Enabled Cipher Suites automatically changed to default");

		// The last three arguments are string literals: the third is "x1", "x2" or "x4", the
		// fourth is "307" except "317" for 226 and "14" for 287, and the fifth ranges from "3" to
		// "5".
		definitionRepo.registerAlarmDef(ALARM_SECURITY_LEVEL_FAULT_102, "Security Level Fault", "x4", "307","3");
		definitionRepo.registerAlarmDef(ALARM_TRUSTED_CERTIFICATE_INSTALLATION_FAULT_128, "Trusted Certificate Installation Fault", "x4", "307","4");
		definitionRepo.registerAlarmDef(ALARM_LOCAL_AA_DB_INSTALLATION_FAULT_45,"Local AA DB Installation Fault", "x4", "307","4");
		definitionRepo.registerAlarmDef(ALARM_PASSWORD_FILE_FAULT_73, "Password File Fault", "x4", "307","4");
		definitionRepo.registerAlarmDef(ALARM_CREDENTIALS_ENROLLMENT_FAULT_167, "Credentials Enrollment Fault", "x4", "307","5");
		definitionRepo.registerAlarmDef(ALARM_CREDENTIALS_VALIDITY_FAULT_168, "Credentials Validity Fault", "x4", "307","3");
		definitionRepo.registerAlarmDef(ALARM_USER_DEFINED_PROFILES_FILE_ERROR_226, "User-Defined Profiles File Error", "x2", "317","3");
		definitionRepo.registerAlarmDef(ALARM_REAL_TIME_SECURITY_EVENT_LOG_FAULT_253, "Real Time Security Event Log Fault", "x4", "307","4");
		definitionRepo.registerAlarmDef(ALARM_SIGNED_SOFTWARE_PROBLEM_237, "Signed Software Problem", "x4", "307","5");
		definitionRepo.registerAlarmDef(ALARM_TRUSTED_CERTIFICATE_FAULT_268, "Trusted Certificate Fault", "x1", "307","3");
		definitionRepo.registerAlarmDef(ALARM_LOCAL_AA_DB_FAULT_271, "Local AA DB Fault", "x1", "307","3");
		definitionRepo.registerAlarmDef(ALARM_AA_DATABASE_FAILURE_287, "AA database failure", "x4", "14", "3");
    }
}
