/*
 * Builds the read-only summary page shown before a modify wizard finishes, listing the chosen RBS
 * settings grouped into titled sections. Callers first feed data in: setValue receives each
 * name/value pair and routes it by name pattern into scalar fields, fixed-size arrays, or lists of
 * {index, value} string arrays. setSectorValues, setConfCellValues, setEcPortValues and setHasDuw
 * hand over sector, cell, EC port and DUW data. updateGui must run after that input; it builds a
 * fresh GridBagLayout panel and emits sections in a fixed order, skipping any section whose data
 * is empty. All row-adding helpers share one GridBagConstraints cursor whose gridy only moves
 * forward, so rows appear in the order they are added.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync.NetworkSyncCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * All collected state lives in instance fields that are appended to or overwritten but never
 * cleared, so a second round of setValue calls adds to the first and a later updateGui call shows
 * the combined data.
 */
public class FinishFlexView extends BemWizardGuiView {
    /**
     * Layout cursor shared by addRow, addHeading, addLineRow and addBlankRow; each of them
     * increments gridy to start a new row, and those that change gridx or gridwidth set them back
     * to 1 afterwards, so the next helper starts at the left edge with a single-column width.
     */
    private GridBagConstraints itemConstraints;

    /**
     * Grid holding all summary rows; updateGui replaces it with a new JPanel on every call and
     * finally places it in the north of the titled install panel.
     */
    private JPanel panel;

    /**
     * One Vector of NalNameValue per sector, indexed from 0; updateGui reads entries 0 to
     * MAX_SECTORS-1, so the array must be at least MAX_SECTORS long.
     */
    private Vector[] sectorParameters;

    /**
     * Per-sector, per-cell Vectors of NalNameValue; updateGui reads [i][j] only for j below
     * CONF_CELLS_IN_SECTOR[i][0] and only for sectors that have sector pairs.
     */
    private Vector[][] cellParameters;

    /**
     * List of EcPortInfo; the EcPort section is drawn whenever this is non-null, so an empty list
     * still produces the heading alone.
     */
    private List ecPortParameters = null;

    /**
     * Number of sectors updateGui walks; it stays 0 until setSectorValues runs, and then no sector
     * sections are drawn.
     */
    private int MAX_SECTORS;

    /**
     * Only column 0 of each row is read, as the number of configured cells to show for sector i.
     */
    private int[][] CONF_CELLS_IN_SECTOR;

    // Board Properties
    private final List boardTypes = new ArrayList();

    /**
     * Slot values from "slotsFor<Type>" pairs; entry i here and entry i of boardTypes come from
     * the same pair because setValue adds to both in one step, so the two lists keep equal length.
     */
    private final List boardSlots = new ArrayList();

    /**
     * DeleteRaxSlots
     */
    private final List deleteRaxSlots = new ArrayList();

    /**
     * CabinetProductData
     */
    private final List cabinetProductData = new ArrayList();

    /**
     * AddDuwBoard
     */
    private final List addDuwData = new ArrayList();

    /**
     * Climate System
     */
    private final List climateSystemData = new ArrayList();

    // IP o Ethernet parameters
    private String ipOverEthernet_ipAddress;

    private String ipOverEthernet_subnetMask;

    // Ethernet Switch
    private String ethernetSwitch_enableVlan;

    private String ethernetSwitch_vlanMembership;

    // Ethernet Switch Ports
    private final String[] ethernetSwitchPort_admState = { "-", "-", "-", "-", "-", "-", "-" };

    /**
     * Each of the four port arrays holds one entry per switch port 1 to 7 at index port-1; "-"
     * marks a field that never got a value, and updateGui prints it as is.
     */
    private final String[] ethernetSwitchPort_systemPort = { "-", "-", "-", "-", "-", "-", "-" };

    private final String[] ethernetSwitchPort_vid = { "-", "-", "-", "-", "-", "-", "-" };

    private final String[] ethernetSwitchPort_priority = { "-", "-", "-", "-", "-", "-", "-" };

    /**
     * Entries are {port, vid} arrays; the egress and action lists below hold {port, key from name,
     * value} arrays, and updateGui joins them to these entries by port and vid.
     */
    private final List ethernetSwitchPort_vlanMembership_vid = new ArrayList();

    private final List ethernetSwitchPort_vlanMembership_egress = new ArrayList();

    private final List ethernetSwitchPort_vlanMembership_action = new ArrayList();

    /**
     * Set by any of the four per-port fields; the Ethernet Switch Ports table needs both this flag
     * and a true result from shouldPrintEthernetSwitchPorts.
     */
    private boolean hasSwitchPortChanged = false;

    /**
     * Plain vid strings, one per membership entry; the egress and action lists below hold {key,
     * value} arrays that updateGui matches against these vids.
     */
    private final List ethernetSwitch_vlanMembership_vid = new ArrayList();

    private final List ethernetSwitch_vlanMembership_egress = new ArrayList();

    private final List ethernetSwitch_vlanMembership_action = new ArrayList();

    // IP o giga parameters
    private String ipOverGiga_ipAddress;

    private String ipOverGiga_networkPrefixLength;

    private String ipOverGiga_defaultRouter0;

    private String ipOverGiga_vid;

    private String ipOverGiga_gigaBitEthernetPort;

    /**
     * Flat list alternating index and address: element 2k is the index taken from the pair name
     * and element 2k+1 the address, which is why updateGui walks it two at a time.
     */
    private final List ipOverGiga_ntpServerIpAddress = new ArrayList();

    private String ipOverGiga_transportOption;

    // ATM Ports
    private final List atmPort_slot = new ArrayList();

    /**
     * These four ATM port lists hold {index, value} arrays, the index being the text between "ATM"
     * and the first '_'; updateGui merges them into one table row per index.
     */
    private final List atmPort_lines = new ArrayList();

    private final List atmPort_terminationType = new ArrayList();

    private final List atmPort_slotsInFraction = new ArrayList();

    // First OAM ATM
    private String first_oam_atm_etbSlot;

    private String first_oam_atm_physicalLine;

    private String first_oam_atm_terminationType;

    private String first_oam_atm_timeSlotsInFraction;

    private String first_oam_atm_standard;

    // IP OVER ATM first link
    private String first_link_etbSlot;

    private String first_link_terminationType;

    private String first_link_useFractionalMode;

    private String first_link_slotsInFraction;

    private String first_link_vpi;

    private String first_link_vpPcr;

    private String first_link_vpMcr;

    private String first_link_vpSc;

    private String first_link_vci;

    private String first_link_vcSc;

    private String first_link_ipAddress;

    private String first_link_subnetMask;

    // Second OAM ATM
    private String second_oam_atm_etbSlot;

    private String second_oam_atm_physicalLine;

    private String second_oam_atm_terminationType;

    private String second_oam_atm_timeSlotsInFraction;

    private String second_oam_atm_standard;

    // IP OVER ATM second link
    private String second_link_etbSlot;

    private String second_link_terminationType;

    private String second_link_useFractionalMode;

    private String second_link_slotsInFraction;

    private String second_link_vpi;

    private String second_link_vpPcr;

    private String second_link_vpMcr;

    private String second_link_vpSc;

    private String second_link_vci;

    private String second_link_vcSc;

    private String second_link_ipAddress;

    private String second_link_subnetMask;

    // Add Physical Path Termination
    private String[] phys_path_term_modify_etbSlot = new String[8];

    /**
     * The three path-termination arrays hold PhysPathTerm1 to PhysPathTerm8 at indices 0 to 7;
     * null means that termination got no value for that field.
     */
    private String[] phys_path_term_modify_physicalLine = new String[8];

    private String[] phys_path_term_modify_terminationType = new String[8];

    // Routing Table
    private final List routing_ipAddress = new ArrayList();

    private final List routing_subnetMask = new ArrayList();

    private final List routing_nextHopIpAddress = new ArrayList();

    private final List routing_routeMetric = new ArrayList();

    private final List routing_redistribute = new ArrayList();

    // Server Configuration
    private String server_primaryDHCP;

    private String server_secondaryDHCP;

    private String server_dnsServer;

    private String server_useDefaultDomainName;

    private String server_defaultDomainName;

    private String server_logonServer;

    private String server_documentServer;

    // Network Synchronization
    private final String[] network_currentPriority = new String[NetworkSyncCI.getNumberOfSyncs()];

    /**
     * The four network sync arrays are sized from NetworkSyncCI.getNumberOfSyncs() when the object
     * is created and are indexed by the digit after "Y_" minus one.
     */
    private final String[] network_currentSlot = new String[NetworkSyncCI.getNumberOfSyncs()];

    private final String[] network_currentBoard = new String[NetworkSyncCI.getNumberOfSyncs()];

    private final String[] network_currentPort = new String[NetworkSyncCI.getNumberOfSyncs()];

    /**
     * Set by any "Y_" pair, even one whose suffix matches none of the four fields, and required
     * before the Network Synchronization table is drawn.
     */
    private boolean hasNetworkSynchChanged = false;

    // External Alarms
    private boolean hasXalm = false;

    private boolean hasSau = false;

    private boolean hasScu = false;

    private boolean hasSup = false;

    private boolean hasRruw = false;

    /**
     * Only changes the board shown for a sync entry on slot "1" that has no board of its own; it
     * is set through setHasDuw, not through setValue.
     */
    private boolean hasDuw = false;

