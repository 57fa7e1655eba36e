/*
 * Holds the fixed tables for PM events on eight interfaces: an index for each interface, a
 * standard-version string for each interface, seven measurement message enums, and for each
 * interface an EventProperties array with a matching set of int message ids. No method runs here;
 * the static initialisers set every value when the class loads. The int ids and the first
 * EventProperties argument carry the same numbers, so an id picks out an entry by value. Each
 * interface owns a block of 128 ids in index order, RRC from 0 up to SABP from 896, so integer
 * division by 128 gives the interface index, e.g. 899 / 128 = 7 = SABP_ID.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmconstants;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.EventProperties;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MeasurementMessagesEnum;

/**
 * Contains constants used in Roam_IfPM
 *
 */
@SuppressWarnings("PMD")
public class RoamIfPmEvents {

    //
    // General constants
    //
    public static final String RoamIfPmDoc_10_1551AXD_10503_1_Version = "N10";//file name
    /**
     * The literal starts with a space and has another space after the dash. Trimming or
     * reformatting it gives a different String value, so any edit must keep those characters
     * exactly as written.
     */
    public static final String RoamIfPmDoc_10_1551AXD_10503_1_FFV = " 7- 2";//first field value
    /**
     * Unlike the first field value, this one has no padding around its dash. The three RoamIfPmDoc
     * strings share one name stem and differ only in their suffix.
     */
    public static final String RoamIfPmDoc_10_1551AXD_10503_1_SFV = "1-1"; //second field value
    // This constant holds the size of the InterfacePointerArray. (= 8 interfaces)

    public static final int NOF_KNOWN_PROTOCOLS = 8;

    // Indexes into the InterfacePointerArray, indicating the type of interface.
    // List of defined indexes
    public static final int RRC_ID = 0;
    /**
     * Each index constant equals the start of its interface's id block divided by 128: NBAP ids
     * start at 128, and 128 / 128 = 1.
     */
    public static final int NBAP_ID = 1;
    /**
     * RANAP ids run from 256 to 294, all inside 256..383, so integer division by 128 maps each of
     * them to this index: 294 / 128 = 2.
     */
    public static final int RANAP_ID = 2;
    /**
     * INTERNAL ids 384..480 all divide to 3. The indexes 0..7 stay below NOF_KNOWN_PROTOCOLS, so
     * an array of that size has exactly one slot for each index.
     */
    public static final int INTERNAL_ID = 3;
    /**
     * INTERNAL comes before RNSAP in this numbering, and the id blocks follow the same order,
     * which is why 512 / 128 = 4 lands here and not on 3.
     */
    public static final int RNSAP_ID = 4;
    /**
     * INTERNAL_MEAS ids 640..643 fall in the sixth block of 128: 643 / 128 = 5 by integer
     * division, matching this index.
     */
    public static final int INTERNAL_MEAS_ID = 5;
    /**
     * PCAP ids 768..774 give 768 / 128 = 6 and 774 / 128 = 6.
     */
    public static final int PCAP_ID = 6;
    /**
     * The highest index, equal to NOF_KNOWN_PROTOCOLS - 1. Keeping the id / 128 rule for a further
     * interface would take index 8, a count of 9 and ids starting at 1024, because SABP already
     * fills the block up to 1023.
     */
    public static final int SABP_ID = 7;

    // Defines MeasurementMessageIds 'constants' for each message and setting them to unique indexes.
    public static final MeasurementMessagesEnum UPLINK_SIR = new MeasurementMessagesEnum("MEASUREMENT_UPLINK_SIR", 0);
    /**
     * Each measurement enum gets a distinct index, counting up from 0 in declaration order. This
     * one takes 1, right after UPLINK_SIR.
     */
    public static final MeasurementMessagesEnum TRANSMITTED_CODE_POWER = new MeasurementMessagesEnum(
            "MEASUREMENT_TRANSMITTED_CODE_POWER", 1);
    /**
     * Each label adds a MEASUREMENT_ prefix to the field name, so the Java name and the label
     * string differ by that prefix. These indexes reuse the numbers 0..6 that the RRC ids also
     * use, but they belong to a class type rather than int, so the compiler keeps the two kinds
     * apart.
     */
    public static final MeasurementMessagesEnum MAXIMUM_UE_TX_POWER = new MeasurementMessagesEnum(
            "MEASUREMENT_MAXIMUM_UE_TX_POWER", 2);
    /**
     * Index 3. The sequence has no gaps, so seven objects cover indexes 0 to 6.
     */
    public static final MeasurementMessagesEnum DOWNLINK_TRANSPORT_CHANNEL_BLER = new MeasurementMessagesEnum(
            "MEASUREMENT_DOWNLINK_TRANSPORT_CHANNEL_BLER", 3);
    /**
     * Index 4. A repeated index would give two measurement messages the same number, so a new
     * entry takes the next free value, 7, rather than reusing one.
     */
    public static final MeasurementMessagesEnum UE_TRANSMITTED_POWER = new MeasurementMessagesEnum(
            "MEASUREMENT_UE_TRANSMITTED_POWER", 4);
    /**
     * Index 5. The label names a single message with one index, even though it carries two
     * measurement names.
     */
    public static final MeasurementMessagesEnum CPICH_ECNO_RSCP = new MeasurementMessagesEnum(
            "MEASUREMENT_CPICH_ECNO_RSCP", 5);
    /**
     * Index 6 is the highest, and 6 + 1 = 7 equals the number of measurement enums declared here,
     * so a table indexed by these values needs seven slots.
     */
    public static final MeasurementMessagesEnum UE_POSITIONING = new MeasurementMessagesEnum(
            "MEASUREMENT_UE_POSITIONING", 6);

    // Standard versions of RRC, NBAP, RANAP, INTERNAL, RNSAP, INTERNAL_MEAS, PCAP and SABP
    public static final String RRC_VERSION = "3GPP TS 25.331 V9.2.0";
    /**
     * NBAP, RANAP and RNSAP use eight dot-separated numbers. RRC, PCAP and SABP instead name a
     * 3GPP TS specification and its version, so the two groups do not share one text format.
     */
    public static final String NBAP_VERSION = "0.4.0.0.20.3.2.1";
    /**
     * Differs from the NBAP string only in its seventh field, 0 instead of 2.
     */
    public static final String RANAP_VERSION = "0.4.0.0.20.3.0.1";
    /**
     * No standard text is given for INTERNAL. The value is a zero-length string, not null, so
     * calling length() or equals() on it does not throw.
     */
    public static final String INTERNAL_VERSION = "";
    /**
     * Shares its first six fields with NBAP and RANAP and has 1 in the seventh, between RANAP's 0
     * and NBAP's 2.
     */
    public static final String RNSAP_VERSION = "0.4.0.0.20.3.1.1";
    /**
     * As with INTERNAL_VERSION, this is a zero-length string rather than null.
     */
    public static final String INTERNAL_MEAS_VERSION = "";
    /**
     * Uses the same form as RRC_VERSION: the specification number, then a version prefixed with V.
     */
    public static final String PCAP_VERSION = "3GPP TS 25.453 V7.6.0";
    /**
     * The eight version strings line up one for one with the eight interface indexes, in the same
     * order, RRC through SABP.
     */
    public static final String SABP_VERSION = "3GPP TS 25.419 V6.2.0";

    // Event properties of each interface, one entry per message event.

