/*
 * Defines the numeric ids of the internal transport alarms and registers a definition for each one
 * in an AlarmManager definition repository. The repository is passed in by the caller, and init
 * writes one entry per constant, giving its display name and three further strings unchanged.
 * FroAlarmMappings uses the same constants as keys when it maps alarms to managed object classes.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.faultmanagement.AlarmManager;

/**
 * Alarm definitions of the internal transport alarms.
 */
public class GeneratedAlarmDefinitions {

    /**
     * Each constant's value equals the number that ends its name, for example
     * ALARM_SWITCH_CORE_FAULT_108 is 108, so the name gives the id at a glance.
     */
    public static final int     ALARM_SWITCH_CORE_FAULT_108                      = 108;
    public static final int     ALARM_SWITCH_PORT_FAULT_121                      = 121;
    public static final int     ALARM_LOSS_OF_SWITCH_REDUNDANCY_PLANE_A_58       = 58;
    public static final int     ALARM_LOSS_OF_SWITCH_REDUNDANCY_PLANE_B_59       = 59;
    public static final int     ALARM_SWITCH_PLANE_A_FAULT_119                   = 119;
    public static final int     ALARM_SWITCH_PLANE_B_FAULT_120                   = 120;
    public static final int     ALARM_SWITCH_INTERNAL_LINK_GROUP_0_FAULT_110     = 110;
    public static final int     ALARM_SWITCH_INTERNAL_LINK_GROUP_1_FAULT_111     = 111;
    public static final int     ALARM_SWITCH_INTERNAL_LINK_GROUP_2_FAULT_112     = 112;
    public static final int     ALARM_SWITCH_INTERNAL_LINK_GROUP_3_FAULT_113     = 113;
    public static final int     ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_0_51         = 51;
    public static final int     ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_1_52         = 52;
    public static final int     ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_2_53         = 53;
    public static final int     ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_3_54         = 54;
    public static final int     ALARM_SWITCH_INTERNAL_LINK_FAULT_109             = 109;
    public static final int     ALARM_SWITCH_INTERNAL_LINK_PORT_FAULT_241        = 241;
    public static final int     ALARM_SWITCH_DBM_PLL_TUNING_FAULT_239            = 239;
    public static final int     ALARM_SWITCH_DBM_TUB_DETECTION_FAULT_240         = 240;

    /**
     * Makes eighteen registerAlarmDef calls, one for each constant above, so each id is registered
     * exactly once per call of init. Every call passes the id, a display name and three strings.
     * Alarms of the same kind share the same triple, so a new alarm of an existing kind should
     * copy that kind's triple.
     */
    public static void init(AlarmManager.DefinitionRepository repo) {

        // Core, port, link group, internal link and link port faults all pass the triple x5, 69,
        // 4.
        repo.registerAlarmDef(ALARM_SWITCH_CORE_FAULT_108, "Switch Core Fault",
        "x5",
        "69",
        "4");
        repo.registerAlarmDef(ALARM_SWITCH_PORT_FAULT_121, "Switch Port Fault",
        "x5",
        "69",
        "4");
        // Loss of switch redundancy and loss of link redundancy alarms share a different triple,
        // x4, 519, 4.
        repo.registerAlarmDef(ALARM_LOSS_OF_SWITCH_REDUNDANCY_PLANE_A_58, "Loss of Switch Redundancy Plane A",
        "x4",
        "519",
        "4");
        repo.registerAlarmDef(ALARM_LOSS_OF_SWITCH_REDUNDANCY_PLANE_B_59, "Loss of Switch Redundancy Plane B",
        "x4",
        "519",
        "4");
        // The plane faults pass x4 and 69 like no other group, and they end in 3 where most faults
        // end in 4.
        repo.registerAlarmDef(ALARM_SWITCH_PLANE_A_FAULT_119, "Switch Plane A Fault",
        "x4",
        "69",
        "3");
        repo.registerAlarmDef(ALARM_SWITCH_PLANE_B_FAULT_120, "Switch Plane B Fault",
        "x4",
        "69",
        "3");
        repo.registerAlarmDef(ALARM_SWITCH_INTERNAL_LINK_GROUP_0_FAULT_110, "Switch Internal Link Group 0 Fault",
        "x5",
        "69",
        "4");
        repo.registerAlarmDef(ALARM_SWITCH_INTERNAL_LINK_GROUP_1_FAULT_111, "Switch Internal Link Group 1 Fault",
        "x5",
        "69",
        "4");
        repo.registerAlarmDef(ALARM_SWITCH_INTERNAL_LINK_GROUP_2_FAULT_112, "Switch Internal Link Group 2 Fault",
        "x5",
        "69",
        "4");
        repo.registerAlarmDef(ALARM_SWITCH_INTERNAL_LINK_GROUP_3_FAULT_113, "Switch Internal Link Group 3 Fault",
        "x5",
        "69",
        "4");
        // Link redundancy groups 0 to 3 repeat the switch redundancy triple x4, 519, 4 from above.
        repo.registerAlarmDef(ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_0_51, "Loss of Link Redundancy Group 0",
        "x4",
        "519",
        "4");
        repo.registerAlarmDef(ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_1_52, "Loss of Link Redundancy Group 1",
        "x4",
        "519",
        "4");
        repo.registerAlarmDef(ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_2_53, "Loss of Link Redundancy Group 2",
        "x4",
        "519",
        "4");
        repo.registerAlarmDef(ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_3_54, "Loss of Link Redundancy Group 3",
        "x4",
        "519",
        "4");
        repo.registerAlarmDef(ALARM_SWITCH_INTERNAL_LINK_FAULT_109, "Switch Internal Link Fault",
        "x5",
        "69",
        "4");
        repo.registerAlarmDef(ALARM_SWITCH_INTERNAL_LINK_PORT_FAULT_241, "Switch Internal Link Port Fault",
        "x5",
        "69",
        "4");
        // The two DBM faults pass x5 and 69 like the other switch faults, but end in 3.
        repo.registerAlarmDef(ALARM_SWITCH_DBM_PLL_TUNING_FAULT_239, "Switch DBM PLL Tuning Fault",
        "x5",
        "69",
        "3");
        repo.registerAlarmDef(ALARM_SWITCH_DBM_TUB_DETECTION_FAULT_240, "Switch DBM TUB Detection Fault",
        "x5",
        "69",
        "3");
    }
}
