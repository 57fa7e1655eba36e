/*
 * Gives a set of alarms and events fixed integer ids and display texts, and hands them to a
 * fault-management definition repository. The public int constants are the ids other code uses,
 * and init passes each one with its text to the repository: events through registerEventDef,
 * alarms through registerAlarmDef with three extra string values. The class holds no state of its
 * own, so everything init produces lives in the repository it is given. Constants and
 * registrations are listed in the same order, and each constant appears in exactly one
 * registration call.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.faultmanagement.AlarmManager;

/**
 * Has only static members. Its constant names follow one rule: the prefix ALARM_ or EVENT_, then
 * the registered text upper-cased with each run of spaces, dots or hyphens turned into one
 * underscore, then an underscore and the id. For example "Alarm Indication Signal - P" with id 1
 * becomes ALARM_ALARM_INDICATION_SIGNAL_P_1, which is why the word ALARM appears twice.
 */
public class GeneratedAlarmDefinitions {
	
	/**
	 * Alarm ids are not in numeric order: 172 and 83 come first, then the rest ascend from 1 to
	 * 208, and init registers them in the same order. These are compile-time constant ints, so
	 * Java copies their values into every class that uses them, and changing a value means
	 * recompiling those classes too.
	 */
	public static final int ALARM_INVALID_OPTICAL_MODULE_172 = 172;
	public static final int ALARM_PDH_LOSS_OF_SIGNAL_83 = 83;
	/**
	 * Each name repeats its id at the end, so a changed value needs a renamed constant, or the
	 * suffix no longer matches the id.
	 */
	public static final int ALARM_ALARM_INDICATION_SIGNAL_P_1 = 1;
	public static final int ALARM_ALARM_INDICATION_SIGNAL_V_2 = 2;
	public static final int ALARM_AU3_ALARM_INDICATION_SIGNAL_3 = 3;
	public static final int ALARM_AU3_LOSS_OF_POINTER_4 = 4;
	public static final int ALARM_AU4_ALARM_INDICATION_SIGNAL_5 = 5;
	public static final int ALARM_AU4_LOSS_OF_POINTER_6 = 6;
	public static final int ALARM_CONNECTIVITY_RDI_P_10 = 10;
	/**
	 * The value 11 is also used by EVENT_E1PHYSPATHTERM_NOCRC4MFA_11, so a bare int does not say
	 * whether it names an alarm or an event; only the register method that receives it fixes the
	 * kind.
	 */
	public static final int ALARM_CONNECTIVITY_RDI_V_11 = 11;
	public static final int ALARM_EQUIPMENT_PROTECTION_HARDWARE_FAULT_15 = 15;
	public static final int ALARM_ET_HARDWARE_FAULT_16 = 16;
	public static final int ALARM_FAILURE_OF_PROTOCOL_17 = 17;
	public static final int ALARM_HG_ALARM_INDICATION_SIGNAL_28 = 28;
	public static final int ALARM_HG_BACKWARD_ALARM_INDICATION_SIGNAL_29 = 29;
	public static final int ALARM_HG_RECEIVE_30 = 30;
	public static final int ALARM_LOOPED_LINK_46 = 46;
	public static final int ALARM_LOSS_OF_FRAME_49 = 49;
	public static final int ALARM_LOSS_OF_POINTER_P_55 = 55;
	public static final int ALARM_LOSS_OF_POINTER_V_56 = 56;
	public static final int ALARM_LOSS_OF_SIGNAL_57 = 57;
	public static final int ALARM_MS_ALARM_INDICATION_SIGNAL_66 = 66;
	public static final int ALARM_MS_DEGRADED_SIGNAL_67 = 67;
	public static final int ALARM_MS_EXCESSIVE_BIT_ERROR_RATE_68 = 68;
	public static final int ALARM_MS_REMOTE_DEFECT_INDICATION_69 = 69;
	public static final int ALARM_PAYLOAD_MISMATCH_P_74 = 74;
	public static final int ALARM_PAYLOAD_MISMATCH_V_76 = 76;
	public static final int ALARM_PAYLOAD_RDI_P_77 = 77;
	public static final int ALARM_PAYLOAD_RDI_V_79 = 79;
	public static final int ALARM_PDH_ALARM_INDICATION_SIGNAL_80 = 80;
	public static final int ALARM_PDH_DEGRADED_SIGNAL_81 = 81;
	public static final int ALARM_PDH_LOSS_OF_FRAME_82 = 82;
	public static final int ALARM_PDH_PAYLOAD_MISMATCH_84 = 84;
	public static final int ALARM_PDH_REMOTE_DEFECT_INDICATION_85 = 85;
	public static final int ALARM_PDH_RNCI_86 = 86;
	public static final int ALARM_PDH_UNEQUIPPED_DEFECT_87 = 87;
	public static final int ALARM_REMOTE_ALARM_INDICATION_AIS_93 = 93;
	public static final int ALARM_REMOTE_ALARM_INDICATION_EQM_94 = 94;
	public static final int ALARM_REMOTE_ALARM_INDICATION_LOF_95 = 95;
	public static final int ALARM_REMOTE_ALARM_INDICATION_LOS_96 = 96;
	public static final int ALARM_SERVER_RDI_P_103 = 103;
	public static final int ALARM_SERVER_RDI_V_104 = 104;
	public static final int ALARM_TRACE_IDENTIFIER_MISMATCH_P_127 = 127;
	public static final int ALARM_TU11_ALARM_INDICATION_SIGNAL_132 = 132;
	public static final int ALARM_TU11_LOSS_OF_POINTE_133 = 133;
	public static final int ALARM_TU12_ALARM_INDICATION_SIGNAL_134 = 134;
	public static final int ALARM_TU12_LOSS_OF_POINTER_135 = 135;
	public static final int ALARM_UNEQUIPPED_DEFECT_P_136 = 136;
	public static final int ALARM_UNEQUIPPED_DEFECT_V_137 = 137;
	public static final int ALARM_VC11_DEGRADED_SIGNAL_141 = 141;
	public static final int ALARM_VC11_PAYLOAD_MISMATCH_142 = 142;
	public static final int ALARM_VC11_REMOTE_DEFECT_INDICATION_143 = 143;
	public static final int ALARM_VC11_UNEQUIPPED_DEFECT_144 = 144;
	public static final int ALARM_VC12_DEGRADED_SIGNAL_145 = 145;
	public static final int ALARM_VC12_PAYLOAD_MISMATCH_146 = 146;
	public static final int ALARM_VC12_REMOTE_DEFECT_INDICATION_147 = 147;
	public static final int ALARM_VC12_TRACE_IDENTIFIER_MISMATCH_148 = 148;
	public static final int ALARM_VC12_UNEQUIPPED_DEFECT_149 = 149;
	public static final int ALARM_VC3_DEGRADED_SIGNAL_150 = 150;
	public static final int ALARM_VC3_LOSS_OF_MULTIFRAME_151 = 151;
	public static final int ALARM_VC3_PAYLOAD_MISMATCH_152 = 152;
	public static final int ALARM_VC3_REMOTE_DEFECT_INDICATION_153 = 153;
	public static final int ALARM_VC3_TRACE_IDENTIFIER_MISMATCH_154 = 154;
	public static final int ALARM_VC3_UNEQUIPPED_DEFECT_155 = 155;
	public static final int ALARM_VC4_DEGRADED_SIGNAL_156 = 156;
	public static final int ALARM_VC4_LOSS_OF_MULTIFRAME_157 = 157;
	public static final int ALARM_VC4_PAYLOAD_MISMATCH_158 = 158;
	public static final int ALARM_VC4_REMOTE_DEFECT_INDICATION_159 = 159;
	public static final int ALARM_VC4_TRACE_IDENTIFIER_MISMATCH_160 = 160;
	public static final int ALARM_VC4_UNEQUIPPED_DEFECT_161 = 161;
	/**
	 * An alarm added after this line also needs its own registerAlarmDef call in init, because
	 * nothing links a constant to the repository by itself.
	 */
	public static final int ALARM_FAR_END_PROTECTION_LINE_FAILURE_208 = 208;