    public static final EventProperties[] RRC = {
            new EventProperties(0, 1, 1, 0, true, "RRC_ACTIVE_SET_UPDATE"),
            new EventProperties(1, 1, 1, 0, true, "RRC_ACTIVE_SET_UPDATE_COMPLETE"),
            new EventProperties(2, 1, 1, 0, true, "RRC_ACTIVE_SET_UPDATE_FAILURE"),
            new EventProperties(3, 1, 1, 0, true, "RRC_CELL_UPDATE"),
            new EventProperties(4, 1, 1, 0, true, "RRC_CELL_UPDATE_CONFIRM"),
            new EventProperties(5, 1, 1, 0, true, "RRC_DOWNLINK_DIRECT_TRANSFER"),
            new EventProperties(6, 1, 1, 0, true, "RRC_MEASUREMENT_CONTROL"),
            new EventProperties(7, 1, 1, 0, true, "RRC_MEASUREMENT_CONTROL_FAILURE"),
            new EventProperties(8, 1, 1, 0, false, "RRC_MEASUREMENT_REPORT"),
            new EventProperties(9, 1, 1, 0, true, "RRC_PAGING_TYPE_2"),
            new EventProperties(10, 1, 1, 0, true, "RRC_RADIO_BEARER_RECONFIGURATION"),
            new EventProperties(11, 1, 1, 0, true, "RRC_RADIO_BEARER_RECONFIGURATION_COMPLETE"),
            new EventProperties(12, 1, 1, 0, true, "RRC_RADIO_BEARER_RECONFIGURATION_FAILURE"),
            new EventProperties(13, 1, 1, 0, true, "RRC_RADIO_BEARER_RELEASE"),
            new EventProperties(14, 1, 1, 0, true, "RRC_RADIO_BEARER_RELEASE_COMPLETE"),
            new EventProperties(15, 1, 1, 0, true, "RRC_RADIO_BEARER_RELEASE_FAILURE"),
            new EventProperties(16, 1, 1, 0, true, "RRC_RADIO_BEARER_SETUP"),
            new EventProperties(17, 1, 1, 0, true, "RRC_RADIO_BEARER_SETUP_COMPLETE"),
            new EventProperties(18, 1, 1, 0, true, "RRC_RADIO_BEARER_SETUP_FAILURE"),
            new EventProperties(19, 1, 1, 0, true, "RRC_RRC_CONNECTION_RELEASE"),
            new EventProperties(20, 1, 1, 0, true, "RRC_RRC_CONNECTION_RELEASE_COMPLETE"),
            new EventProperties(21, 1, 1, 0, true, "RRC_RRC_STATUS"),
            new EventProperties(22, 1, 1, 0, false, "RRC_SECURITY_MODE_COMMAND"),
            new EventProperties(23, 1, 1, 0, true, "RRC_SECURITY_MODE_COMPLETE"),
            new EventProperties(24, 1, 1, 0, true, "RRC_SECURITY_MODE_FAILURE"),
            new EventProperties(25, 1, 1, 0, true, "RRC_SIGNALLING_CONNECTION_RELEASE"),
            new EventProperties(26, 1, 1, 0, true, "RRC_SIGNALLING_CONNECTION_RELEASE_INDICATION"),
            new EventProperties(27, 1, 1, 0, true, "RRC_UE_CAPABILITY_INFORMATION"),
            new EventProperties(28, 1, 1, 0, true, "RRC_UE_CAPABILITY_INFORMATION_CONFIRM"),
            new EventProperties(29, 1, 1, 0, true, "RRC_UPLINK_DIRECT_TRANSFER"),
            new EventProperties(30, 1, 1, 0, true, "RRC_UTRAN_MOBILITY_INFORMATION_CONFIRM"),
            new EventProperties(31, 1, -1, 0, true, "RRC_INITIAL_DIRECT_TRANSFER"),
            new EventProperties(33, 1, -1, 0, true, "RRC_RRC_CONNECTION_REJECT"),
            new EventProperties(34, 1, -1, 0, true, "RRC_RRC_CONNECTION_REQUEST"),
            new EventProperties(35, 1, -1, 0, true, "RRC_RRC_CONNECTION_SETUP"),
            new EventProperties(36, 1, -1, 0, true, "RRC_RRC_CONNECTION_SETUP_COMPLETE"),
            new EventProperties(37, 0, -1, 0, false, "RRC_SYSTEM_INFORMATION_CHANGE_INDICATION"),
            new EventProperties(38, 1, 1, 0, true, "RRC_HANDOVER_FROM_UTRAN_COMMAND"),
            new EventProperties(39, 1, 1, 0, true, "RRC_HANDOVER_FROM_UTRAN_FAILURE"),
            new EventProperties(40, 1, 1, 0, true, "RRC_PHYSICAL_CHANNEL_RECONFIGURATION"),
            new EventProperties(41, 1, 1, 0, true, "RRC_PHYSICAL_CHANNEL_RECONFIGURATION_COMPLETE"),
            new EventProperties(42, 1, 1, 0, true, "RRC_PHYSICAL_CHANNEL_RECONFIGURATION_FAILURE"),
            new EventProperties(43, 1, 1, 0, true, "RRC_UTRAN_MOBILITY_INFORMATION"),
            new EventProperties(44, 1, 1, 0, true, "RRC_UTRAN_MOBILITY_INFORMATION_FAILURE"),
            new EventProperties(45, 1, 1, 0, true, "RRC_CELL_CHANGE_ORDER_FROM_UTRAN"),
            new EventProperties(46, 1, 1, 0, true, "RRC_CELL_CHANGE_ORDER_FROM_UTRAN_FAILURE"),
            new EventProperties(47, 1, 1, 0, true, "RRC_UE_CAPABILITY_ENQUIRY"),
            new EventProperties(48, 1, 1, 0, true, "RRC_URA_UPDATE"),
            new EventProperties(49, 1, 1, 0, true, "RRC_URA_UPDATE_CONFIRM"),
            new EventProperties(50, 1, 1, 0, true, "RRC_TRANSPORT_CHANNEL_RECONFIGURATION"),
            new EventProperties(51, 1, 1, 0, true, "RRC_TRANSPORT_CHANNEL_RECONFIGURATION_COMPLETE"),
            new EventProperties(52, -1, -1, 0, false, "RRC_MBMS_GENERAL_INFORMATION"),
            new EventProperties(53, -1, -1, 0, false, "RRC_MBMS_MODIFIED_SERVICES_INFORMATION"),
            new EventProperties(54, -1, -1, 0, false, "RRC_MBMS_UNMODIFIED_SERVICES_INFORMATION"),
            new EventProperties(55, -1, -1, 0, false, "RRC_MBMS_COMMON_P_T_M_RB_INFORMATION"),
            new EventProperties(56, -1, -1, 0, false, "RRC_MBMS_CURRENT_CELL_P_T_M_RB_INFORMATION"),
            new EventProperties(57, -1, -1, 0, false, "RRC_MBMS_NEIGHBOURING_CELL_P_T_M_RB_INFORMATION"),
            new EventProperties(58, 1, 1, 0, true, "RRC_TRANSPORT_FORMAT_COMBINATION_CONTROL_FAILURE"),
            new EventProperties(59, 1, 1, 0, true, "RRC_TRANSPORT_FORMAT_COMBINATION_CONTROL"),
            new EventProperties(60, 1, 1, 0, true, "RRC_HANDOVER_TO_UTRAN_COMPLETE")
    };

    // NBAP
    public static final EventProperties[] NBAP = {
            new EventProperties(128, 1, 1, 0, true, "NBAP_RADIO_LINK_SETUP_REQUEST"),
            new EventProperties(129, 1, 1, 0, true, "NBAP_RADIO_LINK_SETUP_RESPONSE"),
            new EventProperties(130, 1, 1, 0, true, "NBAP_RADIO_LINK_SETUP_FAILURE"),
            new EventProperties(131, 1, 1, 0, true, "NBAP_RADIO_LINK_ADDITION_REQUEST"),
            new EventProperties(132, 1, 1, 0, true, "NBAP_RADIO_LINK_ADDITION_RESPONSE"),
            new EventProperties(133, 1, 1, 0, true, "NBAP_RADIO_LINK_ADDITION_FAILURE"),
            new EventProperties(134, 1, 1, 0, true, "NBAP_RADIO_LINK_RECONFIGURATION_PREPARE"),
            new EventProperties(135, 1, 1, 0, true, "NBAP_RADIO_LINK_RECONFIGURATION_READY"),
            new EventProperties(136, 1, 1, 0, true, "NBAP_RADIO_LINK_RECONFIGURATION_FAILURE"),
            new EventProperties(137, 1, 1, 0, true, "NBAP_RADIO_LINK_RECONFIGURATION_COMMIT"),
            new EventProperties(138, 1, 1, 0, true, "NBAP_RADIO_LINK_RECONFIGURATION_CANCEL"),
            new EventProperties(139, 1, 1, 0, true, "NBAP_RADIO_LINK_DELETION_REQUEST"),
            new EventProperties(140, 1, 1, 0, true, "NBAP_RADIO_LINK_DELETION_RESPONSE"),
            new EventProperties(141, 1, 1, 0, true, "NBAP_DL_POWER_CONTROL_REQUEST"),
            new EventProperties(142, 1, 1, 0, true, "NBAP_DEDICATED_MEASUREMENT_INITIATION_REQUEST"),
            new EventProperties(143, 1, 1, 0, true, "NBAP_DEDICATED_MEASUREMENT_INITIATION_RESPONSE"),
            new EventProperties(144, 1, 1, 0, true, "NBAP_DEDICATED_MEASUREMENT_INITIATION_FAILURE"),
            new EventProperties(145, 1, 1, 0, true, "NBAP_DEDICATED_MEASUREMENT_REPORT"),
            new EventProperties(146, 1, 1, 0, true, "NBAP_DEDICATED_MEASUREMENT_TERMINATION_REQUEST"),
            new EventProperties(147, 1, 1, 0, true, "NBAP_DEDICATED_MEASUREMENT_FAILURE_INDICATION"),
            new EventProperties(148, 1, 1, 0, true, "NBAP_RADIO_LINK_FAILURE_INDICATION"),
            new EventProperties(149, 1, 1, 0, true, "NBAP_RADIO_LINK_RESTORE_INDICATION"),
            new EventProperties(150, 0, -1, 0, false, "NBAP_ERROR_INDICATION"),
            new EventProperties(151, 0, -1, 0, false, "NBAP_COMMON_TRANSPORT_CHANNEL_SETUP_REQUEST"),
            new EventProperties(152, 0, -1, 0, false, "NBAP_COMMON_TRANSPORT_CHANNEL_SETUP_RESPONSE"),
            new EventProperties(153, 0, -1, 0, false, "NBAP_COMMON_TRANSPORT_CHANNEL_SETUP_FAILURE"),
            new EventProperties(154, 0, -1, 0, false, "NBAP_COMMON_TRANSPORT_CHANNEL_RECONFIGURATION_REQUEST"),
            new EventProperties(155, 0, -1, 0, false, "NBAP_COMMON_TRANSPORT_CHANNEL_RECONFIGURATION_RESPONSE"),
            new EventProperties(156, 0, -1, 0, false, "NBAP_COMMON_TRANSPORT_CHANNEL_RECONFIGURATION_FAILURE"),
            new EventProperties(157, 0, -1, 0, false, "NBAP_COMMON_TRANSPORT_CHANNEL_DELETION_REQUEST"),
            new EventProperties(158, 0, -1, 0, false, "NBAP_COMMON_TRANSPORT_CHANNEL_DELETION_RESPONSE"),
            new EventProperties(159, 0, -1, 0, false, "NBAP_AUDIT_REQUIRED_INDICATION"),
            new EventProperties(160, 0, -1, 0, false, "NBAP_AUDIT_REQUEST"),
            new EventProperties(161, 0, -1, 0, false, "NBAP_AUDIT_RESPONSE"),
            new EventProperties(162, 0, -1, 0, false, "NBAP_AUDIT_FAILURE"),
            new EventProperties(163, 0, -1, 0, false, "NBAP_COMMON_MEASUREMENT_INITIATION_REQUEST"),
            new EventProperties(164, 0, -1, 0, false, "NBAP_COMMON_MEASUREMENT_INITIATION_RESPONSE"),
            new EventProperties(165, 0, -1, 0, false, "NBAP_COMMON_MEASUREMENT_INITIATION_FAILURE"),
            new EventProperties(166, 0, -1, 0, false, "NBAP_COMMON_MEASUREMENT_REPORT"),
            new EventProperties(167, 0, -1, 0, false, "NBAP_COMMON_MEASUREMENT_TERMINATION_REQUEST"),
            new EventProperties(168, 0, -1, 0, false, "NBAP_COMMON_MEASUREMENT_FAILURE_INDICATION"),
            new EventProperties(169, 0, -1, 0, false, "NBAP_CELL_SETUP_REQUEST"),
            new EventProperties(170, 0, -1, 0, false, "NBAP_CELL_SETUP_RESPONSE"),
            new EventProperties(171, 0, -1, 0, false, "NBAP_CELL_SETUP_FAILURE"),
            new EventProperties(172, 0, -1, 0, false, "NBAP_CELL_RECONFIGURATION_REQUEST"),
            new EventProperties(173, 0, -1, 0, false, "NBAP_CELL_RECONFIGURATION_RESPONSE"),
            new EventProperties(174, 0, -1, 0, false, "NBAP_CELL_RECONFIGURATION_FAILURE"),
            new EventProperties(175, 0, -1, 0, false, "NBAP_CELL_DELETION_REQUEST"),
            new EventProperties(176, 0, -1, 0, false, "NBAP_CELL_DELETION_RESPONSE"),
            new EventProperties(177, 0, -1, 0, false, "NBAP_RESOURCE_STATUS_INDICATION"),
            new EventProperties(178, 0, -1, 0, false, "NBAP_SYSTEM_INFORMATION_UPDATE_REQUEST"),
            new EventProperties(179, 0, -1, 0, false, "NBAP_SYSTEM_INFORMATION_UPDATE_RESPONSE"),
            new EventProperties(180, 0, -1, 0, false, "NBAP_SYSTEM_INFORMATION_UPDATE_FAILURE"),
            new EventProperties(181, 0, -1, 0, false, "NBAP_RESET_REQUEST"),
            new EventProperties(182, 0, -1, 0, false, "NBAP_RESET_RESPONSE"),
            new EventProperties(183, 1, 1, 0, true, "NBAP_COMPRESSED_MODE_COMMAND"),
            new EventProperties(184, 1, 1, 0, true, "NBAP_RADIO_LINK_PARAMETER_UPDATE_INDICATION"),
            new EventProperties(185, 0, -1, 0, false, "NBAP_PHYSICAL_SHARED_CHANNEL_RECONFIGURATION_REQUEST"),
            new EventProperties(186, 0, -1, 0, false, "NBAP_PHYSICAL_SHARED_CHANNEL_RECONFIGURATION_RESPONSE"),
            new EventProperties(187, 0, -1, 0, false, "NBAP_PHYSICAL_SHARED_CHANNEL_RECONFIGURATION_FAILURE"),
            new EventProperties(188, -1, -1, 0, false, "NBAP_MBMS_NOTIFICATION_UPDATE_COMMAND"),
            new EventProperties(189, 1, 1, 0, true, "NBAP_SECONDARY_UL_FREQUENCY_REPORT"),
            new EventProperties(190, 1, 1, 0, true, "NBAP_SECONDARY_UL_FREQUENCY_UPDATE_INDICATION"),
            new EventProperties(191, 1, 1, 0, true, "NBAP_RADIO_LINK_PREEMPTION_REQUIRED_INDICATION"),
            new EventProperties(192, 1, 1, 0, true, "NBAP_RADIO_LINK_ACTIVATION_COMMAND")
    };

