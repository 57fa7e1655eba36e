/*
 * Fills a Report with labelled tables that describe an RBS configuration: network synchronization,
 * time settings, servers, IP routing, Ethernet, ATM ports and IP over ATM links. Each public
 * method reads customer parameters by key from the Rbs given to the constructor and appends one or
 * more tables to the report it is passed. Keys are either fixed names or built from a prefix plus
 * a 1-based index, and enumeration loops stop at the first index the Rbs does not support. The
 * methods share only the Rbs and the static key arrays, so they can be called in any order, and
 * the report receives tables in the order the methods are called.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.PhysicalLineParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TimeSlotsInFractionParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.AtmPortProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync.NetworkSyncCI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.Report.Table;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Class for creating informative text output.
 * 
 */
public class InformativeTextUtil {

	/**
	 * Source of every value shown in the report; all reads go through getCustomerParameter or
	 * getCustomerParameterObject.
	 */
	private final Rbs rbs;

	private final AtmAndPtCI atmAndPhysicalCI;

	/**
	 * DEFAULT and REDUNDANT index every two-element array below: element 0 belongs to the default
	 * O&M link and element 1 to the redundant one.
	 */
	private static final int DEFAULT = 0;

	private static final int REDUNDANT = 1;
	/**
	 * Table headings for the two IP over ATM links, picked by link index in
	 * getLinkInformativeText.
	 */
	private static final String[] ipAtmHeading = { "IP over ATM (DEFAULT O&M Link)",
	"IP over ATM (REDUNDANT O&M Link)" };
	/**
	 * Each link's key prefix is its ServiceCommon link name followed by "_". Every PSEUDO_ array
	 * below appends the same suffix to both prefixes, so element i is always the key for link i.
	 */
	private static final String[] PSEUDO_PREFIX = { ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_",
		ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM + "_" };
	private static final String[] PSEUDO_SLOT = { PSEUDO_PREFIX[DEFAULT] + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT };
	private static final String[] PSEUDO_TERMINATION_TYPE = { PSEUDO_PREFIX[DEFAULT]
	 + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE, PSEUDO_PREFIX[REDUNDANT]
	 + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE };
	private static final String[] PSEUDO_LINE = { PSEUDO_PREFIX[DEFAULT] + ServiceCommon.PSEUDO_IPOVERATM_ETB_LINE,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_ETB_LINE };
	private static final String[] PSEUDO_SLOTS_IN_FRACTION = { PSEUDO_PREFIX[DEFAULT]
	 + ServiceCommon.PSEUDO_IPOVERATM_SLOTS_IN_FRACTION,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_SLOTS_IN_FRACTION };
	private static final String[] PSEUDO_VPI = { PSEUDO_PREFIX[DEFAULT] + ServiceCommon.PSEUDO_IPOVERATM_VPI,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_VPI };
	private static final String[] PSEUDO_VP_PCR = { PSEUDO_PREFIX[DEFAULT] + ServiceCommon.PSEUDO_IPOVERATM_VP_PCR,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_VP_PCR };
	private static final String[] PSEUDO_VP_MCR = { PSEUDO_PREFIX[DEFAULT] + ServiceCommon.PSEUDO_IPOVERATM_VP_MCR,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_VP_MCR };
	private static final String[] PSEUDO_VP_SC = { PSEUDO_PREFIX[DEFAULT]
	 + ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY };
	private static final String[] PSEUDO_VCI = { PSEUDO_PREFIX[DEFAULT] + ServiceCommon.PSEUDO_IPOVERATM_VCI,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_VCI };
	private static final String[] PSEUDO_VC_SC = { PSEUDO_PREFIX[DEFAULT]
	 + ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY };
	private static final String[] PSEUDO_ADDRESS = { PSEUDO_PREFIX[DEFAULT] + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS };
	private static final String[] PSEUDO_SUBNETMASK = { PSEUDO_PREFIX[DEFAULT]
	 + ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK,
		PSEUDO_PREFIX[REDUNDANT] + ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK };
	/**
	 * Unlike the other arrays, the suffix here is written inline rather than taken from
	 * ServiceCommon.
	 */
	private static final String[] PSEUDO_REQUIRED_NUMBER_OF_LINKS = { PSEUDO_PREFIX[DEFAULT] + "requiredNumberOfLinks",
		PSEUDO_PREFIX[REDUNDANT] + "requiredNumberOfLinks" };