    /**
     * The alarm and control lists per unit type hold {port index, value} arrays filled by
     * getAlarmData and getControlData; the index is the name text after the unit prefix up to the
     * first '_'.
     */
    private final List xalm_alarmSlogan = new ArrayList();

    private final List xalm_normallyOpen = new ArrayList();

    private final List xalm_severity = new ArrayList();

    private final List xalm_probableCause = new ArrayList();

    private final List xalm_control_equipmentName = new ArrayList();

    private final List xalm_control_normallyOpen = new ArrayList();

    private final List sau_alarmSlogan = new ArrayList();

    private final List sau_normallyOpen = new ArrayList();

    private final List sau_severity = new ArrayList();

    private final List sau_probableCause = new ArrayList();

    private final List sau_control_equipmentName = new ArrayList();

    private final List sau_control_normallyOpen = new ArrayList();

    private final List scu_alarmSlogan = new ArrayList();

    private final List scu_normallyOpen = new ArrayList();

    private final List scu_severity = new ArrayList();

    private final List scu_probableCause = new ArrayList();

    private final List scu_control_equipmentName = new ArrayList();

    private final List scu_control_normallyOpen = new ArrayList();

    private final List rruw_alarmSlogan = new ArrayList();

    private final List rruw_normallyOpen = new ArrayList();

    private final List rruw_severity = new ArrayList();

    private final List rruw_probableCause = new ArrayList();

    private final List rruw_control_equipmentName = new ArrayList();

    private final List rruw_control_normallyOpen = new ArrayList();

    // Other
    private final List other = new ArrayList();

    /**
     * Adds nothing to the base setup; the summary rows are built only when updateGui runs.
     */
    @Override
    protected void init() {
        super.init();
    }