    // RANAP
    public static final EventProperties[] RANAP = {
            new EventProperties(256, 1, 1, 0, true, "RANAP_RAB_ASSIGNMENT_REQUEST"),
            new EventProperties(257, 1, 1, 0, true, "RANAP_RAB_ASSIGNMENT_RESPONSE"),
            new EventProperties(258, 1, 1, 0, true, "RANAP_IU_RELEASE_REQUEST"),
            new EventProperties(259, 1, 1, 0, true, "RANAP_IU_RELEASE_COMMAND"),
            new EventProperties(260, 1, 1, 0, true, "RANAP_IU_RELEASE_COMPLETE"),
            new EventProperties(261, 1, 1, 0, true, "RANAP_SECURITY_MODE_COMMAND"),
            new EventProperties(262, 1, 1, 0, true, "RANAP_SECURITY_MODE_COMPLETE"),
            new EventProperties(263, 1, 1, 0, true, "RANAP_SECURITY_MODE_REJECT"),
            new EventProperties(264, 1, 1, 0, true, "RANAP_LOCATION_REPORTING_CONTROL"),
            new EventProperties(265, 1, 1, 0, true, "RANAP_DIRECT_TRANSFER"),
            new EventProperties(266, 1, 1, 0, true, "RANAP_ERROR_INDICATION"),
            new EventProperties(267, 0, -1, 0, false, "RANAP_PAGING"),
            new EventProperties(268, 1, -1, 0, true, "RANAP_COMMON_ID"),
            new EventProperties(269, 1, -1, 0, true, "RANAP_INITIAL_UE_MESSAGE"),
            new EventProperties(270, 0, -1, 0, false, "RANAP_RESET"),
            new EventProperties(271, 0, -1, 0, false, "RANAP_RESET_ACKNOWLEDGE"),
            new EventProperties(272, 0, -1, 0, false, "RANAP_RESET_RESOURCE"),
            new EventProperties(273, 0, -1, 0, false, "RANAP_RESET_RESOURCE_ACKNOWLEDGE"),
            new EventProperties(274, 1, 1, 0, true, "RANAP_RELOCATION_REQUIRED"),
            new EventProperties(275, 1, 1, 0, true, "RANAP_RELOCATION_REQUEST"),
            new EventProperties(276, 1, 1, 0, true, "RANAP_RELOCATION_REQUEST_ACKNOWLEDGE"),
            new EventProperties(277, 1, 1, 0, true, "RANAP_RELOCATION_COMMAND"),
            new EventProperties(278, 1, 1, 0, true, "RANAP_RELOCATION_DETECT"),
            new EventProperties(279, 1, 1, 0, true, "RANAP_RELOCATION_COMPLETE"),
            new EventProperties(280, 1, 1, 0, true, "RANAP_RELOCATION_PREPARATION_FAILURE"),
            new EventProperties(281, 1, 1, 0, true, "RANAP_RELOCATION_FAILURE"),
            new EventProperties(282, 1, 1, 0, true, "RANAP_RELOCATION_CANCEL"),
            new EventProperties(283, 1, 1, 0, true, "RANAP_RELOCATION_CANCEL_ACKNOWLEDGE"),
            new EventProperties(284, 1, 1, 0, true, "RANAP_SRNS_CONTEXT_REQUEST"),
            new EventProperties(285, 1, 1, 0, true, "RANAP_SRNS_CONTEXT_RESPONSE"),
            new EventProperties(286, 1, 1, 0, true, "RANAP_SRNS_DATA_FORWARD_COMMAND"),
            new EventProperties(287, 1, 1, 0, true, "RANAP_LOCATION_REPORT"),
            new EventProperties(288, 1, 1, 0, true, "RANAP_RANAP_RELOCATION_INFORMATION"),
            new EventProperties(289, 1, 1, 0, true, "RANAP_RAB_RELEASE_REQUEST"),
            new EventProperties(290, -1, -1, 0, false, "RANAP_MBMS_SESSION_START"),
            new EventProperties(291, -1, -1, 0, false, "RANAP_MBMS_SESSION_START_RESPONSE"),
            new EventProperties(292, -1, -1, 0, false, "RANAP_MBMS_SESSION_START_FAILURE"),
            new EventProperties(293, -1, -1, 0, false, "RANAP_MBMS_SESSION_STOP"),
            new EventProperties(294, -1, -1, 0, false, "RANAP_MBMS_SESSION_STOP_RESPONSE")
    };