	/**
	 * Keeps the Rbs that all later reads use; nothing is read from it until a report method is
	 * called.
	 */
	public InformativeTextUtil(final Rbs rbs) {
		this.rbs = rbs;
		atmAndPhysicalCI = new AtmAndPtCI(this.rbs);
	}

	/**
	 * Writes one row per sync source, using the count from NetworkSyncCI.getNumberOfSyncs(). Each
	 * row reads four parameters whose keys share a 1-based prefix; for example, i = 0 gives the
	 * prefix "Y_1_" and the key "Y_1_synchPriority".
	 */
	public void getNetworkSyncInformativeText(Report informativeText) throws BemException {
		Table netSyncTable = informativeText.addTable("Network Synchronization");
		netSyncTable.addColumnTitles(new String[] { "Priority", "Slot", "Board", "Port" });

		// The loop counter is 0-based, but the keys use i + 1, so the first source is Y_1_ and
		// there is no Y_0_.
		for (int i = 0; i < NetworkSyncCI.getNumberOfSyncs(); i++) {
			Integer index = new Integer(i + 1);
			String temp = MessageFormat.format("Y_{0}_", index);
			String priority = null;
			String slot = null;
			String board = null;
			String port = null;

			String key = temp + "synchPriority";
			CustomerParameter param = rbs.getCustomerParameterObject(key);
			priority = param.getValue();

			key = temp + "synchSlot";
			param = rbs.getCustomerParameterObject(key);
			slot = param.getValue();

			key = temp + "synchGuiBoard";
			param = rbs.getCustomerParameterObject(key);
			board = param.getValue();

			key = temp + "synchPort";
			param = rbs.getCustomerParameterObject(key);
			port = param.getValue();

			netSyncTable.addRow(new String[] { priority, slot, board, port });
		}
	}

	/**
	 * Each pair holds a row label and the customer-parameter key whose value goes beside it; rows
	 * appear in array order.
	 */
	public void getTimeSettingInformativeText(Report informativeText) throws BemException {
		String[][] input = { { "Local time zone:", "localTimeZone" }, { "Daylight saving time:", "daylightSavingTime" },
				{ "NTP primary server:", "primaryNtpServerIpAddress" },
				{ "NTP primary service active:", "primaryNtpServiceActive" },
				{ "NTP secondary server:", "secondaryNtpServerIpAddress" },
		{ "NTP secondary service active:", "secondaryNtpServiceActive" } };
		Table timeSettingTable = informativeText.addTable("Time setting");

		getValuesArray(timeSettingTable, input);
	}

	/**
	 * Same label/key layout as the time settings. Most keys come from ServiceCommon; the document
	 * server key is written inline.
	 */
	public void getServerInformativeText(Report informativeText) throws BemException {
		String input[][] = { { "Primary DHCP server:", ServiceCommon.PSEUDO_PRIMARY_DHCP_SERVER },
			{ "Secondary DHCP server:", ServiceCommon.PSEUDO_SECONDARY_DHCP_SERVER },
			{ "DNS server:", ServiceCommon.PSEUDO_DNS_SERVER },
			{ "Use default domain name:", ServiceCommon.PSEUDO_IS_DEFAULT_DOMAIN_NAME },
			{ "Default domain name:", ServiceCommon.PSEUDO_DEFAULT_DOMAIN_NAME },
			{ "Logon server (SLS):", ServiceCommon.PSEUDO_LOGON_SERVER },
		{ "Document server (ALEX):", "documentServerWebAddress" } };

		Table serverTable = informativeText.addTable("Server Configuration");
		getValuesArray(serverTable, input);
	}

	/**
	 * Adds one row per entry of input: the label in input[i][0] and the value of the
	 * customer parameter named in input[i][1].
	 */
	private void getValuesArray(Table timeSettingTable, String[][] input) throws BemException {
		// Column 0 of each entry is used only as the label and column 1 only as the lookup key.
		for (int i = 0; i < input.length; i++) {
			CustomerParameter param = null;

			String key = input[i][1];
			param = rbs.getCustomerParameterObject(key);
			timeSettingTable.addRow(input[i][0], param.getValue());
		}
	}