    /**
     * Method to collect all the software data
     * 
     * @param pair
     *            one name/value pair of the chosen configuration
     */
    public void setValue(final NalNameValue pair) {
        // Branches are tested in order and the first match wins, so a name fitting several
        // patterns lands in the earliest one; for example an exact
        // PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP name is taken by its equals branch before the
        // startsWith branches below can see it. Scalar targets keep the last value sent, list
        // targets keep every pair including duplicates, and names matching no branch go to other.
        if (pair.getName().startsWith("DeleteRaxBoard")) {
            // Every pair whose name starts with DeleteRaxBoard adds one slot; only its value is
            // kept, so each shows as its own "Slot:" row.
            deleteRaxSlots.add(pair.getValue().toString());
        } else if (pair.getName().equals("ethernetIpAddress")) {
            ipOverEthernet_ipAddress = pair.getValue().toString();
        } else if (pair.getName().equals("ethernetSubnetMask")) {
            ipOverEthernet_subnetMask = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS)) {
            ipOverGiga_ipAddress = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH)) {
            ipOverGiga_networkPrefixLength = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0)) {
            ipOverGiga_defaultRouter0 = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID)) {
            ipOverGiga_vid = pair.getValue().toString();
        } else if (pair.getName().startsWith(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_PREFIX)
                && pair.getName().endsWith("ntpServerIpAddress")) {
            // The index is the second '_'-separated part of the name; for a name whose parts are
            // X, 3 and ntpServerIpAddress, "3" is added and then the value, keeping the list in
            // index/address order.
            ipOverGiga_ntpServerIpAddress.add(getSubString(pair.getName(), 2, '_'));
            ipOverGiga_ntpServerIpAddress.add(pair.getValue().toString());
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION)) {
            ipOverGiga_transportOption = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT)) {
            ipOverGiga_gigaBitEthernetPort = pair.getValue().toString();
        } else if (pair.getName().startsWith("slotsFor")) {
            // Values "0" and "0 (Default)" are dropped before anything is stored, so such pairs
            // add no row to the ET Board Slots table and no entry for the network sync board
            // lookup.
            if (pair.getValue().equals("0 (Default)") || pair.getValue().equals("0")) {
                return;
            }
            // The board type is the rest of the name after "slotsFor", e.g. "slotsForXYZ" gives
            // "XYZ"; adding to both lists together keeps type and slot at the same index.
            boardTypes.add(pair.getName().substring(new String("slotsFor").length()));
            boardSlots.add(pair.getValue().toString());
        } else if (pair.getName().startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX)) {
            // Ethernet Switch Ports
            final int switchPort = Character.getNumericValue(pair.getName().charAt(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX.length() + 1));
            // The port number is read from the character one position past the end of the prefix;
            // Character.getNumericValue turns '1'..'7' into 1..7, and the arrays use port-1, so
            // only ports 1 to 7 fit the seven-entry arrays.
            if (pair.getName().endsWith("administrativeState")) {
                // The value is cast rather than converted with toString, so these four per-port
                // fields need String values or a ClassCastException is thrown.
                ethernetSwitchPort_admState[switchPort - 1] = (String) pair.getValue();
                hasSwitchPortChanged = true;
            } else if (pair.getName().endsWith("systemPort")) {
                ethernetSwitchPort_systemPort[switchPort - 1] = (String) pair.getValue();
                hasSwitchPortChanged = true;
            } else if (pair.getName().endsWith("untaggedIngressVid")) {
                ethernetSwitchPort_vid[switchPort - 1] = (String) pair.getValue();
                hasSwitchPortChanged = true;
            } else if (pair.getName().endsWith("untaggedIngressPriority")) {
                ethernetSwitchPort_priority[switchPort - 1] = (String) pair.getValue();
                hasSwitchPortChanged = true;
            } else if (pair.getName().endsWith("vid")) {
                String port;
                // For VLAN membership entries the port is the single character right after the
                // prefix, and the vid entry is stored as {port, value}; "untaggedIngressVid" is
                // caught earlier and also differs in case, so it never reaches this branch.
                port = pair.getName().substring(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX.length(),
                        ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX.length() + 1);
                final String[] data = { port, pair.getValue().toString() };
                ethernetSwitchPort_vlanMembership_vid.add(data);
            } else if (pair.getName().endsWith("egressUntag")) {
                // The key is the fourth '_'-separated part of the name; updateGui pairs this entry
                // with a vid entry whose port equals this port and whose value equals this key.
                final String vid = getSubString(pair.getName(), 4, '_');
                String port;
                port = pair.getName().substring(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX.length(),
                        ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX.length() + 1);
                final String[] data = { port, vid, pair.getValue().toString() };
                ethernetSwitchPort_vlanMembership_egress.add(data);
            } else if (pair.getName().endsWith("action")) {
                final String vid = getSubString(pair.getName(), 4, '_');
                String port;
                port = pair.getName().substring(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX.length(),
                        ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX.length() + 1);
                final String[] data = { port, vid, pair.getValue().toString() };
                ethernetSwitchPort_vlanMembership_action.add(data);
            } else {
                // Switch-port names with a suffix none of the branches above recognise are not
                // lost; they appear in the Other section with their raw name.
                other.add(pair);
            }
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN)) {
            // The exact VLAN names are tested before the prefix tests below, so these two fields
            // only take pairs whose name is the whole constant.
            ethernetSwitch_enableVlan = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP)) {
            ethernetSwitch_vlanMembership = pair.getValue().toString();
        } else if (pair.getName().startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP) && pair.getName().endsWith("vid")) {
            // Longer names with the membership prefix ending in "vid" add a plain vid string,
            // which becomes one row of the Ethernet Switch Vlan Membership table.
            ethernetSwitch_vlanMembership_vid.add(pair.getValue().toString());
        } else if (pair.getName().startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP)
                && pair.getName().endsWith("egressUntag")) {
            // The key is the second '_'-separated part of what follows the membership prefix; a
            // remainder "_5_egressUntag" splits into "" and "5", so the key is "5" and is later
            // matched against the stored vids.
            final String[] data = { getSubString(pair.getName().substring(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP.length()), 2, '_'), pair.getValue().toString() };
            ethernetSwitch_vlanMembership_egress.add(data);
        } else if (pair.getName().startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP)
                && pair.getName().endsWith("action")) {
            final String[] data = { getSubString(pair.getName().substring(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP.length()), 2, '_'), pair.getValue().toString() };
            ethernetSwitch_vlanMembership_action.add(data);
        } else if (pair.getName().startsWith("ATM")) {
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                // The index is the text between "ATM" and the first '_', e.g. "ATM2_x" gives "2";
                // updateGui compares it with String.valueOf(count), so it has to be a plain
                // decimal with no leading zeros to be matched.
                final String[] data = { getSubString(pair.getName().substring("ATM".length()), 1, '_'), pair.getValue().toString() };
                atmPort_slot.add(data);
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                final String[] data = { getSubString(pair.getName().substring("ATM".length()), 1, '_'), pair.getValue().toString() };
                atmPort_lines.add(data);
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                final String[] data = { getSubString(pair.getName().substring("ATM".length()), 1, '_'), pair.getValue().toString() };
                atmPort_terminationType.add(data);
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_SLOTS_IN_FRACTION)) {
                final String[] data = { getSubString(pair.getName().substring("ATM".length()), 1, '_'), pair.getValue().toString() };
                atmPort_slotsInFraction.add(data);
            }
        } else if (pair.getName().startsWith(ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM)) {
            // Port fields and link fields share this name prefix and are told apart only by
            // suffix, checked in the order written; a suffix matching none of them stores nothing.
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                first_oam_atm_etbSlot = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                first_oam_atm_physicalLine = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                first_oam_atm_terminationType = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_SLOTS_IN_FRACTION)) {
                first_oam_atm_timeSlotsInFraction = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_STANDARD)) {
                first_oam_atm_standard = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT)) {
                first_link_etbSlot = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE)) {
                first_link_terminationType = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_SLOTS_IN_FRACTION)) {
                first_link_slotsInFraction = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VPI)) {
                first_link_vpi = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_PCR)) {
                first_link_vpPcr = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_MCR)) {
                first_link_vpMcr = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY)) {
                first_link_vpSc = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VCI)) {
                first_link_vci = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY)) {
                first_link_vcSc = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_ADDRESS)) {
                first_link_ipAddress = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK)) {
                first_link_subnetMask = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith(ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM)) {
            // Same suffix mapping as for the first OAM ATM prefix, writing into the second set of
            // fields.
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                second_oam_atm_etbSlot = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                second_oam_atm_physicalLine = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                second_oam_atm_terminationType = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_SLOTS_IN_FRACTION)) {
                second_oam_atm_timeSlotsInFraction = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_STANDARD)) {
                second_oam_atm_standard = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT)) {
                second_link_etbSlot = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE)) {
                second_link_terminationType = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_SLOTS_IN_FRACTION)) {
                second_link_slotsInFraction = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VPI)) {
                second_link_vpi = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_PCR)) {
                second_link_vpPcr = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_MCR)) {
                second_link_vpMcr = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY)) {
                second_link_vpSc = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VCI)) {
                second_link_vci = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY)) {
                second_link_vcSc = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_ADDRESS)) {
                second_link_ipAddress = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK)) {
                second_link_subnetMask = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith("PhysPathTerm1")) {
            // PhysPathTermN fills index N-1 of the three arrays; the prefix test matches on
            // "PhysPathTerm" plus one digit.
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                phys_path_term_modify_etbSlot[0] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                phys_path_term_modify_physicalLine[0] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                phys_path_term_modify_terminationType[0] = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith("PhysPathTerm2")) {
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                phys_path_term_modify_etbSlot[1] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                phys_path_term_modify_physicalLine[1] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                phys_path_term_modify_terminationType[1] = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith("PhysPathTerm3")) {
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                phys_path_term_modify_etbSlot[2] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                phys_path_term_modify_physicalLine[2] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                phys_path_term_modify_terminationType[2] = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith("PhysPathTerm4")) {
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                phys_path_term_modify_etbSlot[3] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                phys_path_term_modify_physicalLine[3] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                phys_path_term_modify_terminationType[3] = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith("PhysPathTerm5")) {
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                phys_path_term_modify_etbSlot[4] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                phys_path_term_modify_physicalLine[4] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                phys_path_term_modify_terminationType[4] = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith("PhysPathTerm6")) {
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                phys_path_term_modify_etbSlot[5] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                phys_path_term_modify_physicalLine[5] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                phys_path_term_modify_terminationType[5] = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith("PhysPathTerm7")) {
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                phys_path_term_modify_etbSlot[6] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                phys_path_term_modify_physicalLine[6] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                phys_path_term_modify_terminationType[6] = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith("PhysPathTerm8")) {
            if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT)) {
                phys_path_term_modify_etbSlot[7] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_ETB_LINE)) {
                phys_path_term_modify_physicalLine[7] = pair.getValue().toString();
            } else if (pair.getName().endsWith(ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE)) {
                phys_path_term_modify_terminationType[7] = pair.getValue().toString();
            }
        } else if (pair.getName().startsWith("Y_")) {
            // The digit right after "Y_" minus one is the array index, so "Y_2..." writes index 1;
            // only that one character is read, and it must stay below getNumberOfSyncs() to fit
            // the arrays.
            final int synch = Character.getNumericValue(pair.getName().charAt("Y_".length())) - 1;
            if (pair.getName().endsWith("synchSlot")) {
                network_currentSlot[synch] = pair.getValue().toString();
            } else if (pair.getName().endsWith("synchPort")) {
                network_currentPort[synch] = pair.getValue().toString();
            } else if (pair.getName().endsWith("synchPriority")) {
                network_currentPriority[synch] = pair.getValue().toString();
            } else if (pair.getName().endsWith("synchGuiBoard")) {
                network_currentBoard[synch] = pair.getValue().toString();
            }
            // Set after the suffix checks, so any "Y_" pair enables the sync table even if none of
            // the four fields received a value.
            hasNetworkSynchChanged = true;
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_PRIMARY_DHCP_SERVER)) {
            server_primaryDHCP = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_SECONDARY_DHCP_SERVER)) {
            server_secondaryDHCP = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_DNS_SERVER)) {
            server_dnsServer = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_IS_DEFAULT_DOMAIN_NAME)) {
            server_useDefaultDomainName = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_DEFAULT_DOMAIN_NAME)) {
            server_defaultDomainName = pair.getValue().toString();
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_LOGON_SERVER)) {
            server_logonServer = pair.getValue().toString();
        } else if (pair.getName().equals("documentServerWebAddress")) {
            server_documentServer = pair.getValue().toString();
        } else if (pair.getName().startsWith("R_") && pair.getName().endsWith("routeIpAddress")) {
            // The route index is the text between "R_" and the next '_', e.g. "R_0_routeMetric"
            // gives "0"; updateGui parses it with Integer.valueOf, so non-numeric text makes
            // updateGui throw NumberFormatException.
            final String[] data = { getSubString(pair.getName().substring("R_".length()), 1, '_'), pair.getValue().toString() };
            routing_ipAddress.add(data);
        } else if (pair.getName().startsWith("R_") && pair.getName().endsWith("routeSubnetMask")) {
            final String[] data = { getSubString(pair.getName().substring("R_".length()), 1, '_'), pair.getValue().toString() };
            routing_subnetMask.add(data);
        } else if (pair.getName().startsWith("R_") && pair.getName().endsWith("hopIpAddress")) {
            final String[] data = { getSubString(pair.getName().substring("R_".length()), 1, '_'), pair.getValue().toString() };
            routing_nextHopIpAddress.add(data);
        } else if (pair.getName().startsWith("R_") && pair.getName().endsWith("routeMetric")) {
            final String[] data = { getSubString(pair.getName().substring("R_".length()), 1, '_'), pair.getValue().toString() };
            routing_routeMetric.add(data);
        } else if (pair.getName().startsWith("R_") && pair.getName().endsWith("redistribute")) {
            final String[] data = { getSubString(pair.getName().substring("R_".length()), 1, '_'), pair.getValue().toString() };
            routing_redistribute.add(data);
        } else if (pair.getName().startsWith("configureSau")) {
            // configureSau, configureScu and configureSup match by prefix and only raise a flag,
            // ignoring the value; configureXalm below needs the exact name.
            hasSau = true;
        } else if (pair.getName().startsWith("configureScu")) {
            hasScu = true;
        } else if (pair.getName().startsWith("configureSup")) {
            hasSup = true;
        } else if (pair.getName().equals("configureXalm")) {
            hasXalm = true;
        } else if (pair.getName().startsWith("SauExternalAlarm")) {
            // The substring drops the unit prefix ("Sau" is 3 characters, then "ExternalAlarm"),
            // so "SauExternalAlarm4_severity" leaves "4_severity", whose first '_' part "4"
            // becomes the port index.
            getAlarmData(pair, getSubString(pair.getName().substring(3 + "ExternalAlarm".length()), 1, '_'), "Sau");
        } else if (pair.getName().startsWith("ScuExternalAlarm")) {
            getAlarmData(pair, getSubString(pair.getName().substring(3 + "ExternalAlarm".length()), 1, '_'), "Scu");
        } else if (pair.getName().startsWith("XalmExternalAlarm")) {
            // "Xalm" and "Rruw" are 4 characters long, hence the 4 in place of 3 when cutting the
            // prefix.
            getAlarmData(pair, getSubString(pair.getName().substring(4 + "ExternalAlarm".length()), 1, '_'), "Xalm");
        } else if (pair.getName().startsWith("RruwExternalAlarm")) {
            getAlarmData(pair, getSubString(pair.getName().substring(4 + "ExternalAlarm".length()), 1, '_'), "Rruw");
            // Only RRUW alarm pairs set hasRruw; there is no RRUW control-port branch here, so the
            // RRUW control lists stay empty.
            hasRruw = true;
        } else if (pair.getName().startsWith("SauControlPort")) {
            // Control-port names are cut the same way as alarm names, with "ControlPort" in place
            // of "ExternalAlarm", and the first '_' part becomes the port index.
            getControlData(pair, getSubString(pair.getName().substring(3 + "ControlPort".length()), 1, '_'), "Sau");
        } else if (pair.getName().startsWith("ScuControlPort")) {
            getControlData(pair, getSubString(pair.getName().substring(3 + "ControlPort".length()), 1, '_'), "Scu");
        } else if (pair.getName().startsWith("XalmControlPort")) {
            getControlData(pair, getSubString(pair.getName().substring(4 + "ControlPort".length()), 1, '_'), "Xalm");
        } else if (pair.getName().equals(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME) || pair.getName().equals(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER)
                || pair.getName().equals(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION) || pair.getName().equals(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE)
                || pair.getName().equals(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER)) {
            // The five cabinet fields are kept as whole pairs, so the section later shows them
            // under their raw names in arrival order.
            cabinetProductData.add(pair);
        } else if (pair.getName().startsWith("AddDuwBoard")) {
            // Whole AddDuwBoard pairs are kept, but updateGui shows only their values, each under
            // the label "slot".
            addDuwData.add(pair);
        } else if (pair.getName().startsWith("climateSystem")) {
            climateSystemData.add(pair);
        } else {
            other.add(pair);
        }
    }

    /**
     * Files a control-port pair into the lists of its unit type by suffix; types other than Xalm,
     * Sau and Scu, and suffixes other than equipmentName and normallyOpen, store nothing. The
     * value is cast to String, so a non-String value throws ClassCastException.
     */
    private void getControlData(final NalNameValue pair, final String s, final String type) {
        final String[] data;
        if (type.equals("Xalm")) {
            if (pair.getName().endsWith("equipmentName")) {
                data = new String[] { s, (String) pair.getValue() };
                xalm_control_equipmentName.add(data);
            } else if (pair.getName().endsWith("normallyOpen")) {
                data = new String[] { s, (String) pair.getValue() };
                xalm_control_normallyOpen.add(data);
            }
        } else if (type.equals("Sau")) {
            if (pair.getName().endsWith("equipmentName")) {
                data = new String[] { s, (String) pair.getValue() };
                sau_control_equipmentName.add(data);
            } else if (pair.getName().endsWith("normallyOpen")) {
                data = new String[] { s, (String) pair.getValue() };
                sau_control_normallyOpen.add(data);
            }
        } else if (type.equals("Scu")) {
            if (pair.getName().endsWith("equipmentName")) {
                data = new String[] { s, (String) pair.getValue() };
                scu_control_equipmentName.add(data);
            } else if (pair.getName().endsWith("normallyOpen")) {
                data = new String[] { s, (String) pair.getValue() };
                scu_control_normallyOpen.add(data);
            }
        }
    }

    /**
     * Chooses the field list by suffix first and then the unit list by type; pairs with any other
     * suffix or type are dropped, and the same String cast applies to the value.
     */
    private void getAlarmData(final NalNameValue pair, final String s, final String type) {
        final String[] data;
        if (pair.getName().endsWith("alarmSlogan")) {
            data = new String[] { s, (String) pair.getValue() };
            if (type.equals("Xalm")) {
                xalm_alarmSlogan.add(data);
            } else if (type.equals("Scu")) {
                scu_alarmSlogan.add(data);
            } else if (type.equals("Sau")) {
                sau_alarmSlogan.add(data);
            } else if (type.equals("Rruw")) {
                rruw_alarmSlogan.add(data);
            }
        } else if (pair.getName().endsWith("normallyOpen")) {
            data = new String[] { s, (String) pair.getValue() };
            if (type.equals("Xalm")) {
                xalm_normallyOpen.add(data);
            } else if (type.equals("Scu")) {
                scu_normallyOpen.add(data);
            } else if (type.equals("Sau")) {
                sau_normallyOpen.add(data);
            } else if (type.equals("Rruw")) {
                rruw_normallyOpen.add(data);
            }
        } else if (pair.getName().endsWith("severity")) {
            data = new String[] { s, (String) pair.getValue() };
            if (type.equals("Xalm")) {
                xalm_severity.add(data);
            } else if (type.equals("Scu")) {
                scu_severity.add(data);
            } else if (type.equals("Sau")) {
                sau_severity.add(data);
            } else if (type.equals("Rruw")) {
                rruw_severity.add(data);
            }
        } else if (pair.getName().endsWith("probableCause")) {
            data = new String[] { s, (String) pair.getValue() };
            if (type.equals("Xalm")) {
                xalm_probableCause.add(data);
            } else if (type.equals("Scu")) {
                scu_probableCause.add(data);
            } else if (type.equals("Sau")) {
                sau_probableCause.add(data);
            } else if (type.equals("Rruw")) {
                rruw_probableCause.add(data);
            }
        }

    }

    /**
     * Stores the sectorParameters
     * 
     * @param sectorParameters
     *            , sectorParameters to show
     * @param maxSectors
     *            , number of sectors
     * 
     */
    public void setSectorValues(final Vector[] sectorParameters, final int maxSectors) {
        // The caller's array is kept by reference, so changes the caller makes later are visible
        // at the next updateGui.
        this.sectorParameters = sectorParameters;
        // maxSectors bounds the sector loop in updateGui and must not exceed the length of
        // sectorParameters.
        MAX_SECTORS = maxSectors;
    }

    /**
     * Stores the cellParameters
     * 
     * @param cellParameters
     *            , cellParameters to show
     * @param currentCell
     *            , currentCell
     * 
     */
    public void setCellValues(final Vector[][] cellParameters, final int currentCell) {
        // currentCell is not used; only the cell array is kept, so CONF_CELLS_IN_SECTOR still has
        // to come from setConfCellValues before updateGui draws any non-empty sector.
        this.cellParameters = cellParameters;
    }

    /**
     * Stores the cellParameters
     * 
     * @param cellParameters
     *            , cellParameters to show
     * @param confCellsInSector
     *            , configured cells per sector
     * 
     */
    public void setConfCellValues(final Vector[][] cellParameters, final int confCellsInSector[][]) {
        this.cellParameters = cellParameters;
        // Only [i][0] of each row is read, as the number of cells to show for sector i, and it
        // must not exceed cellParameters[i].length.
        CONF_CELLS_IN_SECTOR = confCellsInSector;
    }

    public void setEcPortValues(final List ecPortParameters) {
        // Passing null suppresses the EcPort section; any non-null list, even an empty one, draws
        // its heading.
        this.ecPortParameters = ecPortParameters;
    }

    public void setHasDuw(final boolean hasDuw) {
        // Only the board column of the network sync table reads this flag.
        this.hasDuw = hasDuw;
    }

    /**
     * Returns the number-th part of source split at c, or null if there is none.
     */
    private String getSubString(final String source, final int number, final char c) {
        // Builds the parts one character at a time and stops once number parts are complete, so
        // the rest of source is never scanned. Example: ("7_a_b", 2, '_') collects "7", then "a",
        // stops with curString empty and returns "a". Adjacent separators give empty parts, so
        // ("_5_x", 1, '_') returns "". A final part without a trailing separator is kept only if
        // non-empty, and fewer than number parts returns null.
        String curString = "";
        final List subStrings = new ArrayList();
        for (int i = 0; i < source.length() && subStrings.size() < number; i++) {
            // curString is never null here, so only the separator test decides whether a part
            // ends.
            if (source.charAt(i) == c && curString != null) {
                subStrings.add(curString);
                curString = "";
            } else {
                curString += source.charAt(i);
            }
        }
        if (!curString.equals("")) {
            subStrings.add(curString);
        }
        if (subStrings.size() >= number) {
            return (String) subStrings.get(number - 1);
        }
        // Not found
        return null;
    }

    /**
     * Updates the gui
     */
    public void updateGui() {
        // Each call starts an empty panel and a fresh cursor; GridBagConstraints starts gridy at
        // RELATIVE (-1), so the first gridy++ in a helper puts the first row at 0. Column 1 is the
        // left edge every helper returns to, and weightx 10 with HORIZONTAL fill lets the labels
        // stretch across the width.
        panel = new JPanel(new GridBagLayout());
        itemConstraints = new GridBagConstraints();
        itemConstraints.weightx = 10.0;
        itemConstraints.anchor = GridBagConstraints.WEST;
        itemConstraints.fill = GridBagConstraints.HORIZONTAL;
        itemConstraints.gridx = 1;
        itemConstraints.insets = new Insets(5, 5, 0, 5);

        addBlankRow();
        NalNameValue pair = null;
        for (int i = 0; i < MAX_SECTORS; i++) {
            // A sector with no pairs is skipped entirely, its cells included, even if its cell
            // Vectors hold data.
            if (sectorParameters[i].size() > 0) {
                addHeading("Sector " + (i + 1));
                for (int x = 0; x < sectorParameters[i].size(); x++) {

                    pair = (NalNameValue) sectorParameters[i].get(x);

                    // Sector pairs whose name starts with an uppercase "C" are left out of the
                    // sector rows; the test is case-sensitive.
                    if (!pair.getName().startsWith("C")) {
                        addRow(pair.getName(), pair.getValue().toString());
                    }
                }

                addBlankRow();
                // CONF_CELLS_IN_SECTOR is read here, so setConfCellValues must have run whenever a
                // sector is non-empty; a row {2} shows cells 1 and 2 of that sector, each only if
                // its Vector is non-empty.
                final int noOfCells = CONF_CELLS_IN_SECTOR[i][0];
                for (int j = 0; j < noOfCells; j++) {
                    if (cellParameters[i][j].size() > 0) {
                        addHeading(("Sector " + (i + 1) + ", Cell " + (j + 1) + "\n"));
                        for (int k = 0; k < cellParameters[i][j].size(); k++) {
                            pair = (NalNameValue) cellParameters[i][j].get(k);
                            addRow(pair.getName(), pair.getValue().toString());
                        }

                        addBlankRow();
                    }
                }
            }
        }
        if (boardSlots.size() > 0 || boardTypes.size() > 0) {
            addHeading("ET Board Slots");
            // Column header row followed by a line row spanning both columns.
            addRow(new String[] { "Board Type", "Slot" });
            addLineRow(2);
            // Looping over boardSlots is enough because both lists grow together; the "-"
            // fallbacks only come into play if their lengths ever differ.
            for (int i = 0; i < boardSlots.size(); i++) {
                String slot = "-";
                String boardType = "-";
                if (i < boardSlots.size()) {
                    slot = boardSlots.get(i).toString();
                }
                if (i < boardTypes.size()) {
                    boardType = boardTypes.get(i).toString();
                }
                addRow(new String[] { boardType, slot });
            }
            addBlankRow();
            addBlankRow();
        }
        // IP over Ethernet
        if (ipOverEthernet_ipAddress != null || ipOverEthernet_subnetMask != null) {
            // Opens when either field is set; addRow drops a null value, so only the fields that
            // were set show.
            addHeading("IP Over Ethernet");
            addRow("IP Address:", ipOverEthernet_ipAddress);
            addRow("Subnet Mask:", ipOverEthernet_subnetMask);
            addBlankRow();
            addBlankRow();
        }
        // Ethernet switch
        if (ethernetSwitch_vlanMembership != null || (ethernetSwitch_enableVlan != null && !ethernetSwitch_enableVlan.endsWith("(Default)"))) {
            // Shown when the membership field is set or enableVlan holds a choice not ending in
            // "(Default)"; a default enableVlan alone does not open the section.
            addHeading("Ethernet Switch");
            addRow("Enable vlan:", ethernetSwitch_enableVlan);
            addRow("Vlan Membership:", ethernetSwitch_vlanMembership);
            addBlankRow();
            addBlankRow();
        }
        if ((ethernetSwitch_vlanMembership_vid.size() > 0) || (ethernetSwitch_vlanMembership_egress.size() > 0)) {
            addHeading("Ethernet Switch Vlan Membership");
            addRow(new String[] { "Vid", "Egress Untag", "Action" });
            addLineRow(3);
            // For each vid every egress and action entry is scanned without stopping, so the last
            // entry with a matching key wins; a vid with no match shows "-".
            for (int i = 0; i < ethernetSwitch_vlanMembership_vid.size(); i++) {
                final String vid = (String) ethernetSwitch_vlanMembership_vid.get(i);
                String egress = "-";
                String action = "-";
                for (int j = 0; j < ethernetSwitch_vlanMembership_egress.size(); j++) {
                    final String[] temp = (String[]) ethernetSwitch_vlanMembership_egress.get(j);
                    if (temp[0].equals(vid)) {
                        egress = temp[1];
                    }
                }
                for (int j = 0; j < ethernetSwitch_vlanMembership_action.size(); j++) {
                    final String[] temp = (String[]) ethernetSwitch_vlanMembership_action.get(j);
                    if (temp[0].equals(vid)) {
                        action = temp[1];
                    }
                }
                // A vid row is dropped only when vid, egress and action are all "-".
                if (!vid.equals("-") || !egress.equals("-") || !action.equals("-")) {
                    addRow(new String[] { vid, egress, action });
                }
            }
            addBlankRow();
            addBlankRow();
        }

        // Ethernet switch ports
        if (hasSwitchPortChanged) {
            // shouldPrintEthernetSwitchPorts decides, after hasSwitchPortChanged, whether the
            // table is worth showing.
            if (shouldPrintEthernetSwitchPorts()) {
                addHeading("Ethernet Switch Ports");
                addRow(new String[] { "Port", "Adm State", "System Port", "Untagged VID", "Untagged Priority" });
                addLineRow(5);
                // All seven ports get a row, with "-" in any field that never received a value.
                for (int i = 0; i < 7; i++) {
                    addRow(new String[] { String.valueOf(i + 1), ethernetSwitchPort_admState[i], ethernetSwitchPort_systemPort[i], ethernetSwitchPort_vid[i],
                            ethernetSwitchPort_priority[i] });
                }
                addBlankRow();
                addBlankRow();
            }
        }
        if ((ethernetSwitchPort_vlanMembership_vid.size() > 0) || (ethernetSwitchPort_vlanMembership_egress.size() > 0)) {
            addHeading("Ethernet Switch Port Vlan Membership");
            addRow(new String[] { "Port", "Vid", "Egress Untag", "Action" });
            addLineRow(4);
            // Rows come only from vid entries; an egress or action entry whose port and key match
            // no vid entry is never shown. For each vid entry the last matching egress and action
            // entries win.
            for (int i = 0; i < ethernetSwitchPort_vlanMembership_vid.size(); i++) {
                final String[] temp = (String[]) ethernetSwitchPort_vlanMembership_vid.get(i);
                String egress = "-";
                String action = "-";
                for (int j = 0; j < ethernetSwitchPort_vlanMembership_egress.size(); j++) {
                    final String[] temp2 = (String[]) ethernetSwitchPort_vlanMembership_egress.get(j);
                    if (temp2[0].equals(temp[0]) && temp2[1].equals(temp[1])) {
                        egress = temp2[2];
                    }
                }
                for (int j = 0; j < ethernetSwitchPort_vlanMembership_action.size(); j++) {
                    final String[] temp2 = (String[]) ethernetSwitchPort_vlanMembership_action.get(j);
                    if (temp2[0].equals(temp[0]) && temp2[1].equals(temp[1])) {
                        action = temp2[2];
                    }
                }
                if (!temp.equals("-") || !egress.equals("-") || !action.equals("-")) {
                    addRow(new String[] { temp[0], temp[1], egress, action });
                }
            }
            addBlankRow();
            addBlankRow();
        }

        // IP over giga
        if ((ipOverGiga_ipAddress != null || ipOverGiga_networkPrefixLength != null || ipOverGiga_defaultRouter0 != null || ipOverGiga_vid != null || ipOverGiga_ntpServerIpAddress
                .size() > 0)) {
            addHeading("IP Over Gigabit Ethernet");
            // The port row appears only when it was set; the section itself opens only on address,
            // prefix length, router, vid or NTP data, so a port alone does not show it.
            if (ipOverGiga_gigaBitEthernetPort != null) {
                addRow("GigaBitEthernet port:", ipOverGiga_gigaBitEthernetPort);
            }
            addRow("IP Address:", ipOverGiga_ipAddress);
            addRow("Network prefix length:", ipOverGiga_networkPrefixLength);
            addRow("Default router 0:", ipOverGiga_defaultRouter0);
            addRow("Vid:", ipOverGiga_vid);

            // Reads the list in (index, address) steps, e.g. elements "1" and x give the label
            // "NTP Server IP Address 1:" with value x; the list always has even length because
            // setValue adds both elements together.
            for (int i = 0; i < ipOverGiga_ntpServerIpAddress.size(); i = i + 2) {
                addRow("NTP Server IP Address " + ipOverGiga_ntpServerIpAddress.get(i) + ":", (String) ipOverGiga_ntpServerIpAddress.get(i + 1));
            }
            addBlankRow();
            addBlankRow();
        }

        // ATM ports
        if (atmPort_slot.size() > 0 || atmPort_terminationType.size() > 0 || atmPort_lines.size() > 0 || atmPort_slotsInFraction.size() > 0) {
            addHeading("ATM Ports");
            addRow(new String[] { "Etb Slot", "Termination Type", "Etb Line", "Slots In Fraction" });
            addLineRow(4);
            String tmp[];
            String slot = null;
            String type = null;
            String line = null;
            String slotsInFraction = null;
            int slotInd = 0;
            int typeInd = 0;
            int lineInd = 0;
            int fractionInd = 0;
            int count = 0;
            // Each list is consumed in order, and its head is taken only when its index string
            // equals count, so the loop ends once every list's head has matched some count;
            // indices must be non-negative decimals rising within each list. Example: slot
            // [{0,A},{2,B}] and type [{0,X}] give row A,X,-,- at count 0, nothing at 1, and
            // B,-,-,- at 2.
            while (slotInd < atmPort_slot.size() || typeInd < atmPort_terminationType.size() || lineInd < atmPort_lines.size() || fractionInd < atmPort_slotsInFraction.size()) {

                slot = "-";
                type = "-";
                line = "-";
                slotsInFraction = "-";
                if (slotInd < atmPort_slot.size()) {
                    tmp = (String[]) atmPort_slot.get(slotInd);
                    if (tmp[0].equals(String.valueOf(count))) {
                        slot = tmp[1];
                        slotInd++;
                    }
                }
                if (typeInd < atmPort_terminationType.size()) {
                    tmp = (String[]) atmPort_terminationType.get(typeInd);
                    if (tmp[0].equals(String.valueOf(count))) {
                        type = tmp[1];
                        typeInd++;
                    }
                }
                if (lineInd < atmPort_lines.size()) {
                    tmp = (String[]) atmPort_lines.get(lineInd);
                    if (tmp[0].equals(String.valueOf(count))) {
                        line = tmp[1];
                        lineInd++;
                    }
                }
                if (fractionInd < atmPort_slotsInFraction.size()) {
                    tmp = (String[]) atmPort_slotsInFraction.get(fractionInd);
                    if (tmp[0].equals(String.valueOf(count))) {
                        slotsInFraction = tmp[1];
                        fractionInd++;
                    }
                }
                // A count with no value in any list adds no row, so gaps in the indices do not
                // show as empty rows.
                if (!slot.equals("-") || !type.equals("-") || !line.equals("-") || !slotsInFraction.equals("-")) {
                    addRow(new String[] { slot, type, line, slotsInFraction });
                }
                count++;
            }
            addBlankRow();
            addBlankRow();
        }

        // First OAM ATM
        if (first_oam_atm_etbSlot != null || first_oam_atm_physicalLine != null || first_oam_atm_terminationType != null || first_oam_atm_timeSlotsInFraction != null
                || first_oam_atm_standard != null) {
            // The section opens when any of the five fields is set; each row then shows only if
            // its own value is non-null.
            addHeading("First OAM ATM");
            addRow("ETB Slot:", first_oam_atm_etbSlot);
            addRow("Physical Line:", first_oam_atm_physicalLine);
            addRow("Termination Type:", first_oam_atm_terminationType);
            addRow("Time Slots In Fraction:", first_oam_atm_timeSlotsInFraction);
            addRow("Standard:", first_oam_atm_standard);
            addBlankRow();
            addBlankRow();
        }

        // IP OVER ATM first link
        if (first_link_etbSlot != null || first_link_terminationType != null || first_link_useFractionalMode != null || first_link_slotsInFraction != null || first_link_vpi != null
                || first_link_vpPcr != null || first_link_vpMcr != null || first_link_vci != null || first_link_ipAddress != null || first_link_subnetMask != null) {
            // The opening test does not check vpSc or vcSc, so a pair setting only those two
            // fields does not make the section appear; once open, they show like the other rows.
            addHeading("IP OVER ATM, First OAM ATM");
            addRow("ETB slot:", first_link_etbSlot);
            addRow("Termination type:", first_link_terminationType);
            addRow("Use fractional mode:", first_link_useFractionalMode);
            addRow("Time slots in fraction:", first_link_slotsInFraction);
            addRow("VPI:", first_link_vpi);
            addRow("VP PCR:", first_link_vpPcr);
            addRow("VP MCR:", first_link_vpMcr);
            addRow("VP Service Category:", first_link_vpSc);
            addRow("VCI:", first_link_vci);
            addRow("VC Service Category:", first_link_vcSc);
            addRow("IP address:", first_link_ipAddress);
            addRow("Subnet mask:", first_link_subnetMask);
            addBlankRow();
            addBlankRow();
        }

        // Second OAM ATM
        if (second_oam_atm_etbSlot != null || second_oam_atm_physicalLine != null || second_oam_atm_terminationType != null || second_oam_atm_timeSlotsInFraction != null
                || second_oam_atm_standard != null) {
            addHeading("Second OAM ATM");
            addRow("ETB Slot:", second_oam_atm_etbSlot);
            addRow("Physical Line:", second_oam_atm_physicalLine);
            addRow("Termination Type:", second_oam_atm_terminationType);
            addRow("Time Slots In Fraction:", second_oam_atm_timeSlotsInFraction);
            addRow("Standard:", second_oam_atm_standard);
            addBlankRow();
            addBlankRow();
        }

        // IP OVER ATM second link
        if (second_link_etbSlot != null || second_link_terminationType != null || second_link_useFractionalMode != null || second_link_slotsInFraction != null
                || second_link_vpi != null || second_link_vpPcr != null || second_link_vpMcr != null || second_link_vci != null || second_link_ipAddress != null
                || second_link_subnetMask != null) {
            // Same rules as the first link: any tested field opens the section and null rows are
            // dropped.
            addHeading("IP OVER ATM, Second OAM ATM");
            addRow("ETB slot:", second_link_etbSlot);
            addRow("Termination type:", second_link_terminationType);
            addRow("Use fractional mode:", second_link_useFractionalMode);
            addRow("Time slots in fraction:", second_link_slotsInFraction);
            addRow("VPI:", second_link_vpi);
            addRow("VP PCR:", second_link_vpPcr);
            addRow("VP MCR:", second_link_vpMcr);
            addRow("VP Service Category:", second_link_vpSc);
            addRow("VCI:", second_link_vci);
            addRow("VC Service Category:", second_link_vcSc);
            addRow("IP address:", second_link_ipAddress);
            addRow("Subnet mask:", second_link_subnetMask);
            addBlankRow();
            addBlankRow();
        }

        // Add Physical Path Termination
        if (phys_path_term_modify_etbSlot[0] != null || phys_path_term_modify_physicalLine[0] != null || phys_path_term_modify_terminationType[0] != null) {
            // Each of the eight blocks shows termination N from index N-1 when any of its three
            // fields is set, with its number in the heading.
            addHeading("Add Physical Path Termination 1");
            addRow("ETB Slot:", phys_path_term_modify_etbSlot[0]);
            addRow("Physical Line:", phys_path_term_modify_physicalLine[0]);
            addRow("Termination Type:", phys_path_term_modify_terminationType[0]);
            addBlankRow();
            addBlankRow();
        }

        if (phys_path_term_modify_etbSlot[1] != null || phys_path_term_modify_physicalLine[1] != null || phys_path_term_modify_terminationType[1] != null) {
            addHeading("Add Physical Path Termination 2");
            addRow("ETB Slot:", phys_path_term_modify_etbSlot[1]);
            addRow("Physical Line:", phys_path_term_modify_physicalLine[1]);
            addRow("Termination Type:", phys_path_term_modify_terminationType[1]);
            addBlankRow();
            addBlankRow();
        }

        if (phys_path_term_modify_etbSlot[2] != null || phys_path_term_modify_physicalLine[2] != null || phys_path_term_modify_terminationType[2] != null) {
            addHeading("Add Physical Path Termination 3");
            addRow("ETB Slot:", phys_path_term_modify_etbSlot[2]);
            addRow("Physical Line:", phys_path_term_modify_physicalLine[2]);
            addRow("Termination Type:", phys_path_term_modify_terminationType[2]);
            addBlankRow();
            addBlankRow();
        }

        if (phys_path_term_modify_etbSlot[3] != null || phys_path_term_modify_physicalLine[3] != null || phys_path_term_modify_terminationType[3] != null) {
            addHeading("Add Physical Path Termination 4");
            addRow("ETB Slot:", phys_path_term_modify_etbSlot[3]);
            addRow("Physical Line:", phys_path_term_modify_physicalLine[3]);
            addRow("Termination Type:", phys_path_term_modify_terminationType[3]);
            addBlankRow();
            addBlankRow();
        }

        if (phys_path_term_modify_etbSlot[4] != null || phys_path_term_modify_physicalLine[4] != null || phys_path_term_modify_terminationType[4] != null) {
            addHeading("Add Physical Path Termination 5");
            addRow("ETB Slot:", phys_path_term_modify_etbSlot[4]);
            addRow("Physical Line:", phys_path_term_modify_physicalLine[4]);
            addRow("Termination Type:", phys_path_term_modify_terminationType[4]);
            addBlankRow();
            addBlankRow();
        }

        if (phys_path_term_modify_etbSlot[5] != null || phys_path_term_modify_physicalLine[5] != null || phys_path_term_modify_terminationType[5] != null) {
            addHeading("Add Physical Path Termination 6");
            addRow("ETB Slot:", phys_path_term_modify_etbSlot[5]);
            addRow("Physical Line:", phys_path_term_modify_physicalLine[5]);
            addRow("Termination Type:", phys_path_term_modify_terminationType[5]);
            addBlankRow();
            addBlankRow();
        }

        if (phys_path_term_modify_etbSlot[6] != null || phys_path_term_modify_physicalLine[6] != null || phys_path_term_modify_terminationType[6] != null) {
            addHeading("Add Physical Path Termination 7");
            addRow("ETB Slot:", phys_path_term_modify_etbSlot[6]);
            addRow("Physical Line:", phys_path_term_modify_physicalLine[6]);
            addRow("Termination Type:", phys_path_term_modify_terminationType[6]);
            addBlankRow();
            addBlankRow();
        }

        if (phys_path_term_modify_etbSlot[7] != null || phys_path_term_modify_physicalLine[7] != null || phys_path_term_modify_terminationType[7] != null) {
            addHeading("Add Physical Path Termination 8");
            addRow("ETB Slot:", phys_path_term_modify_etbSlot[7]);
            addRow("Physical Line:", phys_path_term_modify_physicalLine[7]);
            addRow("Termination Type:", phys_path_term_modify_terminationType[7]);
            addBlankRow();
            addBlankRow();
        }

        // Gigabit Ethernet
        if (ipOverGiga_gigaBitEthernetPort != null && "atm".equals(ipOverGiga_transportOption)) {
            // Shown in addition to the IP Over Gigabit Ethernet section, and only when the
            // transport option equals "atm" exactly, case included.
            addHeading("Gigabit Ethernet");
            addRow("Port: ", ipOverGiga_gigaBitEthernetPort);
            addBlankRow();
            addBlankRow();
        }

        // Routing Table
        if ((routing_ipAddress.size() > 0) || (routing_subnetMask.size() > 0) || (routing_nextHopIpAddress.size() > 0) || (routing_routeMetric.size() > 0)
                || (routing_redistribute.size() > 0)) {
            addHeading("Routing Table");
            addRow(new String[] { "Dest. IP Address", "Dest. Subnet Mask", "Next Hop IP Address", "Route Metric", "Redistribute" });
            addLineRow(5);
            String tmp[];
            String dest = null;
            String mask = null;
            String next = null;
            String metric = null;
            String redist = null;
            int destInd = 0;
            int maskInd = 0;
            int nextInd = 0;
            int metricInd = 0;
            int redistInd = 0;
            int count = 0;
            // Same merge by index as the ATM table, but indices are parsed with Integer.valueOf
            // and compared as numbers, so "01" matches count 1 here, while non-numeric text throws
            // NumberFormatException.
            while (destInd < routing_ipAddress.size() || maskInd < routing_subnetMask.size() || nextInd < routing_nextHopIpAddress.size() || metricInd < routing_routeMetric.size()
                    || redistInd < routing_redistribute.size()) {

                dest = "-";
                mask = "-";
                next = "-";
                metric = "-";
                redist = "-";
                if (destInd < routing_ipAddress.size()) {
                    tmp = (String[]) routing_ipAddress.get(destInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        dest = tmp[1];
                        destInd++;
                    }
                }
                if (maskInd < routing_subnetMask.size()) {
                    tmp = (String[]) routing_subnetMask.get(maskInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        mask = tmp[1];
                        maskInd++;
                    }
                }
                if (nextInd < routing_nextHopIpAddress.size()) {
                    tmp = (String[]) routing_nextHopIpAddress.get(nextInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        next = tmp[1];
                        nextInd++;
                    }
                }
                if (metricInd < routing_routeMetric.size()) {
                    tmp = (String[]) routing_routeMetric.get(metricInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        metric = tmp[1];
                        metricInd++;
                    }
                }
                if (redistInd < routing_redistribute.size()) {
                    tmp = (String[]) routing_redistribute.get(redistInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        redist = tmp[1];
                        redistInd++;
                    }
                }
                // A route index with no values in any of the five lists adds no row.
                if (!dest.equals("-") || !mask.equals("-") || !next.equals("-") || !metric.equals("-") || !redist.equals("-")) {
                    addRow(new String[] { dest, mask, next, metric, redist });
                }
                count++;
            }
            addBlankRow();
            addBlankRow();
        }
        if ((server_primaryDHCP != null) || (server_secondaryDHCP != null) || (server_dnsServer != null) || (server_useDefaultDomainName != null)
                || (server_defaultDomainName != null) || (server_logonServer != null) || (server_documentServer != null)) {
            // Any one server field opens the section; rows whose value was never set are dropped
            // by addRow.
            addHeading("Server Configuration");
            addRow("Primary DHCP server:", server_primaryDHCP);
            addRow("Secondary DHCP server:", server_secondaryDHCP);
            addRow("DNS server:", server_dnsServer);
            addRow("Use default domain name:", server_useDefaultDomainName);
            addRow("Default domain name:", server_defaultDomainName);
            addRow("Logon server (SLS):", server_logonServer);
            addRow("Document server (ALEX):", server_documentServer);
            addBlankRow();
            addBlankRow();
        }
        // NETWORK SYNCHRONIZATION
        if (NetworkSyncCI.getNumberOfSyncs() > 0 && hasNetworkSynchChanged) {
            // Needs both at least one sync slot and at least one "Y_" pair; otherwise no sync
            // table appears.
            addHeading("Network Synchronization");
            addRow(new String[] { "Priority", "Slot", "Board", "Port" });
            addLineRow(4);
            for (int i = 0; i < NetworkSyncCI.getNumberOfSyncs(); i++) {
                String priority = "-";
                String slot = "-";
                String board = "-";
                String port = "-";

                if (network_currentPriority[i] != null) {
                    priority = network_currentPriority[i];
                } else {
                    // A missing priority falls back to the position, so index 0 shows "1" and
                    // index 1 shows "2".
                    priority = Integer.toString(i + 1);
                }
                if (network_currentSlot[i] != null) {
                    slot = network_currentSlot[i];
                }
                if (network_currentBoard[i] != null) {
                    board = network_currentBoard[i];
                } else if (boardSlots.size() > 0) {
                    for (int j = 0; j < boardSlots.size(); j++) {
                        if (slot.equals(boardSlots.get(j).toString()) && boardTypes.size() == boardSlots.size()) {
                            board = (String) boardTypes.get(j);
                        }
                    }
                }
                if (network_currentPort[i] != null) {
                    port = network_currentPort[i];
                }
                // A row needs a slot, board or port; the priority alone does not count because it
                // always has a value.
                if (!slot.equals("-") || !board.equals("-") || !port.equals("-")) {
                    // Put duw as default board if slot 1
                    if (network_currentBoard[i] == null) {
                        // The DUW default applies only when no board came from "Y_" pairs or from
                        // the board lookup, the slot is exactly "1" and setHasDuw(true) was
                        // called.
                        if (board.equals("-") && slot.equals("1") && hasDuw) {
                            board = "DUW";
                        }
                    }
                    addRow(new String[] { priority, slot, board, port });
                }
            }
            addBlankRow();
            addBlankRow();
        }

        // Delete Rax Board
        if (deleteRaxSlots.size() > 0) {
            addHeading("Delete RAX boards");
            for (int i = 0; i < deleteRaxSlots.size(); i++) {
                addRow("Slot:", deleteRaxSlots.get(i).toString());
            }
            addBlankRow();
            addBlankRow();
        }

        // ADDEXTERNALALARMCONTROLUNIT
        if (hasXalm || hasSau || hasScu || hasSup) {
            // RRUW is listed inside this block only when at least one of the four configure flags
            // is set; hasRruw alone does not open it.
            addHeading("AddExternalAlarmControlUnit");
            if (hasXalm) {
                addRow("configureXalm", "YES");
            }
            if (hasSau) {
                addRow("configureSau", "YES");
            }
            if (hasScu) {
                addRow("configureScu", "YES");
            }
            if (hasSup) {
                addRow("configureSup", "YES");
            }
            if (hasRruw) {
                addRow("externalAlarmUnit", "RRUW");
            }
        }
        // This blank row is added whether or not the block above was drawn.
        addBlankRow();

        // Alarm tables for four unit types come first, then control tables for three; each call
        // draws nothing when its lists are empty.
        updateExternalAlarms("XALM", xalm_alarmSlogan, xalm_normallyOpen, xalm_severity, xalm_probableCause, xalm_control_equipmentName,
                xalm_control_normallyOpen);
        updateExternalAlarms("SAU", sau_alarmSlogan, sau_normallyOpen, sau_severity, sau_probableCause, sau_control_equipmentName,
                sau_control_normallyOpen);
        updateExternalAlarms("SCU", scu_alarmSlogan, scu_normallyOpen, scu_severity, scu_probableCause, scu_control_equipmentName,
                scu_control_normallyOpen);
        updateExternalAlarms("RRUW", rruw_alarmSlogan, rruw_normallyOpen, rruw_severity, rruw_probableCause, rruw_control_equipmentName,
                rruw_control_normallyOpen);

        updateExternalControl("XALM", xalm_control_equipmentName, xalm_control_normallyOpen);
        updateExternalControl("SAU", sau_control_equipmentName, sau_control_normallyOpen);
        updateExternalControl("SCU", scu_control_equipmentName, scu_control_normallyOpen);

        if (cabinetProductData.size() > 0) {
            // Rows use the raw pair names as labels, in the order the pairs arrived.
            addHeading("Cabinet Product Data");
            NalNameValue cabinetPair = null;
            for (int i = 0; i < cabinetProductData.size(); i++) {
                cabinetPair = (NalNameValue) cabinetProductData.get(i);
                addRow(cabinetPair.getName(), cabinetPair.getValue().toString());
            }
            addBlankRow();
            addBlankRow();
        }

        if (climateSystemData.size() > 0) {
            addHeading("Climate System Data");
            NalNameValue climateSystemPair = null;
            for (int i = 0; i < climateSystemData.size(); i++) {
                climateSystemPair = (NalNameValue) climateSystemData.get(i);
                addRow(climateSystemPair.getName(), climateSystemPair.getValue().toString());
            }
            addBlankRow();
            addBlankRow();
        }

        if (addDuwData.size() > 0) {
            // Each stored pair becomes one row labelled "slot" with the pair's value.
            addHeading("Add Duw Board");
            NalNameValue pair2 = null;
            for (int i = 0; i < addDuwData.size(); i++) {
                pair2 = (NalNameValue) addDuwData.get(i);
                addRow("slot", pair2.getValue().toString());
            }
            addBlankRow();
            addBlankRow();
        }

        if (ecPortParameters != null) {
            EcPortInfo epi;
            addHeading("EcPort");
            // Each EcPortInfo adds up to four rows and then a blank row; rows whose value is null
            // are dropped by addRow.
            for (int i = 0; i < ecPortParameters.size(); i++) {
                epi = (EcPortInfo) (ecPortParameters.get(i));
                addRow(epi.getUnitTypeName(), epi.getUnitTypeValue());
                addRow(epi.getUnitNumberName(), epi.getUnitNumberValue());
                addRow(epi.getPortNumberName(), epi.getPortNumberValue());
                addRow(epi.getHubPositionName(), epi.getHubPositionValue());
                addBlankRow();
            }
        }

        if (other.size() > 0) {
            // Lists the pairs that matched no other setValue branch, under their raw names.
            addHeading("Other");
            NalNameValue otherPair = null;
            for (int i = 0; i < other.size(); i++) {
                otherPair = (NalNameValue) other.get(i);
                addRow(otherPair.getName(), otherPair.getValue().toString());
            }
        }

        // The summary grid sits at the top of a titled border panel, with the Finish/Cancel hint
        // placed below it.
        final JPanel installPanel = new JPanel(new BorderLayout());
        installPanel.setBorder(new TitledBorder("Chosen RBS configuration"));
        installPanel.add(panel, BorderLayout.NORTH);

        final JPanel infoPanel = new JPanel(new GridBagLayout());
        // gridwidth and gridheight 0 equal GridBagConstraints.REMAINDER, so the hint fills its
        // row; insets give 10 pixels above and 40 below it.
        infoPanel.add(new JLabel("Press Finish to complete the installation, or Cancel to abort."), new GridBagConstraints(0, 0, 0, 0, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 5, 40, 5), 0, 0));
        installPanel.add(infoPanel, BorderLayout.SOUTH);

        // addMainPanel comes from BemWizardGuiView; the rebuilt summary becomes part of the view
        // through this call.
        addMainPanel(installPanel);
    }

    /**
     * Adds the external alarm table of one unit type, if it has any alarm data.
     */
    private void updateExternalAlarms(final String type, final List slogan, final List open, final List severity, final List cause, final List equName, final List equOpen) {
        // The table opens only when at least one of the four alarm lists has data; control ports
        // are drawn separately by updateExternalControl.
        if (slogan.size() > 0 || open.size() > 0 || severity.size() > 0 || cause.size() > 0) {
            addHeading("External Alarms " + type);
            addRow(new String[] { "Port Id", "Alarm Slogan", "Normally Open", "Severity", "Probable Cause" });
            addLineRow(5);
            String tmp[];
            String alarm_slogan = null;
            String alarm_normally = null;
            String alarm_severity = null;
            String alarm_probable = null;
            int slogInd = 0;
            int normInd = 0;
            int severInd = 0;
            int causeInd = 0;
            int count = 0;
            // Same merge by index as the routing table: count is both the walk position and the
            // printed Port Id, so an entry with index "3" shows in the row "3". Heads are taken
            // only when their parsed index equals count, so indices must rise within each list.
            while (slogInd < slogan.size() || normInd < open.size() || severInd < severity.size() || causeInd < cause.size()) {
                alarm_slogan = "-";
                alarm_normally = "-";
                alarm_severity = "-";
                alarm_probable = "-";
                if (slogInd < slogan.size()) {
                    tmp = (String[]) slogan.get(slogInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        alarm_slogan = tmp[1];
                        slogInd++;
                    }
                }
                if (normInd < open.size()) {
                    tmp = (String[]) open.get(normInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        alarm_normally = tmp[1];
                        normInd++;
                    }
                }
                if (severInd < severity.size()) {
                    tmp = (String[]) severity.get(severInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        alarm_severity = tmp[1];
                        severInd++;
                    }
                }
                if (causeInd < cause.size()) {
                    tmp = (String[]) cause.get(causeInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        alarm_probable = tmp[1];
                        causeInd++;
                    }
                }
                // A port index with no value in any of the four lists gets no row.
                if (!alarm_slogan.equals("-") || !alarm_normally.equals("-") || !alarm_severity.equals("-") || !alarm_probable.equals("-")) {
                    addRow(new String[] { Integer.toString(count), alarm_slogan, alarm_normally, alarm_severity, alarm_probable });
                }
                count++;
            }

            addBlankRow();
            addBlankRow();
        }
    }

    /**
     * Adds the external control table of one unit type, if it has any control data.
     */
    private void updateExternalControl(final String type, final List equ, final List open) {
        // Two-list form of the same merge: equipment name and normally-open entries are joined by
        // their parsed port index.
        if (equ.size() > 0 || open.size() > 0) {
            addHeading("External Control " + type);
            addRow(new String[] { "Port Id", "Equipment Name", "Normally Open" });
            addLineRow(5);
            String tmp[];
            String alarm_equ = null;
            String alarm_normally = null;

            int equInd = 0;
            int normInd = 0;

            int count = 0;
            // The loop ends once both lists have had every entry matched to some count.
            while (equInd < equ.size() || normInd < open.size()) {
                alarm_equ = "-";
                alarm_normally = "-";

                if (equInd < equ.size()) {
                    tmp = (String[]) equ.get(equInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        alarm_equ = tmp[1];
                        equInd++;
                    }
                }
                if (normInd < open.size()) {
                    tmp = (String[]) open.get(normInd);
                    if (Integer.valueOf(tmp[0]).intValue() == count) {
                        alarm_normally = tmp[1];
                        normInd++;
                    }
                }

                // A port with neither an equipment name nor a normally-open value gets no row.
                if (!alarm_equ.equals("-") || !alarm_normally.equals("-")) {
                    addRow(new String[] { Integer.toString(count), alarm_equ, alarm_normally });
                }
                count++;
            }

            addBlankRow();
            addBlankRow();
        }
    }

    /**
     * Add Blank Row
     */
    private void addBlankRow() {
        // A single space gives the label a text height, so the blank row takes up vertical space
        // between sections.
        itemConstraints.gridy++;
        panel.add(new JLabel(" "), itemConstraints);
    }

    /**
     * Add a new row with the given parameters
     * 
     * @param item
     *            the name of the item
     * @param value
     *            the value of the item
     */
    private void addRow(final String item, final String value) {
        // Leaves the grid untouched when value is null, label included; this is how unset fields
        // vanish from sections that call addRow for every field.
        JLabel listLabel = null;
        JLabel listValue = null;

        if (value == null) {
            return;
        }

        // The label spans columns 1 and 2 and the value starts at column 3 and runs to the end of
        // the row; gridx and gridwidth go back to 1 so the next helper starts at the left edge.
        itemConstraints.gridy++;
        itemConstraints.gridwidth = 2;
        listLabel = new JLabel(item);
        panel.add(listLabel, itemConstraints);
        itemConstraints.gridx = itemConstraints.gridx + 2;
        itemConstraints.gridwidth = GridBagConstraints.REMAINDER;
        listValue = new JLabel(value);
        panel.add(listValue, itemConstraints);
        itemConstraints.gridx = 1;
        itemConstraints.gridwidth = 1;
    }

    /**
     * Add a new row with one column per given string
     * 
     * @param strings
     *            the column texts
     */
    private void addRow(final String[] strings) {
        JLabel listLabel = null;
        // Places one label per column from the current gridx, which is 1 when called from
        // updateGui, so five strings fill columns 1 to 5; gridx is restored afterwards and
        // gridwidth stays 1.
        final int tmp_gridx = itemConstraints.gridx;
        itemConstraints.gridy++;
        for (int i = 0; i < strings.length; i++) {
            listLabel = new JLabel(strings[i]);
            panel.add(listLabel, itemConstraints);
            itemConstraints.gridx++;
        }
        itemConstraints.gridx = tmp_gridx;
    }

    /**
     * Draws an empty label with a thin rounded gray border spanning width columns from column 1,
     * used as the rule under a table header.
     */
    private void addLineRow(final int width) {
        final JLabel listLabel = new JLabel("");
        listLabel.setHorizontalAlignment(SwingConstants.CENTER);
        listLabel.setBorder(new LineBorder(Color.gray, 1, true));
        itemConstraints.gridy++;
        itemConstraints.gridwidth = width;
        panel.add(listLabel, itemConstraints);
        itemConstraints.gridwidth = 1;
    }

    /**
     * Add a new heading row with the given parameters
     * 
     * @param heading
     *            the name of the heading
     */
    private void addHeading(final String heading) {
        // gridwidth is set to REMAINDER before the row advances, so the bordered heading spans
        // from column 1 to the end of its row; gridwidth is then reset to 1.
        final JLabel headingLabel = new JLabel(heading);
        headingLabel.setHorizontalAlignment(SwingConstants.CENTER);
        headingLabel.setBorder(new LineBorder(Color.gray, 1, true));
        itemConstraints.gridwidth = GridBagConstraints.REMAINDER;
        itemConstraints.gridy++;
        panel.add(headingLabel, itemConstraints);
        itemConstraints.gridwidth = 1;
    }

    /**
     * Returns true if any of the seven ports has any field not ending in "(Default)". Unset fields
     * hold "-", which does not end in "(Default)", so the table is hidden only when all 28 fields
     * were given default choices.
     */
    private boolean shouldPrintEthernetSwitchPorts() {
        boolean returnVal = false;
        for (int i = 0; i < 7; i++) {
            if (!ethernetSwitchPort_admState[i].endsWith("(Default)") || !ethernetSwitchPort_systemPort[i].endsWith("(Default)")
                    || !ethernetSwitchPort_vid[i].endsWith("(Default)") || !ethernetSwitchPort_priority[i].endsWith("(Default)")) {
                returnVal = true;
            }
        }
        return returnVal;
    }

    /**
     * Sets both heading weights inherited from BemWizardGuiView to 0.0; how they are applied is up
     * to the base class.
     */
    @Override
    protected void setupHeadingWeight() {
        headingWeightX = 0.0;
        headingWeightY = 0.0;
    }
}
