/*
 * Alarm numbers 1 to 3 for plug-in unit, subrack and fan faults, and init, which registers each
 * number once with its name and three further fields in the repository given; FroAlarmMappings
 * maps FRO faults onto these same constants.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.faultmanagement.AlarmManager;

/**
 * The alarms of the node's equipment (its plug-in units, subracks and fans), which the boards
 * report on the equipment FROs; each constant name ends in its own value.
 */
public class GeneratedAlarmDefinitions {

    public static final int ALARM_PLUG_IN_UNIT_GENERAL_PROBLEM_1 = 1;
    public static final int ALARM_SUBRACK_FAULT_2 = 2;
    public static final int ALARM_FAN_FAILURE_3 = 3;

    /** Registers each alarm once. */
    public static void init(AlarmManager.DefinitionRepository definitionRepo) {
        definitionRepo.registerAlarmDef(ALARM_PLUG_IN_UNIT_GENERAL_PROBLEM_1, "Plug-In Unit General Problem", "x4",
                "307", "3");
        definitionRepo.registerAlarmDef(ALARM_SUBRACK_FAULT_2, "Subrack Fault", "x4", "307", "3");
        definitionRepo.registerAlarmDef(ALARM_FAN_FAILURE_3, "Fan Failure", "x4", "307", "4");
    }
}