    //Internal
    public static final EventProperties[] INTERNAL = {
            new EventProperties(384, 1, 1, 0, false, "INTERNAL_IMSI"),
            new EventProperties(385, -1, -1, 0, false, "INTERNAL_RADIO_QUALITY_MEASUREMENTS_UEH"),
            new EventProperties(386, -1, -1, 0, false, "INTERNAL_RADIO_QUALITY_MEASUREMENTS_RNH"),
            new EventProperties(387, -1, -1, 0, false, "INTERNAL_CHANNEL_SWITCHING"),
            new EventProperties(388, -1, -1, 0, false, "INTERNAL_UL_OUTER_LOOP_POWER_CONTROL"),
            new EventProperties(389, -1, -1, 0, false, "INTERNAL_DL_POWER_MONITOR_UPDATE"),
            new EventProperties(390, -1, -1, 0, false, "INTERNAL_CELL_LOAD_MONITOR_UPDATE"),
            new EventProperties(391, -1, -1, 0, false, "INTERNAL_ADMISSION_CONTROL_RESPONSE"),
            new EventProperties(392, -1, -1, 0, false, "INTERNAL_CONGESTION_CONTROL_CHANNEL_SWITCH_AND_TERMINATE_RC"),
            new EventProperties(393, -1, -1, 0, false, "INTERNAL_START_CONGESTION"),
            new EventProperties(394, -1, -1, 0, false, "INTERNAL_STOP_CONGESTION"),
            new EventProperties(395, -1, -1, 0, false, "INTERNAL_DOWNLINK_CHANNELIZATION_CODE_ALLOCATION"),
            new EventProperties(397, -1, -1, 0, false, "INTERNAL_IRAT_HO_CC_REPORT_RECEPTION"),
            new EventProperties(398, -1, -1, 0, false, "INTERNAL_IRAT_HO_CC_EVALUATION"),
            new EventProperties(399, -1, -1, 0, false, "INTERNAL_IRAT_HO_CC_EXECUTION"),
            new EventProperties(400, -1, -1, 0, false, "INTERNAL_IRAT_CELL_CHANGE_DISCARDED_DATA"),
            new EventProperties(401, -1, -1, 0, false, "INTERNAL_CMODE_ACTIVATE"),
            new EventProperties(402, -1, -1, 0, false, "INTERNAL_CMODE_DEACTIVATE"),
            new EventProperties(403, -1, -1, 0, false, "INTERNAL_RRC_ERROR"),
            new EventProperties(404, -1, -1, 0, false, "INTERNAL_NBAP_ERROR"),
            new EventProperties(405, -1, -1, 0, false, "INTERNAL_RANAP_ERROR"),
            new EventProperties(406, -1, -1, 0, false, "INTERNAL_SOFT_HANDOVER_REPORT_RECEPTION"),
            new EventProperties(407, -1, -1, 0, false, "INTERNAL_SOFT_HANDOVER_EVALUATION"),
            new EventProperties(408, -1, -1, 0, false, "INTERNAL_SOFT_HANDOVER_EXECUTION"),
            new EventProperties(409, -1, -1, 0, false, "INTERNAL_CALL_REESTABLISHMENT"),
            new EventProperties(410, -1, -1, 0, false, "INTERNAL_MEASUREMENT_HANDLING_EVALUATION"),
            new EventProperties(411, -1, -1, 0, false, "INTERNAL_BMC_CBS_MESSAGE_DISCARDED"),
            new EventProperties(412, -1, -1, 0, false, "INTERNAL_BMC_CBS_MESSAGE_ATT_SCHEDULED"),
            new EventProperties(413, -1, -1, 0, false, "INTERNAL_RNSAP_ERROR"),
            new EventProperties(414, -1, -1, 0, false, "INTERNAL_RC_SUPERVISION"),
            new EventProperties(415, -1, -1, 0, false, "INTERNAL_RAB_ESTABLISHMENT"),
            new EventProperties(416, -1, -1, 0, false, "INTERNAL_RAB_RELEASE"),
            new EventProperties(417, 1, 1, 0, false, "INTERNAL_UE_MOVE"),
            new EventProperties(418, -1, -1, 0, false, "INTERNAL_UPLINK_SCRAMBLING_CODE_ALLOCATION"),
            new EventProperties(419, -1, -1, 0, false, "INTERNAL_MEASUREMENT_HANDLING_EXECUTION"),
            new EventProperties(420, -1, -1, 0, false, "INTERNAL_IFHO_REPORT_RECEPTION"),
            new EventProperties(421, -1, -1, 0, false, "INTERNAL_IFHO_EVALUATION"),
            new EventProperties(422, -1, -1, 0, false, "INTERNAL_IFHO_EXECUTION"),
            new EventProperties(423, -1, -1, 0, false, "INTERNAL_IFHO_EXECUTION_ACTIVE"),
            new EventProperties(426, -1, -1, 0, false, "INTERNAL_RBS_HW_MONITOR_UPDATE"),
            new EventProperties(427, -1, -1, 0, false, "INTERNAL_SOHO_DS_MISSING_NEIGHBOUR"),
            new EventProperties(428, -1, -1, 0, false, "INTERNAL_SOHO_DS_UNMONITORED_NEIGHBOUR"),
            new EventProperties(429, -1, -1, 0, false, "INTERNAL_UE_POSITIONING_QOS"),
            new EventProperties(430, -1, -1, 0, false, "INTERNAL_UE_POSITIONING_UNSUCC"),
            new EventProperties(431, -1, -1, 0, false, "INTERNAL_SYSTEM_BLOCK"),
            new EventProperties(432, -1, -1, 0, false, "INTERNAL_SUCCESSFUL_HSDSCH_CELL_CHANGE"),
            new EventProperties(433, -1, -1, 0, false, "INTERNAL_FAILED_HSDSCH_CELL_CHANGE"),
            new EventProperties(434, -1, -1, 0, false, "INTERNAL_SUCCESSFUL_HSDSCH_CELL_SELECTION_OLD_ACTIVE_SET"),
            new EventProperties(435, -1, -1, 0, false, "INTERNAL_SUCCESSFUL_HSDSCH_CELL_SELECTION_NEW_ACTIVE_SET"),
            new EventProperties(436, -1, -1, 0, false, "INTERNAL_HSDSCH_CELL_SELECTION_NO_CELL_SELECTED"),
            new EventProperties(437, -1, -1, 0, false, "INTERNAL_TWO_NON_USED_FREQ_EXCEEDED"),
            new EventProperties(438, -1, -1, 0, false, "INTERNAL_SYSTEM_RELEASE"),
            new EventProperties(439, -1, -1, 0, false, "INTERNAL_CNHHO_EXECUTION_ACTIVE"),
            new EventProperties(440, -1, -1, 0, false, "INTERNAL_PS_RELEASE_DUE_TO_CNHHO"),
            new EventProperties(441, -1, -1, 0, false, "INTERNAL_PACKET_DEDICATED_THROUGHPUT"),
            new EventProperties(442, -1, -1, 0, false, "INTERNAL_SUCCESSFUL_TRANSITION_TO_DCH"),
            new EventProperties(443, -1, -1, 0, false, "INTERNAL_FAILED_TRANSITION_TO_DCH"),
            new EventProperties(444, 0, 0, 0, false, "INTERNAL_RECORDING_FAULT"),
            new EventProperties(445, 0, 0, 0, false, "INTERNAL_RECORDING_RECOVERED"),
            new EventProperties(446, -1, -1, 0, false, "INTERNAL_PACKET_DEDICATED_THROUGHPUT_STREAMING"),
            new EventProperties(447, -1, -1, 0, false, "INTERNAL_MBMS_SESSION_START_FAILED"),
            new EventProperties(448, -1, -1, 0, false, "INTERNAL_MBMS_SESSION_START_SUCCESS"),
            new EventProperties(449, -1, -1, 0, false, "INTERNAL_MBMS_SESSION_STOP_SYSTEM"),
            new EventProperties(450, -1, -1, 0, false, "INTERNAL_MBMS_SESSION_STOP_NORMAL"),
            new EventProperties(451, -1, -1, 0, false, "INTERNAL_SYSTEM_UTILIZATION"),
            new EventProperties(452, -1, -1, 0, false, "INTERNAL_PCAP_ERROR"),
            new EventProperties(453, -1, -1, 0, false, "INTERNAL_CBS_MESSAGE_ORDER_DISCARDED"),
            new EventProperties(454, -1, -1, 0, false, "INTERNAL_PACKET_DEDICATED_THROUGHPUT_CONV_UNKNOWN"),
            new EventProperties(455, -1, -1, 0, false, "INTERNAL_PACKET_DEDICATED_THROUGHPUT_CONV_SPEECH"),
            new EventProperties(456, -1, -1, 0, false, "INTERNAL_CALL_SETUP_FAIL"),
            new EventProperties(457, -1, -1, 0, false, "INTERNAL_NORMAL_RELEASE"),
            new EventProperties(458, -1, -1, 0, false, "INTERNAL_OUT_HARD_HANDOVER_FAILURE"),
            new EventProperties(459, -1, -1, 0, false, "INTERNAL_RES_CPICH_ECNO"),
            new EventProperties(460, -1, -1, 0, false, "INTERNAL_CN_OVERLOAD_CONTROL_STATUS"),
            new EventProperties(461, -1, -1, 0, false, "INTERNAL_LOAD_CONTROL_ACTION"),
            new EventProperties(462, -1, -1, 0, false, "INTERNAL_LOAD_CONTROL_TRIGGER"),
            new EventProperties(463, -1, -1, 0, false, "INTERNAL_INC_EXT_HARD_HANDOVER_SUCCESS"),
            new EventProperties(464, -1, -1, 0, false, "INTERNAL_INC_EXT_HARD_HANDOVER_FAILURE"),
            new EventProperties(465, -1, -1, 0, false, "INTERNAL_AMR_MAX_RATE_RESTRICTION"),
            new EventProperties(466, -1, -1, 0, false, "INTERNAL_IFLS_NO_CANDIDATE_EVALUATION"),
            new EventProperties(467, -1, -1, 0, false, "INTERNAL_IFLS_EVALUATION_RESULT"),
            new EventProperties(468, -1, -1, 0, false, "INTERNAL_ANR_ADD_RELATION_PREVENTED"),
            new EventProperties(469, -1, -1, 0, false, "INTERNAL_EVENT_5A"),
            new EventProperties(470, -1, -1, 0, false, "INTERNAL_ACCESS_CLASS_BARRING"),
            new EventProperties(471, -1, -1, 0, false, "INTERNAL_RDT_UE_POSITIONING"),
            new EventProperties(472, -1, -1, 0, false, "INTERNAL_RDT_UE_POSITIONING_ERROR_IND"),
            new EventProperties(475, -1, -1, 0, false, "INTERNAL_OUT_HARD_HANDOVER_SUCCESS"),
            new EventProperties(476, -1, -1, 0, false, "INTERNAL_POWER_SAVE_ACTION"),
            new EventProperties(477, -1, -1, 0, false, "INTERNAL_PS_IDT_QUEUING_RESULT"),
            new EventProperties(478, -1, -1, 0, false, "INTERNAL_RDT_UE_TX_POWER"),
            new EventProperties(479, -1, -1, 0, false, "INTERNAL_RDT_DL_BLER"),
            new EventProperties(480, -1, -1, 0, false, "INTERNAL_ADV_DIFF_UE_HANDL")
    };

    // RNSAP
    public static final EventProperties[] RNSAP = {
            new EventProperties(512, 1, 1, 0, true, "RNSAP_COMMON_TRANSPORT_CHANNEL_RESOURCES_RELEASE_REQUEST"),
            new EventProperties(513, 1, 1, 0, true, "RNSAP_COMMON_TRANSPORT_CHANNEL_RESOURCES_REQUEST"),
            new EventProperties(514, 1, 1, 0, true, "RNSAP_COMMON_TRANSPORT_CHANNEL_RESOURCES_RESPONSE"),
            new EventProperties(515, 1, 1, 0, true, "RNSAP_COMMON_TRANSPORT_CHANNEL_RESOURCES_FAILURE"),
            new EventProperties(516, 1, 1, 0, true, "RNSAP_RADIO_LINK_SETUP_REQUEST"),
            new EventProperties(517, 1, 1, 0, true, "RNSAP_RADIO_LINK_SETUP_RESPONSE"),
            new EventProperties(518, 1, 1, 0, true, "RNSAP_RADIO_LINK_SETUP_FAILURE"),
            new EventProperties(519, 1, 1, 0, true, "RNSAP_RADIO_LINK_ADDITION_REQUEST"),
            new EventProperties(520, 1, 1, 0, true, "RNSAP_RADIO_LINK_ADDITION_RESPONSE"),
            new EventProperties(521, 1, 1, 0, true, "RNSAP_RADIO_LINK_ADDITION_FAILURE"),
            new EventProperties(522, 1, 1, 0, true, "RNSAP_RADIO_LINK_RECONFIGURATION_PREPARE"),
            new EventProperties(523, 1, 1, 0, true, "RNSAP_RADIO_LINK_RECONFIGURATION_READY"),
            new EventProperties(524, 1, 1, 0, true, "RNSAP_RADIO_LINK_RECONFIGURATION_FAILURE"),
            new EventProperties(525, 1, 1, 0, true, "RNSAP_RADIO_LINK_RECONFIGURATION_COMMIT"),
            new EventProperties(526, 1, 1, 0, true, "RNSAP_RADIO_LINK_RECONFIGURATION_CANCEL"),
            new EventProperties(527, 1, 1, 0, true, "RNSAP_RADIO_LINK_DELETION_REQUEST"),
            new EventProperties(528, 1, 1, 0, true, "RNSAP_RADIO_LINK_DELETION_RESPONSE"),
            new EventProperties(529, 1, 1, 0, true, "RNSAP_DL_POWER_CONTROL_REQUEST"),
            new EventProperties(530, 1, 1, 0, true, "RNSAP_DEDICATED_MEASUREMENT_INITIATION_REQUEST"),
            new EventProperties(531, 1, 1, 0, true, "RNSAP_DEDICATED_MEASUREMENT_INITIATION_RESPONSE"),
            new EventProperties(532, 1, 1, 0, true, "RNSAP_DEDICATED_MEASUREMENT_INITIATION_FAILURE"),
            new EventProperties(533, 1, 1, 0, true, "RNSAP_DEDICATED_MEASUREMENT_REPORT"),
            new EventProperties(534, 1, 1, 0, true, "RNSAP_DEDICATED_MEASUREMENT_TERMINATION_REQUEST"),
            new EventProperties(535, 1, 1, 0, true, "RNSAP_DEDICATED_MEASUREMENT_FAILURE_INDICATION"),
            new EventProperties(536, 1, 1, 0, true, "RNSAP_RADIO_LINK_FAILURE_INDICATION"),
            new EventProperties(537, 1, 1, 0, true, "RNSAP_RADIO_LINK_RESTORE_INDICATION"),
            new EventProperties(538, 1, 1, 0, true, "RNSAP_COMPRESSED_MODE_COMMAND"),
            new EventProperties(539, 1, 1, 0, true, "RNSAP_ERROR_INDICATION"),
            new EventProperties(540, 1, 1, 0, true, "RNSAP_UPLINK_SIGNALLING_TRANSFER_INDICATION"),
            new EventProperties(541, 1, 1, 0, true, "RNSAP_DOWNLINK_SIGNALLING_TRANSFER_REQUEST"),
            new EventProperties(542, 1, 1, 0, true, "RNSAP_RADIO_LINK_PARAMETER_UPDATE_INDICATION"),
            new EventProperties(543, 1, 1, 0, true, "RNSAP_RADIO_LINK_ACTIVATION_COMMAND")
    };

