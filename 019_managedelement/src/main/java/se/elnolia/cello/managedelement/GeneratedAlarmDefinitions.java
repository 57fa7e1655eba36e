/*
 * Holds integer ids for six alarms and three events, and registers each id with its display name
 * in an AlarmManager definition repository when init is called.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.faultmanagement.AlarmManager;

public class GeneratedAlarmDefinitions {

	public static final int ALARM_DISK_VOLUME_C_FULL_12 = 12;

	public static final int ALARM_MAXIMUM_NUMBER_OF_COUNTERS_EXCEEDED_65 = 65;

	public static final int ALARM_LARGE_NUMBER_OF_COUNTERS_173 = 173;

	public static final int ALARM_NTP_SYSTEM_TIME_SYNC_PROBLEM_236 = 236;

	public static final int ALARM_NTP_SYSTEM_TIME_SYNC_FAULT_243 = 243;

	public static final int ALARM_NTP_AUTHENTICATION_KEY_FAULT_293 = 293;

	public static final int EVENT_OAM_RECOVERY_PROGRESS_33 = 33;

	public static final int EVENT_ALARM_AND_EVENT_SERVICE_GOING_TO_SILENT_MODE_99 = 99;

	public static final int EVENT_ALARM_AND_EVENT_SERVICE_RESUMING_NORMAL_OPERATION_AFTER_SILENT_MODE_100 = 100;

	/**
	 * Registers the three event ids first, then the six alarm ids. Each call uses a literal number
	 * equal to the matching constant above, so changing a constant alone does not change what is
	 * registered.
	 */
	public static void init(AlarmManager.DefinitionRepository repo) {
		repo.registerEventDef(33, "OAM_Recovery_Progress");
		repo.registerEventDef(99, "Alarm and event service going to silent mode");
		repo.registerEventDef(100, "Alarm and event service resuming normal operation after silent mode");
		// Alarm definitions take three more string fields after the name, which are passed to the
		// repository as they stand.
		repo.registerAlarmDef(12, "Disk Volume C Full", "x5", "508", "3");
		repo.registerAlarmDef(65, "Maximum Number of Counters Exceeded", "x4", "334", "4");
		repo.registerAlarmDef(173, "Large Number of Counters", "x4", "334", "5");
		repo.registerAlarmDef(236, "NTP System Time Sync Problem", "x1", "506", "4");
		repo.registerAlarmDef(243, "NTP System Time Sync Fault", "x1", "506", "3");
		repo.registerAlarmDef(293, "NTP Authentication Key Fault", "x1", "307", "3");
	}
}
