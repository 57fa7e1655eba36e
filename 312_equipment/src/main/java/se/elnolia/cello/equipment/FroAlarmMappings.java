/*
 * Registers with AlarmHandler, for fault number 1 of each equipment FRO type, the matching alarm
 * constant from GeneratedAlarmDefinitions; nothing is mapped until initiate runs, and the private
 * constructor keeps the class from being instantiated.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.mao.AlarmHandler;

/**
 * Maps the faults that the equipment FROs report (by fault number and FRO type) to the
 * equipment's alarms. Holds only static members.
 */
class FroAlarmMappings {

    /** The FRO types of the plug-in units (604), subracks (602) and fan units (605). */
    private static final int PIU_FRO_TYPE = 0x604;
    private static final int SUBRACK_FRO_TYPE = 0x602;
    private static final int FAN_FRO_TYPE = 0x605;

    private FroAlarmMappings() {
    }

    static void initiate() {
        AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_PLUG_IN_UNIT_GENERAL_PROBLEM_1, 1,
                PIU_FRO_TYPE);
        AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_SUBRACK_FAULT_2, 1,
                SUBRACK_FRO_TYPE);
        AlarmHandler.registerGenericAlarmMapping(GeneratedAlarmDefinitions.ALARM_FAN_FAILURE_3, 1, FAN_FRO_TYPE);
    }
}