    // FLEX_meas
    public static final EventProperties[] INTERNAL_MEAS = {
            new EventProperties(640, 1, 1, -1, false, "INTERNAL_MEAS_TRANSPORT_CHANNEL_BER"),
            new EventProperties(641, 1, 1, -1, false, "INTERNAL_MEAS_TRANSPORT_CHANNEL_BLER"),
            new EventProperties(642, 1, 1, -1, false, "INTERNAL_MEAS_RLC_BUFFER_INFORMATION"),
            new EventProperties(643, 1, 1, -1, false, "INTERNAL_MEAS_EUL_HARQ_TRANSMISSION")
    };

    // PCAP
    public static final EventProperties[] PCAP = {
            new EventProperties(768, 1, 1, 0, true, "PCAP_ERROR_INDICATION"),
            new EventProperties(769, 1, 1, 0, true, "PCAP_POSITION_INITIATION_REQUEST"),
            new EventProperties(770, 1, 1, 0, true, "PCAP_POSITION_INITIATION_RESPONSE"),
            new EventProperties(771, 1, 1, 0, true, "PCAP_POSITION_INITIATION_FAILURE"),
            new EventProperties(772, 1, 1, 0, true, "PCAP_POSITION_ACTIVATION_REQUEST"),
            new EventProperties(773, 1, 1, 0, true, "PCAP_POSITION_ACTIVATION_RESPONSE"),
            new EventProperties(774, 1, 1, 0, true, "PCAP_POSITION_ACTIVATION_FAILURE")
    };

    // SABP
    public static final EventProperties[] SABP = {
            new EventProperties(896, -1, -1, 0, false, "SABP_WRITE_REPLACE"),
            new EventProperties(897, -1, -1, 0, false, "SABP_WRITE_REPLACE_COMPLETE"),
            new EventProperties(898, -1, -1, 0, false, "SABP_WRITE_REPLACE_FAILURE"),
            new EventProperties(899, -1, -1, 0, false, "SABP_KILL"),
            new EventProperties(900, -1, -1, 0, false, "SABP_KILL_COMPLETE"),
            new EventProperties(901, -1, -1, 0, false, "SABP_KILL_FAILURE"),
            new EventProperties(902, -1, -1, 0, false, "SABP_RESET"),
            new EventProperties(903, -1, -1, 0, false, "SABP_RESET_COMPLETE"),
            new EventProperties(904, -1, -1, 0, false, "SABP_RESET_FAILURE"),
            new EventProperties(905, -1, -1, 0, false, "SABP_RESTART"),
            new EventProperties(906, -1, -1, 0, false, "SABP_ERROR_INDICATION"),
            new EventProperties(907, -1, -1, 0, false, "SABP_FAILURE"),
            new EventProperties(908, -1, -1, 0, false, "SABP_MESSAGE_STATUS_QUERY"),
            new EventProperties(909, -1, -1, 0, false, "SABP_MESSAGE_STATUS_QUERY_COMPLETE"),
            new EventProperties(910, -1, -1, 0, false, "SABP_MESSAGE_STATUS_QUERY_FAILURE")
    };


    //
    // RRC message ids
    //

    // Defines MessageEventIds 'constants' for each message and setting them to unique indexes.
    public static final int RRC_ACTIVE_SET_UPDATE_ID = 0;
    /**
     * Each RRC id equals the first argument of the RRC entry with the same name. For ids 0 to 31
     * it is also that entry's position in the RRC array, so RRC[1] carries id 1.
     */
    public static final int RRC_ACTIVE_SET_UPDATE_COMPLETE_ID = 1;
    /**
     * The RRC array literal and these ints are written separately. Changing a number in one place
     * leaves the other unchanged, so both must be edited together.
     */
    public static final int RRC_ACTIVE_SET_UPDATE_FAILURE_ID = 2;
    /**
     * Id 3 sits at RRC[3]. Like most RRC entries, it is built with 1, 1, 0, true after its id.
     */
    public static final int RRC_CELL_UPDATE_ID = 3;
    public static final int RRC_CELL_UPDATE_CONFIRM_ID = 4;
    public static final int RRC_DOWNLINK_DIRECT_TRANSFER_ID = 5;
    public static final int RRC_MEASUREMENT_CONTROL_ID = 6;
    public static final int RRC_MEASUREMENT_CONTROL_FAILURE_ID = 7;
    /**
     * Id 8 is one of only two RRC entries that pair 1, 1, 0 with false in the fifth argument. The
     * other is id 22.
     */
    public static final int RRC_MEASUREMENT_REPORT_ID = 8;
    public static final int RRC_PAGING_TYPE_2_ID = 9;
    /**
     * Ids 10 to 18 form three groups of three, each ordered message, complete, failure. Their
     * array positions equal their ids, e.g. RRC[12] is id 12.
     */
    public static final int RRC_RADIO_BEARER_RECONFIGURATION_ID = 10;
    public static final int RRC_RADIO_BEARER_RECONFIGURATION_COMPLETE_ID = 11;
    public static final int RRC_RADIO_BEARER_RECONFIGURATION_FAILURE_ID = 12;
    public static final int RRC_RADIO_BEARER_RELEASE_ID = 13;
    public static final int RRC_RADIO_BEARER_RELEASE_COMPLETE_ID = 14;
    public static final int RRC_RADIO_BEARER_RELEASE_FAILURE_ID = 15;
    public static final int RRC_RADIO_BEARER_SETUP_ID = 16;
    public static final int RRC_RADIO_BEARER_SETUP_COMPLETE_ID = 17;
    public static final int RRC_RADIO_BEARER_SETUP_FAILURE_ID = 18;
    /**
     * Id 19 begins the RRC connection release pair, 19 and 20. Both are built with 1, 1, 0, true.
     */
    public static final int RRC_RRC_CONNECTION_RELEASE_ID = 19;
    public static final int RRC_RRC_CONNECTION_RELEASE_COMPLETE_ID = 20;
    public static final int RRC_RRC_STATUS_ID = 21;
    /**
     * Id 22 is the second RRC entry that pairs 1, 1, 0 with false. The neighbouring ids 23 and 24
     * use true.
     */
    public static final int RRC_SECURITY_MODE_COMMAND_ID = 22;
    public static final int RRC_SECURITY_MODE_COMPLETE_ID = 23;
    public static final int RRC_SECURITY_MODE_FAILURE_ID = 24;
    public static final int RRC_SIGNALLING_CONNECTION_RELEASE_ID = 25;
    public static final int RRC_SIGNALLING_CONNECTION_RELEASE_INDICATION_ID = 26;
    public static final int RRC_UE_CAPABILITY_INFORMATION_ID = 27;
    public static final int RRC_UE_CAPABILITY_INFORMATION_CONFIRM_ID = 28;
    public static final int RRC_UPLINK_DIRECT_TRANSFER_ID = 29;
    /**
     * Id 30 is the last of the unbroken run 0..30 built with 1 as the third argument.
     */
    public static final int RRC_UTRAN_MOBILITY_INFORMATION_CONFIRM_ID = 30;
    /**
     * Id 31 starts the run 31 and 33 to 36, whose RRC entries pass -1 as the third argument where
     * ids 0..30 pass 1. It is also the last RRC id whose array position still equals its value.
     */
    public static final int RRC_INITIAL_DIRECT_TRANSFER_ID = 31;
    /**
     * No RRC id 32 is declared, so from here on an entry's array position is one less than its id.
     * Id 33 sits at RRC[32], and id 60 at RRC[59].
     */
    public static final int RRC_RRC_CONNECTION_REJECT_ID = 33;
    /**
     * Id 34 is at RRC[33]. A lookup that uses the id as an array position picks the neighbouring
     * entry instead once ids pass 31.
     */
    public static final int RRC_RRC_CONNECTION_REQUEST_ID = 34;
    public static final int RRC_RRC_CONNECTION_SETUP_ID = 35;
    /**
     * Id 36 ends the 1, -1 run. Together with 31, it makes five RRC entries with -1 as the third
     * argument and true as the fifth.
     */
    public static final int RRC_RRC_CONNECTION_SETUP_COMPLETE_ID = 36;
    /**
     * Id 37 is the only RRC entry with 0 as its second argument. It is built with 0, -1, 0, false.
     */
    public static final int RRC_SYSTEM_INFORMATION_CHANGE_INDICATION_ID = 37;
    /**
     * From 38 to 51 the RRC entries go back to 1, 1, 0, true.
     */
    public static final int RRC_HANDOVER_FROM_UTRAN_COMMAND_ID = 38;
    public static final int RRC_HANDOVER_FROM_UTRAN_FAILURE_ID = 39;
    public static final int RRC_PHYSICAL_CHANNEL_RECONFIGURATION_ID = 40;
    public static final int RRC_PHYSICAL_CHANNEL_RECONFIGURATION_COMPLETE_ID = 41;
    public static final int RRC_PHYSICAL_CHANNEL_RECONFIGURATION_FAILURE_ID = 42;
    public static final int RRC_UTRAN_MOBILITY_INFORMATION_ID = 43;
    public static final int RRC_UTRAN_MOBILITY_INFORMATION_FAILURE_ID = 44;
    /**
     * Ids 45 and 46 pair an order with its failure. Their array positions are 44 and 45 because of
     * the missing 32.
     */
    public static final int RRC_CELL_CHANGE_ORDER_FROM_UTRAN_ID = 45;
    public static final int RRC_CELL_CHANGE_ORDER_FROM_UTRAN_FAILURE_ID = 46;
    public static final int RRC_UE_CAPABILITY_ENQUIRY_ID = 47;
    public static final int RRC_URA_UPDATE_ID = 48;
    public static final int RRC_URA_UPDATE_CONFIRM_ID = 49;
    /**
     * Ids 50 and 51 are the last entries before the MBMS run. The 50 is at RRC[49].
     */
    public static final int RRC_TRANSPORT_CHANNEL_RECONFIGURATION_ID = 50;
    public static final int RRC_TRANSPORT_CHANNEL_RECONFIGURATION_COMPLETE_ID = 51;
    /**
     * Ids 52 to 57 form the only RRC run with -1 as both second and third arguments, and false as
     * the fifth.
     */
    public static final int RRC_MBMS_GENERAL_INFORMATION_ID = 52;
    public static final int RRC_MBMS_MODIFIED_SERVICES_INFORMATION_ID = 53;
    public static final int RRC_MBMS_UNMODIFIED_SERVICES_INFORMATION_ID = 54;
    public static final int RRC_MBMS_COMMON_P_T_M_RB_INFORMATION_ID = 55;
    public static final int RRC_MBMS_CURRENT_CELL_P_T_M_RB_INFORMATION_ID = 56;
    /**
     * Id 57 ends the MBMS run. It is the sixth consecutive entry with -1, -1, 0, false.
     */
    public static final int RRC_MBMS_NEIGHBOURING_CELL_P_T_M_RB_INFORMATION_ID = 57;
    /**
     * Ids 58 and 59 list the failure before the plain message. Only the numbers tie the ints to
     * the array entries, so the order of the names has no effect.
     */
    public static final int RRC_TRANSPORT_FORMAT_COMBINATION_CONTROL_FAILURE_ID = 58;
    public static final int RRC_TRANSPORT_FORMAT_COMBINATION_CONTROL_ID = 59;
    /**
     * The highest RRC id. It leaves 61 to 127 of the first block unused, and 60 / 128 = 0 =
     * RRC_ID.
     */
    public static final int RRC_HANDOVER_TO_UTRAN_COMPLETE_ID = 60;

