/*
 * Registers alarm mappings with AlarmHandler, tying each alarm id from GeneratedAlarmDefinitions
 * to a small number, a low/high range pair and a managed object class name. Callers use the static
 * initiate method; the private constructor means no instance is ever made. initiate runs the
 * generic step and then the non-generic step, and every registration sits in the second step,
 * grouped by class: SwitchModule, InternalLinkGroup, SwitchInternalLink and PlugInUnit.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.mao.AlarmHandler;

/**
 * Alarm mappings related to FRO alarms.
 */
class FroAlarmMappings {

    /**
     * Holds only static members, so construction is blocked.
     */
    private FroAlarmMappings() {
    }

    /**
     * Each call repeats every registration below; how AlarmHandler treats a repeated mapping is
     * decided there.
     */
    static void initiate(){
        initGenericAlarms();
        initNonGenericAlarns();
    }

    private static void initNonGenericAlarns() {

        // Switch module range alarms.
        int swmLoRange = 230921, swmHiRange = 230922;
        // Every mapping in this group passes the same class name and the same low/high pair
        // declared just above.
        String swmClass = "SwitchModule";

        // The second argument tells the alarms of one group apart: here loss of redundancy A and B
        // get 3 and 4, and plane A and B faults get 1 and 2, so each of the four values is used
        // once.
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_LOSS_OF_SWITCH_REDUNDANCY_PLANE_A_58, 3, swmLoRange, swmHiRange, swmClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_LOSS_OF_SWITCH_REDUNDANCY_PLANE_B_59, 4, swmLoRange, swmHiRange, swmClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_PLANE_A_FAULT_119, 1, swmLoRange, swmHiRange, swmClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_PLANE_B_FAULT_120, 2, swmLoRange, swmHiRange, swmClass);

        // Internal link group range alarms.
        int lgLoRange = 231433, lgHiRange = 231434;
        String lgClass = "InternalLinkGroup";

        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_INTERNAL_LINK_GROUP_0_FAULT_110, 1, lgLoRange, lgHiRange, lgClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_INTERNAL_LINK_GROUP_1_FAULT_111, 2, lgLoRange, lgHiRange, lgClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_INTERNAL_LINK_GROUP_2_FAULT_112, 3, lgLoRange, lgHiRange, lgClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_INTERNAL_LINK_GROUP_3_FAULT_113, 4, lgLoRange, lgHiRange, lgClass);

        // The link redundancy numbers 10 to 13 follow the group 0 to 3 order and stay clear of the
        // 1 to 4 that the link group faults above use in the same class.
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_0_51, 10, lgLoRange, lgHiRange, lgClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_1_52, 11, lgLoRange, lgHiRange, lgClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_2_53, 12, lgLoRange, lgHiRange, lgClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_LOSS_OF_LINK_REDUNDANCY_GROUP_3_54, 13, lgLoRange, lgHiRange, lgClass);

        // Switch internal link range alarms.
        int intLinkLoRange = 231689, intLinkHiRange = 231690;
        String intLinkClass = "SwitchInternalLink";

        // This class has a single mapping, with number 1.
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_INTERNAL_LINK_FAULT_109, 1, intLinkLoRange, intLinkHiRange, intLinkClass);

        // PlugInUnit range alarms.
        int pluLoRange = 231177, pluHiRange = 231178;
        String pluClass = "PlugInUnit";

        // The numbers need not be contiguous or follow declaration order: core gets 2, port 1 and
        // the two DBM alarms 4 and 5.
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_CORE_FAULT_108, 2, pluLoRange, pluHiRange, pluClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_PORT_FAULT_121, 1, pluLoRange, pluHiRange, pluClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_DBM_PLL_TUNING_FAULT_239, 4, pluLoRange, pluHiRange, pluClass);
        AlarmHandler.registerAlarmMapping(GeneratedAlarmDefinitions.ALARM_SWITCH_DBM_TUB_DETECTION_FAULT_240, 5, pluLoRange, pluHiRange, pluClass);
    }


    private static void initGenericAlarms() {

    }
}