	/**
	 * Lists routes R_1_, R_2_, … until the first index whose routeIpAddress key is unsupported. A
	 * missing index therefore ends the list, and any later routes are not shown.
	 */
	public void getIpRoutingInformativeText(Report informativeText) throws BemException {
		Table ipRoutingTable = informativeText.addTable("Routing Table");
		ipRoutingTable
		.addColumnTitles(new String[] { "Dest IP address", "Dest subnet mask", "Next hop Ip address",
						"Route metric", "Redistribute" });

		int i = 0;

		while (true) {
			// The counter is increased at the top of the loop, so the continue below still moves
			// on to the next index instead of looping on the same route.
			i++;
			Integer index = new Integer(i);

			String temp = MessageFormat.format("R_{0}_", index);
			String param = temp + "routeIpAddress";

			// This is the loop's only exit: the first route number whose address key is
			// unsupported.
			if (!rbs.isParameterSupported(param)) {
				break;
			}

			// routes with access level 1 are not listed
			if (rbs.getCustomerParameterObject(param).getAccessLevel() == 1) {
				continue;
			}

			// Only the address key is checked for support; the other four keys for the same index
			// are read on the assumption that they exist alongside it.
			String routeIpAddress = rbs.getCustomerParameter(param);
			String routeSubnetMask = rbs.getCustomerParameter(temp + "routeSubnetMask");
			String routeHopIpAddress = rbs.getCustomerParameter(temp + "hopIpAddress");
			String routeMetric = rbs.getCustomerParameter(temp + "routeMetric");
			String redistribute = rbs.getCustomerParameter(temp + "redistribute");

			ipRoutingTable.addRow(new String[] { routeIpAddress, routeSubnetMask, routeHopIpAddress,
					routeMetric, redistribute });
		}
	}

	/**
	 * The table is added before the support check, so the report gets this heading even when
	 * ipAddress is unsupported and the table has no rows.
	 */
	public void getIpOverEthernetInformativeText(Report informativeText) throws BemException {
		Table ipOverEthernetTable = informativeText.addTable("IP over Ethernet (site LAN)");

		if (rbs.isParameterSupported("ipAddress")) {
			String ipAddress = rbs.getCustomerParameter("ipAddress");
			String subnetMask = rbs.getCustomerParameter("subnetMask");
			ipOverEthernetTable.addRow("IP address:", ipAddress);
			ipOverEthernetTable.addRow("Subnet mask:", subnetMask);
		}
	}

