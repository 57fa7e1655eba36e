/*
 * Declares numeric ids for five alarms and three events, and registers each with an AlarmManager
 * definition repository under a readable name.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.faultmanagement.AlarmManager;

public class GeneratedAlarmDefinitions {

  public static final int ALARM_DISK_VOLUME_C_FULL_12 =  12;
  public static final int ALARM_MAXIMUM_NUMBER_OF_COUNTERS_EXCEEDED_65 =  65;
  public static final int ALARM_LARGE_NUMBER_OF_COUNTERS_173 =  173;
  public static final int ALARM_NTP_SYSTEM_TIME_SYNC_PROBLEM_236 =  236;
  public static final int ALARM_NTP_SYSTEM_TIME_SYNC_FAULT_243 =  243;
  public static final int EVENT_OAM_RECOVERY_PROGRESS_33 =  33;
  public static final int EVENT_ALARM_AND_EVENT_SERVICE_GOING_TO_SILENT_MODE_99 =  99;
  public static final int EVENT_ALARM_AND_EVENT_SERVICE_RESUMING_NORMAL_OPERATION_AFTER_SILENT_MODE_100 =  100;



  /**
   * Registers the three events first, then the five alarms. The ids are written as literals, not
   * as the constants above, so changing a constant does not change what gets registered. The three
   * trailing strings of each alarm are passed on unchanged.
   */
  public static void init(AlarmManager.DefinitionRepository pool) {    
    
	  pool.registerEventDef(33, "OAM_Recovery_Progress");    
	  pool.registerEventDef(99, "Alarm and event service going to silent mode");    
	  pool.registerEventDef(100, "Alarm and event service resuming normal operation after silent mode");    
	  pool.registerAlarmDef(12, "Disk Volume C Full", "x5", "508", "3");    
	  pool.registerAlarmDef(65, "Maximum Number of Counters Exceeded", "x4", "334", "4");    
	  pool.registerAlarmDef(173, "Large Number of Counters", "x4", "334", "5");    
	  pool.registerAlarmDef(236, "NTP System Time Sync Problem", "x1", "506", "4");    
	  pool.registerAlarmDef(243, "NTP System Time Sync Fault", "x1", "506", "3");    
    
  }

  
}