    //
    // NBAP message ids
    //
    public static final int NBAP_RADIO_LINK_SETUP_REQUEST_ID = 128;
    /**
     * NBAP ids run without gaps from 128 to 192, so an entry's position in NBAP is id - 128. For
     * example, id 129 is NBAP[1].
     */
    public static final int NBAP_RADIO_LINK_SETUP_RESPONSE_ID = 129;
    public static final int NBAP_RADIO_LINK_SETUP_FAILURE_ID = 130;
    public static final int NBAP_RADIO_LINK_ADDITION_REQUEST_ID = 131;
    public static final int NBAP_RADIO_LINK_ADDITION_RESPONSE_ID = 132;
    /**
     * Ids 128 to 149 all use 1, 1, 0, true, the same pattern as most RRC entries.
     */
    public static final int NBAP_RADIO_LINK_ADDITION_FAILURE_ID = 133;
    public static final int NBAP_RADIO_LINK_RECONFIGURATION_PREPARE_ID = 134;
    public static final int NBAP_RADIO_LINK_RECONFIGURATION_READY_ID = 135;
    public static final int NBAP_RADIO_LINK_RECONFIGURATION_FAILURE_ID = 136;
    public static final int NBAP_RADIO_LINK_RECONFIGURATION_COMMIT_ID = 137;
    public static final int NBAP_RADIO_LINK_RECONFIGURATION_CANCEL_ID = 138;
    public static final int NBAP_RADIO_LINK_DELETION_REQUEST_ID = 139;
    public static final int NBAP_RADIO_LINK_DELETION_RESPONSE_ID = 140;
    public static final int NBAP_DL_POWER_CONTROL_REQUEST_ID = 141;
    /**
     * For the names shared from radio link setup request through radio link restore indication,
     * the RNSAP id is this NBAP id plus 388: 142 + 388 = 530.
     */
    public static final int NBAP_DEDICATED_MEASUREMENT_INITIATION_REQUEST_ID = 142;
    public static final int NBAP_DEDICATED_MEASUREMENT_INITIATION_RESPONSE_ID = 143;
    public static final int NBAP_DEDICATED_MEASUREMENT_INITIATION_FAILURE_ID = 144;
    public static final int NBAP_DEDICATED_MEASUREMENT_REPORT_ID = 145;
    public static final int NBAP_DEDICATED_MEASUREMENT_TERMINATION_REQUEST_ID = 146;
    public static final int NBAP_DEDICATED_MEASUREMENT_FAILURE_INDICATION_ID = 147;
    public static final int NBAP_RADIO_LINK_FAILURE_INDICATION_ID = 148;
    /**
     * Id 149 is the last NBAP id in that shared range: 149 + 388 = 537, the RNSAP restore
     * indication.
     */
    public static final int NBAP_RADIO_LINK_RESTORE_INDICATION_ID = 149;
    /**
     * From 150 to 182 every NBAP entry uses 0, -1, 0, false. The error indication here is 150,
     * while RNSAP's is 539, so the plus-388 offset stops at 149.
     */
    public static final int NBAP_ERROR_INDICATION_ID = 150;
    public static final int NBAP_COMMON_TRANSPORT_CHANNEL_SETUP_REQUEST_ID = 151;
    public static final int NBAP_COMMON_TRANSPORT_CHANNEL_SETUP_RESPONSE_ID = 152;
    public static final int NBAP_COMMON_TRANSPORT_CHANNEL_SETUP_FAILURE_ID = 153;
    public static final int NBAP_COMMON_TRANSPORT_CHANNEL_RECONFIGURATION_REQUEST_ID = 154;
    public static final int NBAP_COMMON_TRANSPORT_CHANNEL_RECONFIGURATION_RESPONSE_ID = 155;
    public static final int NBAP_COMMON_TRANSPORT_CHANNEL_RECONFIGURATION_FAILURE_ID = 156;
    public static final int NBAP_COMMON_TRANSPORT_CHANNEL_DELETION_REQUEST_ID = 157;
    public static final int NBAP_COMMON_TRANSPORT_CHANNEL_DELETION_RESPONSE_ID = 158;
    public static final int NBAP_AUDIT_REQUIRED_INDICATION_ID = 159;
    /**
     * Ids 159 to 162 are at NBAP[31] to NBAP[34], because 159 - 128 = 31.
     */
    public static final int NBAP_AUDIT_REQUEST_ID = 160;
    public static final int NBAP_AUDIT_RESPONSE_ID = 161;
    public static final int NBAP_AUDIT_FAILURE_ID = 162;
    public static final int NBAP_COMMON_MEASUREMENT_INITIATION_REQUEST_ID = 163;
    public static final int NBAP_COMMON_MEASUREMENT_INITIATION_RESPONSE_ID = 164;
    public static final int NBAP_COMMON_MEASUREMENT_INITIATION_FAILURE_ID = 165;
    public static final int NBAP_COMMON_MEASUREMENT_REPORT_ID = 166;
    public static final int NBAP_COMMON_MEASUREMENT_TERMINATION_REQUEST_ID = 167;
    public static final int NBAP_COMMON_MEASUREMENT_FAILURE_INDICATION_ID = 168;
    /**
     * Ids 169 to 176 cover cell setup, reconfiguration and deletion. Each is built with 0, -1, 0,
     * false, like the rest of the 150..182 run.
     */
    public static final int NBAP_CELL_SETUP_REQUEST_ID = 169;
    public static final int NBAP_CELL_SETUP_RESPONSE_ID = 170;
    public static final int NBAP_CELL_SETUP_FAILURE_ID = 171;
    public static final int NBAP_CELL_RECONFIGURATION_REQUEST_ID = 172;
    public static final int NBAP_CELL_RECONFIGURATION_RESPONSE_ID = 173;
    public static final int NBAP_CELL_RECONFIGURATION_FAILURE_ID = 174;
    public static final int NBAP_CELL_DELETION_REQUEST_ID = 175;
    public static final int NBAP_CELL_DELETION_RESPONSE_ID = 176;
    public static final int NBAP_RESOURCE_STATUS_INDICATION_ID = 177;
    public static final int NBAP_SYSTEM_INFORMATION_UPDATE_REQUEST_ID = 178;
    public static final int NBAP_SYSTEM_INFORMATION_UPDATE_RESPONSE_ID = 179;
    public static final int NBAP_SYSTEM_INFORMATION_UPDATE_FAILURE_ID = 180;
    /**
     * Ids 181 and 182 close the 0, -1, 0, false run.
     */
    public static final int NBAP_RESET_REQUEST_ID = 181;
    public static final int NBAP_RESET_RESPONSE_ID = 182;
    /**
     * Ids 183 and 184 go back to 1, 1, 0, true between two runs of 0, -1, 0, false. Compressed
     * mode command is 183 here and 538 in RNSAP, a gap of 355, not 388.
     */
    public static final int NBAP_COMPRESSED_MODE_COMMAND_ID = 183;
    public static final int NBAP_RADIO_LINK_PARAMETER_UPDATE_INDICATION_ID = 184;
    /**
     * Ids 185 to 187 return to 0, -1, 0, false.
     */
    public static final int NBAP_PHYSICAL_SHARED_CHANNEL_RECONFIGURATION_REQUEST_ID = 185;
    public static final int NBAP_PHYSICAL_SHARED_CHANNEL_RECONFIGURATION_RESPONSE_ID = 186;
    public static final int NBAP_PHYSICAL_SHARED_CHANNEL_RECONFIGURATION_FAILURE_ID = 187;
    /**
     * Id 188 is the only NBAP entry with -1 as both second and third arguments.
     */
    public static final int NBAP_MBMS_NOTIFICATION_UPDATE_COMMAND_ID = 188;
    /**
     * Ids 189 to 192 use 1, 1, 0, true again.
     */
    public static final int NBAP_SECONDARY_UL_FREQUENCY_REPORT_ID = 189;
    public static final int NBAP_SECONDARY_UL_FREQUENCY_UPDATE_INDICATION_ID = 190;
    public static final int NBAP_RADIO_LINK_PREEMPTION_REQUIRED_INDICATION_ID = 191;
    /**
     * The highest NBAP id: 192 - 128 = 64, the last position in a 65-entry array.
     */
    public static final int NBAP_RADIO_LINK_ACTIVATION_COMMAND_ID = 192;