	/**
	 * Adds tables only when the gigabit transport option is supported and equals "ipV4". It then
	 * adds two tables: a single VLAN row and a fixed seven-row port table.
	 */
	public void getEthernetSwitchInformativeText(Report informativeText) throws BemException {
		// The && short-circuits, so the option's value is read only after the key is known to be
		// supported.
		if (rbs.isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION)
				&& rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION).equals(
				"ipV4")) {
			Table ethernetSwitchTable = null;

			ethernetSwitchTable = informativeText.addTable("Ethernet Switch");

			String enableVlanText = rbs.getCustomerParameter(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN);

			ethernetSwitchTable.addRow("Enable vlan:", enableVlanText);

			ethernetSwitchTable = informativeText.addTable("Ethernet Switch Ports");
			ethernetSwitchTable.addColumnTitles(new String[] { "Port", "Adm State", "System Port", "Untagged VID" });

			// Port keys are formatted with the 1-based index i + 1, while the Port column shows
			// the 0-based i. For example, i = 0 reads the keys for port 1 and prints "0".
			for (int i = 0; i < 7; i++) {
				String adminState = rbs.getCustomerParameter(MessageFormat.format(
						ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_ADMINISTRATIVE_STATE, new Integer(i + 1)));
				String systemPort = rbs.getCustomerParameter(MessageFormat.format(
						ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_SYSTEM_PORT, new Integer(i + 1)));
				String vid = rbs.getCustomerParameter(MessageFormat.format(
						ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VID, new Integer(i + 1)));

				ethernetSwitchTable
					.addRow(new String[]{String.valueOf(i), adminState, systemPort, vid});
			}
		}
	}

	/**
	 * Uses the same "ipV4" gate as the Ethernet switch. All four values are read before the table
	 * is added, so the table is added only after those reads succeed.
	 */
	public void getIpOverGigabitEthernetInformativeText(Report informativeText) throws BemException {
		if (rbs.isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION)
				&& rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION).equals(
				"ipV4")) {
			String ipAddress = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS);
			String prefixLength = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH);
			String defaultRouter = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0);
			String vid = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID);
			Table ipOverGigabitEthernetTable = informativeText.addTable("IP over Gigabit Ethernet");
			ipOverGigabitEthernetTable.addRow("IP address:", ipAddress);
			ipOverGigabitEthernetTable.addRow("Network prefix length:", prefixLength);
			ipOverGigabitEthernetTable.addRow("Default router 0:", defaultRouter);
			ipOverGigabitEthernetTable.addRow("Vid:", vid);
		}
	}

	/**
	 * Uses the same "ipV4" gate and the same four row labels as the gigabit table, but reads the
	 * IP host link keys.
	 */
	public void getIpHostLinkInformativeText(Report informativeText) throws BemException {
		if (rbs.isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION)
				&& rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION).equals(
				"ipV4")) {

			String ipAddress = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS);
			String prefixLength = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK);
			String defaultRouter = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER);
			String vid = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID);
			Table ipHostLinkTable = informativeText.addTable("IP Host Link");
			ipHostLinkTable.addRow("IP address:", ipAddress);
			ipHostLinkTable.addRow("Network prefix length:", prefixLength);
			ipHostLinkTable.addRow("Default router 0:", defaultRouter);
			ipHostLinkTable.addRow("Vid:", vid);
		}
	}

	/**
	 * Builds a detached table with Report.newTable and attaches it only when at least one port row
	 * was added. A site with no listed ports therefore shows no "ATM ports" heading, unlike the
	 * routing table.
	 */
	public void getAtmPortInformativeText(Report informativeText) throws BemException {
		Table atmPortTable = Report.newTable("ATM ports");
		atmPortTable.addColumnTitles(new String[] { "Etb slot", "Termination type", "Etb lines", "Slots in fraction" });

		int i = 0;

		while (true) {
			// As in the routing loop, the counter is increased first, so skipping a port with
			// continue still moves on to ATM{n+1}_.
			i++;

			// Reset on every port, so a non-fractional port shows an empty "Slots in fraction"
			// cell rather than a value left over from the previous port.
			String slotsInFraction = "";
			Integer index = new Integer(i);
			String temp = MessageFormat.format("ATM{0}_", index);
			String param = temp + ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT;
			if (!rbs.isParameterSupported(param)) {
				// the table is only added to the report when it has rows
				if (atmPortTable.hasData()) {
					informativeText.addTable(atmPortTable);
				}

				break;
			}

			// ports with access level 1 are not listed
			if (rbs.getCustomerParameterObject(param).getAccessLevel() == 1) {
				continue;
			}

			String slot = rbs.getCustomerParameter(param);
			String line = rbs.getCustomerParameter(temp + ServiceCommon.PSEUDO_ATMPORT_ETB_LINE);
			String type = rbs.getCustomerParameter(temp + ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE);
			String slots = rbs.getCustomerParameter(temp + ServiceCommon.PSEUDO_ATMPORT_SLOTS_IN_FRACTION);

			// The config item is fetched by name and cast on every iteration. Its
			// isFractional(slot, type) result decides whether the slots value is shown.
			if (((AtmPortProvider) rbs.getConfigItem("AtmAndPtCI")).isFractional(slot, type)) {
				slotsInFraction = slots;
			}

			atmPortTable.addRow(new String[] { slot, type, line, slotsInFraction });
		}
	}

	/**
	 * Adds one table for each configured IP over ATM link, at most two because PSEUDO_SLOT has two
	 * entries. Processing stops at the first link whose slot key is unsupported or whose slot is
	 * "None", so the redundant link is shown only when the default link is shown.
	 */
	public void getLinkInformativeText(Report informativeText) throws BemException {
		// These are declared outside the loop but are read only when isIMA is true, in the same
		// iteration that sets them.
		String etbPhysicalLinesText = "";
		String requiredNumberOfLinksText = "";

		AtmPortProvider ci = (AtmPortProvider) rbs.getConfigItem("AtmAndPtCI");

		for (int i = 0; i < PSEUDO_SLOT.length; i++) {
			if (!rbs.isParameterSupported(PSEUDO_SLOT[i])) {
				break;
			}

			String etbSlot = rbs.getCustomerParameter(PSEUDO_SLOT[i]);
			// A slot value of "None" means the link is not configured. Because this breaks instead
			// of continuing, a "None" default link also hides the redundant link.
			if (etbSlot.equals("None")) {
				break;
			}
			String type = rbs.getCustomerParameter(PSEUDO_TERMINATION_TYPE[i]);
			String etbPhysicalLine = rbs.getCustomerParameter(PSEUDO_LINE[i]);
			// This raw value is always replaced below: by the full time-slot list when fractional,
			// or by "N.A." otherwise.
			String slotsInFractionSetting = rbs.getCustomerParameter(PSEUDO_SLOTS_IN_FRACTION[i]);
			String vci = rbs.getCustomerParameter(PSEUDO_VCI[i]);
			String vc_sc = rbs.getCustomerParameter(PSEUDO_VC_SC[i]);
			String vp_pcr = rbs.getCustomerParameter(PSEUDO_VP_PCR[i]);
			String vp_mcr = rbs.getCustomerParameter(PSEUDO_VP_MCR[i]);
			String vpi = rbs.getCustomerParameter(PSEUDO_VPI[i]);
			String vp_sc = rbs.getCustomerParameter(PSEUDO_VP_SC[i]);
			String address = rbs.getCustomerParameter(PSEUDO_ADDRESS[i]);
			String subnetMask = rbs.getCustomerParameter(PSEUDO_SUBNETMASK[i]);

			String useFractionalModeText = "No";
			// The line and time-slot parameters are cast to their specific types so that the IMA
			// line list and the full time-slot list can be read.
			PhysicalLineParameter lineParam = (PhysicalLineParameter) rbs.getCustomerParameterObject(PSEUDO_LINE[i]);
			CustomerParameter requiredNumberOfLinksParam = rbs.getCustomerParameterObject(PSEUDO_REQUIRED_NUMBER_OF_LINKS[i]);
			TimeSlotsInFractionParameter timeSlotParam = (TimeSlotsInFractionParameter) rbs
					.getCustomerParameterObject(PSEUDO_SLOTS_IN_FRACTION[i]);

			// For example, a fractional link shows "Yes" and a comma-separated list built from
			// getAllTimeSlots(); a non-fractional link shows "No" and "N.A.".
			boolean isFractional = ci.isFractional(etbSlot, type);

			if (isFractional) {
				useFractionalModeText = "Yes";
				slotsInFractionSetting = BemUtil.getCommaSeparatedValueString(timeSlotParam
						.getAllTimeSlots());
			} else {
				slotsInFractionSetting = "N.A.";
			}

			// An IMA link shows every physical line as a comma-separated list plus its required
			// link count. Otherwise the single line comes from the parameter object's value and
			// replaces the string read earlier.
			boolean isIMA = ci.isIma(etbSlot, type);

			if (isIMA) {
				etbPhysicalLinesText = BemUtil.getCommaSeparatedValueString(lineParam.getAllLines());
				requiredNumberOfLinksText = requiredNumberOfLinksParam.getValue();
			} else {
				etbPhysicalLine = lineParam.getValue();
			}

			// The heading is chosen by link index, so the default link's table always comes before
			// the redundant link's. The rows follow a fixed order: slot and type first, then the
			// line rows, fraction, VP, VC and IP rows.
			Table ipOverAtmTable = informativeText.addTable(ipAtmHeading[i]);
			ipOverAtmTable.addRow("ETB slot:", etbSlot);
			ipOverAtmTable.addRow("Termination type:", type);
			// isIMA is tested again here, so the rows written match the branch that set the line
			// values above.
			if (isIMA) {
				ipOverAtmTable.addRow("ETB physical lines (IMA):", etbPhysicalLinesText);
				ipOverAtmTable.addRow("Required number of links:", requiredNumberOfLinksText);
			} else {
				ipOverAtmTable.addRow("ETB physical line:", etbPhysicalLine);
			}

			ipOverAtmTable.addRow("Use fractional mode:", useFractionalModeText);
			ipOverAtmTable.addRow("Time slots in fraction:", slotsInFractionSetting);

			ipOverAtmTable.addRow("VPI:", vpi);
			ipOverAtmTable.addRow("VP PCR:", vp_pcr);
			ipOverAtmTable.addRow("VP MCR:", vp_mcr);
			ipOverAtmTable.addRow("VP Service Category:", vp_sc);

			ipOverAtmTable.addRow("VCI:", vci);
			ipOverAtmTable.addRow("VC Service Category:", vc_sc);

			ipOverAtmTable.addRow("IP address:", address);
			ipOverAtmTable.addRow("Subnet mask:", subnetMask);
		}
	}
}