	/**
	 * Event ids form a second numbering that overlaps the alarm ids, as 11 shows. An event is
	 * registered with only an id and a text.
	 */
	public static final int EVENT_E1PHYSPATHTERM_NOCRC4MFA_11 = 11;
	public static final int EVENT_E1TTP_NOCRC4MFA_12 = 12;
	public static final int EVENT_MSPG_PROTECTIONSWITCH_24 = 24;
	public static final int EVENT_MSPG_PROTECTIONSWITCHFAILURE_25 = 25;
	public static final int EVENT_PHY_E1PPT_MI_AUTOLOCK_IND_36 = 36;
	public static final int EVENT_PHY_E3PPT_MI_AUTOLOCK_IND_37 = 37;
	public static final int EVENT_PHY_J1PPT_MI_AUTOLOCK_IND_38 = 38;
	public static final int EVENT_PHY_MSPGMI_K2MISMATCH_IND_39 = 39;
	public static final int EVENT_PHY_OS155SPI_MI_AUTOLOCK_IND_40 = 40;
	public static final int EVENT_PHY_T1PPT_MI_AUTOLOCK_IND_41 = 41;
	public static final int EVENT_PHY_T3PPT_MI_AUTOLOCK_IND_42 = 42;
	public static final int EVENT_PHY_VC12TTP_MI_AUTOLOCK_IND_43 = 43;
	/**
	 * A dot cannot appear in a Java identifier, so the dot in the registered text
	 * "PHY_Vt1.5Ttp_MI_AUTOLOCK_IND" becomes an underscore here, giving VT1_5TTP.
	 */
	public static final int EVENT_PHY_VT1_5TTP_MI_AUTOLOCK_IND_44 = 44;
	/**
	 * The hyphen and spaces in "STM-1 port disabled by license" likewise become underscores,
	 * giving STM_1_PORT_DISABLED_BY_LICENSE.
	 */
	public static final int EVENT_STM_1_PORT_DISABLED_BY_LICENSE_112 = 112;
	