    //
    // RANAP message ids
    //
    public static final int RANAP_RAB_ASSIGNMENT_REQUEST_ID = 256;
    /**
     * RANAP ids 256..294 have no gaps, so position in RANAP is id - 256. For example, id 265 is
     * RANAP[9].
     */
    public static final int RANAP_RAB_ASSIGNMENT_RESPONSE_ID = 257;
    public static final int RANAP_IU_RELEASE_REQUEST_ID = 258;
    public static final int RANAP_IU_RELEASE_COMMAND_ID = 259;
    public static final int RANAP_IU_RELEASE_COMPLETE_ID = 260;
    /**
     * RANAP's security mode command is 261, while RRC's is 22. The two interfaces never share a
     * number, since each id falls in its own block of 128.
     */
    public static final int RANAP_SECURITY_MODE_COMMAND_ID = 261;
    public static final int RANAP_SECURITY_MODE_COMPLETE_ID = 262;
    public static final int RANAP_SECURITY_MODE_REJECT_ID = 263;
    public static final int RANAP_LOCATION_REPORTING_CONTROL_ID = 264;
    public static final int RANAP_DIRECT_TRANSFER_ID = 265;
    public static final int RANAP_ERROR_INDICATION_ID = 266;
    /**
     * Id 267 pairs 0, -1 with false, as do 270 to 273. The two entries in between, 268 and 269,
     * use 1, -1 with true.
     */
    public static final int RANAP_PAGING_ID = 267;
    /**
     * Matches the RANAP entry named RANAP_COMMON_ID, 268, at RANAP[12].
     */
    public static final int RANAP_COMMON_ID_ID = 268;
    public static final int RANAP_INITIAL_UE_MESSAGE_ID = 269;
    /**
     * Ids 270 to 273 are the four resets, each built with 0, -1, 0, false.
     */
    public static final int RANAP_RESET_ID = 270;
    public static final int RANAP_RESET_ACKNOWLEDGE_ID = 271;
    public static final int RANAP_RESET_RESOURCE_ID = 272;
    public static final int RANAP_RESET_RESOURCE_ACKNOWLEDGE_ID = 273;
    /**
     * From 274 through 289 the RANAP entries are 1, 1, 0, true again.
     */
    public static final int RANAP_RELOCATION_REQUIRED_ID = 274;
    public static final int RANAP_RELOCATION_REQUEST_ID = 275;
    public static final int RANAP_RELOCATION_REQUEST_ACKNOWLEDGE_ID = 276;
    public static final int RANAP_RELOCATION_COMMAND_ID = 277;
    public static final int RANAP_RELOCATION_DETECT_ID = 278;
    public static final int RANAP_RELOCATION_COMPLETE_ID = 279;
    /**
     * Id 280 is at RANAP[24]: 280 - 256 = 24.
     */
    public static final int RANAP_RELOCATION_PREPARATION_FAILURE_ID = 280;
    public static final int RANAP_RELOCATION_FAILURE_ID = 281;
    public static final int RANAP_RELOCATION_CANCEL_ID = 282;
    public static final int RANAP_RELOCATION_CANCEL_ACKNOWLEDGE_ID = 283;
    public static final int RANAP_SRNS_CONTEXT_REQUEST_ID = 284;
    public static final int RANAP_SRNS_CONTEXT_RESPONSE_ID = 285;
    public static final int RANAP_SRNS_DATA_FORWARD_COMMAND_ID = 286;
    public static final int RANAP_LOCATION_REPORT_ID = 287;
    public static final int RANAP_RANAP_RELOCATION_INFORMATION_ID = 288;
    public static final int RANAP_RAB_RELEASE_REQUEST_ID = 289;
    /**
     * The last five RANAP ids, 290 to 294, use -1, -1, 0, false.
     */
    public static final int RANAP_MBMS_SESSION_START_ID = 290;
    public static final int RANAP_MBMS_SESSION_START_RESPONSE_ID = 291;
    public static final int RANAP_MBMS_SESSION_START_FAILURE_ID = 292;
    public static final int RANAP_MBMS_SESSION_STOP_ID = 293;
    /**
     * 294 - 256 = 38, the last position in the 39-entry RANAP array.
     */
    public static final int RANAP_MBMS_SESSION_STOP_RESPONSE_ID = 294;

    //
    // Internal message ids
    //
    public static final int INTERNAL_IMSI_ID = 384;
    /**
     * The INTERNAL block starts at 384 = 3 * 128. Every INTERNAL entry passes false as its fifth
     * argument, and this one is built with 1, 1 in second and third place.
     */
    public static final int INTERNAL_RADIO_QUALITY_MEASUREMENTS_UEH_ID = 385;
    public static final int INTERNAL_RADIO_QUALITY_MEASUREMENTS_RNH_ID = 386;
    public static final int INTERNAL_CHANNEL_SWITCHING_ID = 387;
    public static final int INTERNAL_UL_OUTER_LOOP_POWER_CONTROL_ID = 388;
    public static final int INTERNAL_DL_POWER_MONITOR_UPDATE_ID = 389;
    public static final int INTERNAL_CELL_LOAD_MONITOR_UPDATE_ID = 390;
    public static final int INTERNAL_ADMISSION_CONTROL_RESPONSE_ID = 391;
    public static final int INTERNAL_CONGESTION_CONTROL_CHANNEL_SWITCH_AND_TERMINATE_RC_ID = 392;
    public static final int INTERNAL_START_CONGESTION_ID = 393;
    public static final int INTERNAL_STOP_CONGESTION_ID = 394;
    /**
     * No id 396 is declared after 395, so from 397 an INTERNAL entry's array position is id - 385,
     * not id - 384. For example, id 397 is at INTERNAL[12].
     */
    public static final int INTERNAL_DOWNLINK_CHANNELIZATION_CODE_ALLOCATION_ID = 395;
    public static final int INTERNAL_IRAT_HO_CC_REPORT_RECEPTION_ID = 397;
    public static final int INTERNAL_IRAT_HO_CC_EVALUATION_ID = 398;
    public static final int INTERNAL_IRAT_HO_CC_EXECUTION_ID = 399;
    public static final int INTERNAL_IRAT_CELL_CHANGE_DISCARDED_DATA_ID = 400;
    public static final int INTERNAL_CMODE_ACTIVATE_ID = 401;
    public static final int INTERNAL_CMODE_DEACTIVATE_ID = 402;
    /**
     * Ids 403, 404, 405, and later 413 and 452, carry another interface's name before _ERROR. They
     * are still INTERNAL ids, since 403 / 128 = 3, not RRC's 0.
     */
    public static final int INTERNAL_RRC_ERROR_ID = 403;
    public static final int INTERNAL_NBAP_ERROR_ID = 404;
    public static final int INTERNAL_RANAP_ERROR_ID = 405;
    public static final int INTERNAL_SOFT_HANDOVER_REPORT_RECEPTION_ID = 406;
    public static final int INTERNAL_SOFT_HANDOVER_EVALUATION_ID = 407;
    /**
     * Id 408 is at INTERNAL[23]: 408 - 385 = 23.
     */
    public static final int INTERNAL_SOFT_HANDOVER_EXECUTION_ID = 408;
    public static final int INTERNAL_CALL_REESTABLISHMENT_ID = 409;
    public static final int INTERNAL_MEASUREMENT_HANDLING_EVALUATION_ID = 410;
    public static final int INTERNAL_BMC_CBS_MESSAGE_DISCARDED_ID = 411;
    public static final int INTERNAL_BMC_CBS_MESSAGE_ATT_SCHEDULED_ID = 412;
    public static final int INTERNAL_RNSAP_ERROR_ID = 413;
    public static final int INTERNAL_RC_SUPERVISION_ID = 414;
    public static final int INTERNAL_RAB_ESTABLISHMENT_ID = 415;
    public static final int INTERNAL_RAB_RELEASE_ID = 416;
    /**
     * Id 417 is the second INTERNAL entry with 1, 1 as its second and third arguments. Every other
     * INTERNAL entry uses -1, -1, or 0, 0 for 444 and 445.
     */
    public static final int INTERNAL_UE_MOVE_ID = 417;
    public static final int INTERNAL_UPLINK_SCRAMBLING_CODE_ALLOCATION_ID = 418;
    public static final int INTERNAL_MEASUREMENT_HANDLING_EXECUTION_ID = 419;
    public static final int INTERNAL_IFHO_REPORT_RECEPTION_ID = 420;
    public static final int INTERNAL_IFHO_EVALUATION_ID = 421;
    public static final int INTERNAL_IFHO_EXECUTION_ID = 422;
    /**
     * Id 423 is followed by 426. With 396, 424 and 425 missing, id 426 sits at INTERNAL[39], which
     * is id - 387.
     */
    public static final int INTERNAL_IFHO_EXECUTION_ACTIVE_ID = 423;
    public static final int INTERNAL_RBS_HW_MONITOR_UPDATE_ID = 426;
    public static final int INTERNAL_SOHO_DS_MISSING_NEIGHBOUR_ID = 427;
    public static final int INTERNAL_SOHO_DS_UNMONITORED_NEIGHBOUR_ID = 428;
    public static final int INTERNAL_UE_POSITIONING_QOS_ID = 429;
    public static final int INTERNAL_UE_POSITIONING_UNSUCC_ID = 430;
    /**
     * Id 431 is at INTERNAL[44]: 431 - 387 = 44.
     */
    public static final int INTERNAL_SYSTEM_BLOCK_ID = 431;
    public static final int INTERNAL_SUCCESSFUL_HSDSCH_CELL_CHANGE_ID = 432;
    public static final int INTERNAL_FAILED_HSDSCH_CELL_CHANGE_ID = 433;
    public static final int INTERNAL_SUCCESSFUL_HSDSCH_CELL_SELECTION_OLD_ACTIVE_SET_ID = 434;
    public static final int INTERNAL_SUCCESSFUL_HSDSCH_CELL_SELECTION_NEW_ACTIVE_SET_ID = 435;
    public static final int INTERNAL_HSDSCH_CELL_SELECTION_NO_CELL_SELECTED_ID = 436;
    public static final int INTERNAL_TWO_NON_USED_FREQ_EXCEEDED_ID = 437;
    public static final int INTERNAL_SYSTEM_RELEASE_ID = 438;
    public static final int INTERNAL_CNHHO_EXECUTION_ACTIVE_ID = 439;
    public static final int INTERNAL_PS_RELEASE_DUE_TO_CNHHO_ID = 440;
    /**
     * The four PACKET_DEDICATED_THROUGHPUT ids are 441, 446, 454 and 455, so they do not form one
     * consecutive range.
     */
    public static final int INTERNAL_PACKET_DEDICATED_THROUGHPUT_ID = 441;
    public static final int INTERNAL_SUCCESSFUL_TRANSITION_TO_DCH_ID = 442;
    public static final int INTERNAL_FAILED_TRANSITION_TO_DCH_ID = 443;
    /**
     * Ids 444 and 445 are the only entries anywhere in this class with 0 as both second and third
     * arguments.
     */
    public static final int INTERNAL_RECORDING_FAULT_ID = 444;
    public static final int INTERNAL_RECORDING_RECOVERED_ID = 445;
    public static final int INTERNAL_PACKET_DEDICATED_THROUGHPUT_STREAMING_ID = 446;
    public static final int INTERNAL_MBMS_SESSION_START_FAILED_ID = 447;
    public static final int INTERNAL_MBMS_SESSION_START_SUCCESS_ID = 448;
    public static final int INTERNAL_MBMS_SESSION_STOP_SYSTEM_ID = 449;
    public static final int INTERNAL_MBMS_SESSION_STOP_NORMAL_ID = 450;
    /**
     * Id 451 is at INTERNAL[64]: 451 - 387 = 64.
     */
    public static final int INTERNAL_SYSTEM_UTILIZATION_ID = 451;
    public static final int INTERNAL_PCAP_ERROR_ID = 452;
    public static final int INTERNAL_CBS_MESSAGE_ORDER_DISCARDED_ID = 453;
    public static final int INTERNAL_PACKET_DEDICATED_THROUGHPUT_CONV_UNKNOWN_ID = 454;
    public static final int INTERNAL_PACKET_DEDICATED_THROUGHPUT_CONV_SPEECH_ID = 455;
    public static final int INTERNAL_CALL_SETUP_FAIL_ID = 456;
    public static final int INTERNAL_NORMAL_RELEASE_ID = 457;
    public static final int INTERNAL_OUT_HARD_HANDOVER_FAILURE_ID = 458;
    public static final int INTERNAL_RES_CPICH_ECNO_ID = 459;
    public static final int INTERNAL_CN_OVERLOAD_CONTROL_STATUS_ID = 460;
    /**
     * Ids 461 and 462 are adjacent, and both are built with -1, -1, 0, false like most INTERNAL
     * entries.
     */
    public static final int INTERNAL_LOAD_CONTROL_ACTION_ID = 461;
    public static final int INTERNAL_LOAD_CONTROL_TRIGGER_ID = 462;
    public static final int INTERNAL_INC_EXT_HARD_HANDOVER_SUCCESS_ID = 463;
    public static final int INTERNAL_INC_EXT_HARD_HANDOVER_FAILURE_ID = 464;
    public static final int INTERNAL_AMR_MAX_RATE_RESTRICTION_ID = 465;
    public static final int INTERNAL_IFLS_NO_CANDIDATE_EVALUATION_ID = 466;
    public static final int INTERNAL_IFLS_EVALUATION_RESULT_ID = 467;
    public static final int INTERNAL_ANR_ADD_RELATION_PREVENTED_ID = 468;
    public static final int INTERNAL_EVENT_5A_ID = 469;
    public static final int INTERNAL_ACCESS_CLASS_BARRING_ID = 470;
    public static final int INTERNAL_RDT_UE_POSITIONING_ID = 471;
    /**
     * Id 472 is followed by 475, another gap of two, so id 475 is at INTERNAL[86], which is id -
     * 389.
     */
    public static final int INTERNAL_RDT_UE_POSITIONING_ERROR_IND_ID = 472;
    /**
     * Id 475 is the first INTERNAL id after the last gap. The five ids after it, 476 to 480,
     * follow without a break.
     */
    public static final int INTERNAL_OUT_HARD_HANDOVER_SUCCESS_ID = 475;
    public static final int INTERNAL_POWER_SAVE_ACTION_ID = 476;
    public static final int INTERNAL_PS_IDT_QUEUING_RESULT_ID = 477;
    public static final int INTERNAL_RDT_UE_TX_POWER_ID = 478;
    public static final int INTERNAL_RDT_DL_BLER_ID = 479;
    /**
     * The last INTERNAL id, at INTERNAL[91] of 92 entries: 480 / 128 = 3 = INTERNAL_ID.
     */
    public static final int INTERNAL_ADV_DIFF_UE_HANDL_ID = 480;