	/**
	 * Registers all 14 events and then all 71 alarms with the given repository, one call each, and
	 * returns nothing. It keeps no record that it has run, so a second call repeats every
	 * registration, and the repository decides what a repeated id does. A null repository throws a
	 * NullPointerException at the first call, before anything is registered.
	 */
	public static void init(AlarmManager.DefinitionRepository definitionRepository) {
		// The registered text may differ in case and punctuation from the constant name, as
		// "E1Ttp_NOCRC4MFA" against E1TTP_NOCRC4MFA shows, so callers should use the constant
		// rather than rebuild the text.
		definitionRepository.registerEventDef(EVENT_E1PHYSPATHTERM_NOCRC4MFA_11, "E1PhysPathTerm_NoCRC4Mfa");
		definitionRepository.registerEventDef(EVENT_E1TTP_NOCRC4MFA_12, "E1Ttp_NOCRC4MFA");
		definitionRepository.registerEventDef(EVENT_MSPG_PROTECTIONSWITCH_24, "Mspg_ProtectionSwitch");
		definitionRepository.registerEventDef(EVENT_MSPG_PROTECTIONSWITCHFAILURE_25, "Mspg_ProtectionSwitchFailure");
		definitionRepository.registerEventDef(EVENT_PHY_E1PPT_MI_AUTOLOCK_IND_36, "PHY_E1Ppt_MI_AUTOLOCK_IND");
		definitionRepository.registerEventDef(EVENT_PHY_E3PPT_MI_AUTOLOCK_IND_37, "PHY_E3Ppt_MI_AUTOLOCK_IND");
		definitionRepository.registerEventDef(EVENT_PHY_J1PPT_MI_AUTOLOCK_IND_38, "PHY_J1Ppt_MI_AUTOLOCK_IND");
		definitionRepository.registerEventDef(EVENT_PHY_MSPGMI_K2MISMATCH_IND_39, "PHY_MSPGMI_K2MISMATCH_IND");
		definitionRepository.registerEventDef(EVENT_PHY_OS155SPI_MI_AUTOLOCK_IND_40, "PHY_Os155Spi_MI_AUTOLOCK_IND");
		definitionRepository.registerEventDef(EVENT_PHY_T1PPT_MI_AUTOLOCK_IND_41, "PHY_T1Ppt_MI_AUTOLOCK_IND");
		definitionRepository.registerEventDef(EVENT_PHY_T3PPT_MI_AUTOLOCK_IND_42, "PHY_T3Ppt_MI_AUTOLOCK_IND");
		definitionRepository.registerEventDef(EVENT_PHY_VC12TTP_MI_AUTOLOCK_IND_43, "PHY_Vc12Ttp_MI_AUTOLOCK_IND");
		definitionRepository.registerEventDef(EVENT_PHY_VT1_5TTP_MI_AUTOLOCK_IND_44, "PHY_Vt1.5Ttp_MI_AUTOLOCK_IND");
		definitionRepository.registerEventDef(EVENT_STM_1_PORT_DISABLED_BY_LICENSE_112, "STM-1 port disabled by license");

		// For alarms, the three trailing arguments are strings, not numbers, and nothing here
		// reads them. They repeat across alarms of one kind: every Degraded Signal alarm passes
		// "x1", "3", "4", and every Remote Defect Indication alarm passes "x1", "4", "5".
		definitionRepository.registerAlarmDef(ALARM_INVALID_OPTICAL_MODULE_172, "Invalid Optical Module", "x5", "69", "3");
		definitionRepository.registerAlarmDef(ALARM_PDH_LOSS_OF_SIGNAL_83, "PDH Loss of Signal", "x1", "8", "3");
		// Each "- P" and "- V" pair, such as ids 1 and 2, passes the same three values and differs
		// only in id and text.
		definitionRepository.registerAlarmDef(ALARM_ALARM_INDICATION_SIGNAL_P_1, "Alarm Indication Signal - P", "x1", "1", "5");
		definitionRepository.registerAlarmDef(ALARM_ALARM_INDICATION_SIGNAL_V_2, "Alarm Indication Signal - V", "x1", "1", "5");
		definitionRepository.registerAlarmDef(ALARM_AU3_ALARM_INDICATION_SIGNAL_3, "AU3 Alarm Indication Signal", "x1", "1", "5");
		// Every Loss of Pointer alarm (AU3, AU4, "- P", "- V", TU11 and TU12) shares "x1", "7",
		// "3".
		definitionRepository.registerAlarmDef(ALARM_AU3_LOSS_OF_POINTER_4, "AU3 Loss of Pointer", "x1", "7", "3");
		definitionRepository.registerAlarmDef(ALARM_AU4_ALARM_INDICATION_SIGNAL_5, "AU4 Alarm Indication Signal", "x1", "1", "5");
		definitionRepository.registerAlarmDef(ALARM_AU4_LOSS_OF_POINTER_6, "AU4 Loss of Pointer", "x1", "7", "3");
		definitionRepository.registerAlarmDef(ALARM_CONNECTIVITY_RDI_P_10, "Connectivity RDI - P", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_CONNECTIVITY_RDI_V_11, "Connectivity RDI - V", "x1", "4", "5");
		// The hardware-fault group (ids 172, 15 and 16) is the only one that uses "x5" with "69".
		// Ids 172 and 16 end in "3" and id 15 ends in "4", so the group does not share one triple.
		definitionRepository.registerAlarmDef(ALARM_EQUIPMENT_PROTECTION_HARDWARE_FAULT_15, "Equipment Protection Hardware Fault", "x5", "69", "4");
		definitionRepository.registerAlarmDef(ALARM_ET_HARDWARE_FAULT_16, "ET Hardware Fault", "x5", "69", "3");
		definitionRepository.registerAlarmDef(ALARM_FAILURE_OF_PROTOCOL_17, "Failure of Protocol", "x1", "305", "3");
		definitionRepository.registerAlarmDef(ALARM_HG_ALARM_INDICATION_SIGNAL_28, "HG Alarm Indication Signal", "x1", "1", "5");
		definitionRepository.registerAlarmDef(ALARM_HG_BACKWARD_ALARM_INDICATION_SIGNAL_29, "HG Backward Alarm Indication Signal", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_HG_RECEIVE_30, "HG Receive", "x1", "16", "5");
		definitionRepository.registerAlarmDef(ALARM_LOOPED_LINK_46, "Looped Link", "x1", "10", "5");
		definitionRepository.registerAlarmDef(ALARM_LOSS_OF_FRAME_49, "Loss of Frame", "x1", "6", "3");
		definitionRepository.registerAlarmDef(ALARM_LOSS_OF_POINTER_P_55, "Loss of Pointer - P", "x1", "7", "3");
		definitionRepository.registerAlarmDef(ALARM_LOSS_OF_POINTER_V_56, "Loss of Pointer - V", "x1", "7", "3");
		// Loss of Signal (57) and PDH Loss of Signal (83) pass the same values, "x1", "8", "3",
		// even though 83 is registered near the top of the list.
		definitionRepository.registerAlarmDef(ALARM_LOSS_OF_SIGNAL_57, "Loss of Signal", "x1", "8", "3");
		definitionRepository.registerAlarmDef(ALARM_MS_ALARM_INDICATION_SIGNAL_66, "MS Alarm Indication Signal", "x1", "1", "5");
		definitionRepository.registerAlarmDef(ALARM_MS_DEGRADED_SIGNAL_67, "MS Degraded Signal", "x1", "3", "4");
		definitionRepository.registerAlarmDef(ALARM_MS_EXCESSIVE_BIT_ERROR_RATE_68, "MS Excessive Bit Error Rate", "x1", "12", "3");
		definitionRepository.registerAlarmDef(ALARM_MS_REMOTE_DEFECT_INDICATION_69, "MS Remote Defect Indication", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_PAYLOAD_MISMATCH_P_74, "Payload Mismatch - P", "x1", "9", "3");
		definitionRepository.registerAlarmDef(ALARM_PAYLOAD_MISMATCH_V_76, "Payload Mismatch - V", "x1", "9", "3");
		definitionRepository.registerAlarmDef(ALARM_PAYLOAD_RDI_P_77, "Payload RDI - P", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_PAYLOAD_RDI_V_79, "Payload RDI - V", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_PDH_ALARM_INDICATION_SIGNAL_80, "PDH Alarm Indication Signal", "x1", "1", "5");
		definitionRepository.registerAlarmDef(ALARM_PDH_DEGRADED_SIGNAL_81, "PDH Degraded Signal", "x1", "3", "4");
		definitionRepository.registerAlarmDef(ALARM_PDH_LOSS_OF_FRAME_82, "PDH Loss of Frame", "x1", "6", "3");
		// Every Payload Mismatch alarm, from "- P" and "- V" through PDH and VC11 to VC4, passes
		// "x1", "9", "3".
		definitionRepository.registerAlarmDef(ALARM_PDH_PAYLOAD_MISMATCH_84, "PDH Payload Mismatch", "x1", "9", "3");
		definitionRepository.registerAlarmDef(ALARM_PDH_REMOTE_DEFECT_INDICATION_85, "PDH Remote Defect Indication", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_PDH_RNCI_86, "PDH RNCI", "x1", "342", "5");
		definitionRepository.registerAlarmDef(ALARM_PDH_UNEQUIPPED_DEFECT_87, "PDH Unequipped Defect", "x1", "15", "3");
		definitionRepository.registerAlarmDef(ALARM_REMOTE_ALARM_INDICATION_AIS_93, "Remote Alarm Indication - AIS", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_REMOTE_ALARM_INDICATION_EQM_94, "Remote Alarm Indication - EQM", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_REMOTE_ALARM_INDICATION_LOF_95, "Remote Alarm Indication - LOF", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_REMOTE_ALARM_INDICATION_LOS_96, "Remote Alarm Indication - LOS", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_SERVER_RDI_P_103, "Server RDI - P", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_SERVER_RDI_V_104, "Server RDI - V", "x1", "4", "5");
		// Every Trace Identifier Mismatch alarm, here and for VC12, VC3 and VC4, passes "x1",
		// "13", "3".
		definitionRepository.registerAlarmDef(ALARM_TRACE_IDENTIFIER_MISMATCH_P_127, "Trace Identifier Mismatch - P", "x1", "13", "3");
		definitionRepository.registerAlarmDef(ALARM_TU11_ALARM_INDICATION_SIGNAL_132, "TU11 Alarm Indication Signal", "x1", "1", "5");
		definitionRepository.registerAlarmDef(ALARM_TU11_LOSS_OF_POINTE_133, "TU11 Loss of Pointe", "x1", "7", "3");
		definitionRepository.registerAlarmDef(ALARM_TU12_ALARM_INDICATION_SIGNAL_134, "TU12 Alarm Indication Signal", "x1", "1", "5");
		definitionRepository.registerAlarmDef(ALARM_TU12_LOSS_OF_POINTER_135, "TU12 Loss of Pointer", "x1", "7", "3");
		// Every Unequipped Defect alarm, from PDH through VC4, passes "x1", "15", "3".
		definitionRepository.registerAlarmDef(ALARM_UNEQUIPPED_DEFECT_P_136, "Unequipped Defect - P", "x1", "15", "3");
		definitionRepository.registerAlarmDef(ALARM_UNEQUIPPED_DEFECT_V_137, "Unequipped Defect - V", "x1", "15", "3");
		definitionRepository.registerAlarmDef(ALARM_VC11_DEGRADED_SIGNAL_141, "VC11 Degraded Signal", "x1", "3", "4");
		definitionRepository.registerAlarmDef(ALARM_VC11_PAYLOAD_MISMATCH_142, "VC11 Payload Mismatch", "x1", "9", "3");
		definitionRepository.registerAlarmDef(ALARM_VC11_REMOTE_DEFECT_INDICATION_143, "VC11 Remote Defect Indication", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_VC11_UNEQUIPPED_DEFECT_144, "VC11 Unequipped Defect", "x1", "15", "3");
		definitionRepository.registerAlarmDef(ALARM_VC12_DEGRADED_SIGNAL_145, "VC12 Degraded Signal", "x1", "3", "4");
		definitionRepository.registerAlarmDef(ALARM_VC12_PAYLOAD_MISMATCH_146, "VC12 Payload Mismatch", "x1", "9", "3");
		definitionRepository.registerAlarmDef(ALARM_VC12_REMOTE_DEFECT_INDICATION_147, "VC12 Remote Defect Indication", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_VC12_TRACE_IDENTIFIER_MISMATCH_148, "VC12 Trace Identifier Mismatch", "x1", "13", "3");
		definitionRepository.registerAlarmDef(ALARM_VC12_UNEQUIPPED_DEFECT_149, "VC12 Unequipped Defect", "x1", "15", "3");
		definitionRepository.registerAlarmDef(ALARM_VC3_DEGRADED_SIGNAL_150, "VC3 Degraded Signal", "x1", "3", "4");
		// The two Loss of MultiFrame alarms pass "16" as the middle value, as HG Receive does, but
		// they end in "3" where HG Receive ends in "5".
		definitionRepository.registerAlarmDef(ALARM_VC3_LOSS_OF_MULTIFRAME_151, "VC3 Loss of MultiFrame", "x1", "16", "3");
		definitionRepository.registerAlarmDef(ALARM_VC3_PAYLOAD_MISMATCH_152, "VC3 Payload Mismatch", "x1", "9", "3");
		definitionRepository.registerAlarmDef(ALARM_VC3_REMOTE_DEFECT_INDICATION_153, "VC3 Remote Defect Indication", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_VC3_TRACE_IDENTIFIER_MISMATCH_154, "VC3 Trace Identifier Mismatch", "x1", "13", "3");
		definitionRepository.registerAlarmDef(ALARM_VC3_UNEQUIPPED_DEFECT_155, "VC3 Unequipped Defect", "x1", "15", "3");
		definitionRepository.registerAlarmDef(ALARM_VC4_DEGRADED_SIGNAL_156, "VC4 Degraded Signal", "x1", "3", "4");
		definitionRepository.registerAlarmDef(ALARM_VC4_LOSS_OF_MULTIFRAME_157, "VC4 Loss of MultiFrame", "x1", "16", "3");
		definitionRepository.registerAlarmDef(ALARM_VC4_PAYLOAD_MISMATCH_158, "VC4 Payload Mismatch", "x1", "9", "3");
		definitionRepository.registerAlarmDef(ALARM_VC4_REMOTE_DEFECT_INDICATION_159, "VC4 Remote Defect Indication", "x1", "4", "5");
		definitionRepository.registerAlarmDef(ALARM_VC4_TRACE_IDENTIFIER_MISMATCH_160, "VC4 Trace Identifier Mismatch", "x1", "13", "3");
		definitionRepository.registerAlarmDef(ALARM_VC4_UNEQUIPPED_DEFECT_161, "VC4 Unequipped Defect", "x1", "15", "3");
		// This last registration pairs with the last alarm constant, 208. Putting new entries at
		// matching positions in both lists keeps the one-to-one order the rest of the file
		// follows.
		definitionRepository.registerAlarmDef(ALARM_FAR_END_PROTECTION_LINE_FAILURE_208, "Far-End Protection Line Failure", "x1", "60", "5");
	}
}