    //
    // RNSAP message ids
    //

    public static final int RNSAP_COMMON_TRANSPORT_CHANNEL_RESOURCES_RELEASE_REQUEST_ID = 512;
    /**
     * RNSAP ids 512..543 have no gaps, and every RNSAP entry uses 1, 1, 0, true, so position is id
     * - 512.
     */
    public static final int RNSAP_COMMON_TRANSPORT_CHANNEL_RESOURCES_REQUEST_ID = 513;
    public static final int RNSAP_COMMON_TRANSPORT_CHANNEL_RESOURCES_RESPONSE_ID = 514;
    public static final int RNSAP_COMMON_TRANSPORT_CHANNEL_RESOURCES_FAILURE_ID = 515;
    /**
     * Names shared with NBAP get different ids: radio link setup request is 516 here and 128 in
     * NBAP, so the id alone fixes the interface.
     */
    public static final int RNSAP_RADIO_LINK_SETUP_REQUEST_ID = 516;
    public static final int RNSAP_RADIO_LINK_SETUP_RESPONSE_ID = 517;
    public static final int RNSAP_RADIO_LINK_SETUP_FAILURE_ID = 518;
    public static final int RNSAP_RADIO_LINK_ADDITION_REQUEST_ID = 519;
    public static final int RNSAP_RADIO_LINK_ADDITION_RESPONSE_ID = 520;
    public static final int RNSAP_RADIO_LINK_ADDITION_FAILURE_ID = 521;
    public static final int RNSAP_RADIO_LINK_RECONFIGURATION_PREPARE_ID = 522;
    public static final int RNSAP_RADIO_LINK_RECONFIGURATION_READY_ID = 523;
    public static final int RNSAP_RADIO_LINK_RECONFIGURATION_FAILURE_ID = 524;
    public static final int RNSAP_RADIO_LINK_RECONFIGURATION_COMMIT_ID = 525;
    public static final int RNSAP_RADIO_LINK_RECONFIGURATION_CANCEL_ID = 526;
    public static final int RNSAP_RADIO_LINK_DELETION_REQUEST_ID = 527;
    public static final int RNSAP_RADIO_LINK_DELETION_RESPONSE_ID = 528;
    /**
     * Id 529 is at RNSAP[17], and it is the NBAP id 141 plus 388.
     */
    public static final int RNSAP_DL_POWER_CONTROL_REQUEST_ID = 529;
    public static final int RNSAP_DEDICATED_MEASUREMENT_INITIATION_REQUEST_ID = 530;
    public static final int RNSAP_DEDICATED_MEASUREMENT_INITIATION_RESPONSE_ID = 531;
    public static final int RNSAP_DEDICATED_MEASUREMENT_INITIATION_FAILURE_ID = 532;
    public static final int RNSAP_DEDICATED_MEASUREMENT_REPORT_ID = 533;
    public static final int RNSAP_DEDICATED_MEASUREMENT_TERMINATION_REQUEST_ID = 534;
    public static final int RNSAP_DEDICATED_MEASUREMENT_FAILURE_INDICATION_ID = 535;
    public static final int RNSAP_RADIO_LINK_FAILURE_INDICATION_ID = 536;
    public static final int RNSAP_RADIO_LINK_RESTORE_INDICATION_ID = 537;
    /**
     * Ids 538 to 543 no longer keep the plus-388 pairing with NBAP. For example, radio link
     * activation command is 543 here and 192 in NBAP.
     */
    public static final int RNSAP_COMPRESSED_MODE_COMMAND_ID = 538;
    public static final int RNSAP_ERROR_INDICATION_ID = 539;
    public static final int RNSAP_UPLINK_SIGNALLING_TRANSFER_INDICATION_ID = 540;
    public static final int RNSAP_DOWNLINK_SIGNALLING_TRANSFER_REQUEST_ID = 541;
    public static final int RNSAP_RADIO_LINK_PARAMETER_UPDATE_INDICATION_ID = 542;
    /**
     * 543 - 512 = 31, the last slot of 32 RNSAP entries.
     */
    public static final int RNSAP_RADIO_LINK_ACTIVATION_COMMAND_ID = 543;

    //
    // FLEX_meas message ids
    //
    public static final int INTERNAL_MEAS_TRANSPORT_CHANNEL_BER_ID = 640;
    /**
     * Only the INTERNAL_MEAS entries pass -1 as the fourth argument; every other entry in this
     * class passes 0. All four here are built with 1, 1, -1, false.
     */
    public static final int INTERNAL_MEAS_TRANSPORT_CHANNEL_BLER_ID = 641;
    public static final int INTERNAL_MEAS_RLC_BUFFER_INFORMATION_ID = 642;
    /**
     * 643 - 640 = 3, the last of four entries, and 643 / 128 = 5 = INTERNAL_MEAS_ID.
     */
    public static final int INTERNAL_MEAS_EUL_HARQ_TRANSMISSION_ID = 643;

    //
    // PCAP message ids
    //
    public static final int PCAP_ERROR_INDICATION_ID = 768;
    /**
     * PCAP ids 768..774 are contiguous and all built with 1, 1, 0, true, so position is id - 768.
     */
    public static final int PCAP_POSITION_INITIATION_REQUEST_ID = 769;
    public static final int PCAP_POSITION_INITIATION_RESPONSE_ID = 770;
    public static final int PCAP_POSITION_INITIATION_FAILURE_ID = 771;
    /**
     * Id 772 is at PCAP[4]. The activation ids 772 to 774 mirror the initiation ids 769 to 771,
     * three apart.
     */
    public static final int PCAP_POSITION_ACTIVATION_REQUEST_ID = 772;
    public static final int PCAP_POSITION_ACTIVATION_RESPONSE_ID = 773;
    /**
     * 774 / 128 = 6 = PCAP_ID, and 774 - 768 = 6, the last of seven PCAP entries.
     */
    public static final int PCAP_POSITION_ACTIVATION_FAILURE_ID = 774;

    //
    // SABP message ids
    //
    public static final int SABP_WRITE_REPLACE_ID = 896;
    /**
     * SABP ids 896..910 are contiguous, and every SABP entry uses -1, -1, 0, false, so position is
     * id - 896.
     */
    public static final int SABP_WRITE_REPLACE_COMPLETE_ID = 897;
    public static final int SABP_WRITE_REPLACE_FAILURE_ID = 898;
    public static final int SABP_KILL_ID = 899;
    public static final int SABP_KILL_COMPLETE_ID = 900;
    public static final int SABP_KILL_FAILURE_ID = 901;
    /**
     * Ids 902 to 904 follow the same message, complete, failure order as 896 to 898 and 899 to
     * 901, in steps of three.
     */
    public static final int SABP_RESET_ID = 902;
    public static final int SABP_RESET_COMPLETE_ID = 903;
    public static final int SABP_RESET_FAILURE_ID = 904;
    /**
     * Id 905 breaks the run of triples. It is a single entry at SABP[9].
     */
    public static final int SABP_RESTART_ID = 905;
    public static final int SABP_ERROR_INDICATION_ID = 906;
    public static final int SABP_FAILURE_ID = 907;
    public static final int SABP_MESSAGE_STATUS_QUERY_ID = 908;
    public static final int SABP_MESSAGE_STATUS_QUERY_COMPLETE_ID = 909;
    /**
     * The highest id in the class: 910 / 128 = 7 = SABP_ID, and 910 - 896 = 14, the last of 15
     * SABP entries.
     */
    public static final int SABP_MESSAGE_STATUS_QUERY_FAILURE_ID = 910;

}
