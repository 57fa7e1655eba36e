/*
 * Builds a read-only text summary of the O&M access configuration. Each setter formats its values
 * into a labelled block. Some blocks go into a single field, which the next call replaces. Others
 * go into a list, one entry a call, kept until clearVariables. updateGui joins every block that
 * was set, in a fixed order, and puts the result in the text area, so the order of calls is clear,
 * then set, then updateGui. A setter that is never called leaves its section out.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The last page of the O&M access wizard: the O&M configuration that the finish downloads, as
 * text. The controller clears the texts, gives those of the areas the configuration has, then
 * updateGui shows them in the order of the page.
 */
public class FinishFlexView extends BemWizardGuiView {

    private static final long serialVersionUID = 1L;

    /**
     * Not editable, and updateGui rewrites its whole text each time.
     */
    private final JTextArea configurationArea = new JTextArea();

    /**
     * The single-block sections stay null until their setter runs, and append skips null, so an
     * unset section is left out of the page.
     */
    private String ipOverEthernet;

    private String ethernetSwitch;

    private String ethernetSwitchPorts;

    private String ipHostLink;

    private String ipOverGigabitEthernet;

    private String gigabitEthernetPort;

    /**
     * Raw Lists of String, one entry per setter call, so calling a setter twice without
     * clearVariables shows the entry twice.
     */
    private final List links = new ArrayList();

    private final List atmPorts = new ArrayList();

    private final List ipRoutes = new ArrayList();

    private String server;

    private String timeSetting;

    private final List networkSyncs = new ArrayList();

    protected void init() {
        super.init();
        JPanel panel = new JPanel(new BorderLayout());
        configurationArea.setEditable(false);
        configurationArea.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        // The scroll pane lets a long configuration be scrolled instead of being cut off.
        panel.add(new JScrollPane(configurationArea), BorderLayout.CENTER);
        addMainPanel(panel);
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_FINISH_SUB_TITLE");
    }

    /**
     * Forgets the texts given before.
     */
    public void clearVariables() {
        ipOverEthernet = null;
        ethernetSwitch = null;
        ethernetSwitchPorts = null;
        ipHostLink = null;
        ipOverGigabitEthernet = null;
        gigabitEthernetPort = null;
        // The lists are final, so they are cleared in place rather than replaced.
        links.clear();
        atmPorts.clear();
        ipRoutes.clear();
        server = null;
        timeSetting = null;
        networkSyncs.clear();
    }

    public void setIpOverEthernetInformativeText(String ipAddress, String subnetMask) {
        ipOverEthernet = "IP over Ethernet\n  IP address: " + ipAddress + "\n  Subnet mask: " + subnetMask;
    }

    public void setEthernetSwitchInformativeText(String vlan, String vlanMembership) {
        // An empty membership string drops the membership line; vlanMembership must not be null,
        // since length() is called on it.
        ethernetSwitch = "Ethernet switch\n  VLAN: " + vlan
                + (vlanMembership.length() == 0 ? "" : "\n  VLAN membership: " + vlanMembership);
    }

    public void setEthernetSwitchPortInformativeText(String[] administrativeState, String[] systemPort,
            String[] lagId, String[] vlanMembership, String[] vid, String[] priority) {
        // The header line names the order of the fields in each port line below.
        StringBuffer sb = new StringBuffer("Ethernet switch ports (port: state, system port, LAG, VLAN membership,"
                + " untagged VID, untagged priority)");
        // administrativeState sets the number of ports, and the other arrays must be at least as
        // long or indexing throws. Ports are numbered from 1, so index 0 prints as "  1: ...".
        for (int i = 0; i < administrativeState.length; i++) {
            sb.append("\n  ").append(i + 1).append(": ").append(administrativeState[i]).append(", ")
                    .append(systemPort[i]).append(", ").append(lagId[i]).append(", ").append(vlanMembership[i])
                    .append(", ").append(vid[i]).append(", ").append(priority[i]);
        }
        ethernetSwitchPorts = sb.toString();
    }

    public void setIpHostLinkInformativeText(String address, String subnetMask, String defaultRouter, String vid) {
        ipHostLink = "IP host link\n  IP address: " + address + "\n  Subnet mask: " + subnetMask
                + "\n  Default router: " + defaultRouter + "\n  VID: " + vid;
    }

    public void setIpOverGigabitEthernetInformativeText(String ipAddress, String networkPrefixLength,
            String defaultRouter, String vlanId, String portNumber) {
        ipOverGigabitEthernet = "IP over Gigabit Ethernet\n  IP address: " + ipAddress + "\n  Network prefix length: "
                + networkPrefixLength + "\n  Default router: " + defaultRouter + "\n  VLAN id: " + vlanId
                + "\n  Port: " + portNumber;
    }

    public void setGigabitEthernetPortInformativeText(String port) {
        gigabitEthernetPort = "Gigabit Ethernet port created: " + port;
    }

    public void setLinkInformativeText(String heading, String slot, String terminationType, boolean isIma,
            String line, String requiredNumberOfLinks, String isFractional, String slotsInFraction, String vpi,
            String vpPcr, String vpMcr, String vpServiceCategory, String vci, String vcServiceCategory,
            String address, String subnetMask) {
        // Each call adds a whole link block under the caller's heading. The required number of
        // links appears only for IMA: isIma true with "2" gives "IMA: Yes" and then "Required
        // number of links: 2", while false gives just "IMA: No".
        links.add(heading + "\n  Slot: " + slot + "\n  Termination type: " + terminationType + "\n  IMA: "
                + (isIma ? "Yes\n  Required number of links: " + requiredNumberOfLinks : "No") + "\n  Line: " + line
                + "\n  Fractional: " + isFractional + "\n  Slots in fraction: " + slotsInFraction + "\n  VPI: " + vpi
                + " (PCR " + vpPcr + ", MCR " + vpMcr + ", " + vpServiceCategory + ")\n  VCI: " + vci + " ("
                + vcServiceCategory + ")\n  IP address: " + address + "\n  Subnet mask: " + subnetMask);
    }

    public void setAtmPortInformativeText(String slot, String terminationType, String line, String slotsInFraction) {
        // An empty slotsInFraction leaves out its line; it must not be null.
        atmPorts.add("ATM port\n  Slot: " + slot + "\n  Termination type: " + terminationType + "\n  Line: " + line
                + (slotsInFraction.length() == 0 ? "" : "\n  Slots in fraction: " + slotsInFraction));
    }

    public void setIpRoutingInformativeText(String routeIpAddress, String routeSubnetMask, String hopIpAddress,
            String routeMetric, String redistribute) {
        // Each route is one indented line, e.g. "  A/M via H, metric 1, redistribute R". updateGui
        // adds the "IP routes" heading once, above all of them.
        ipRoutes.add("  " + routeIpAddress + "/" + routeSubnetMask + " via " + hopIpAddress + ", metric "
                + routeMetric + ", redistribute " + redistribute);
    }

    public void setServerInformativeText(String primaryDhcpServer, String secondaryDhcpServer, String dnsServer,
            String isDefaultDomainName, String defaultDomainName, String logonServer, String documentServer) {
        // The default domain name is shown only when isDefaultDomainName equals VALUE_YES;
        // otherwise "-" is printed, whatever defaultDomainName holds.
        server = "Servers\n  Primary DHCP server: " + primaryDhcpServer + "\n  Secondary DHCP server: "
                + secondaryDhcpServer + "\n  DNS server: " + dnsServer + "\n  Default domain name: "
                + (YesNoCustomerParameter.VALUE_YES.equals(isDefaultDomainName) ? defaultDomainName : "-")
                + "\n  Logon server: " + logonServer + "\n  Document server: " + documentServer;
    }

    public void setTimeSettingInformativeText(String localTimeZone, String daylightSavingTime,
            String primaryNtpServerIpAddress, String primaryNtpServiceActive, String secondaryNtpServerIpAddress,
            String secondaryNtpServiceActive) {
        timeSetting = "Time setting\n  Local time zone: " + localTimeZone + "\n  Daylight saving time: "
                + daylightSavingTime + "\n  Primary NTP server: " + primaryNtpServerIpAddress + " (active: "
                + primaryNtpServiceActive + ")\n  Secondary NTP server: " + secondaryNtpServerIpAddress
                + " (active: " + secondaryNtpServiceActive + ")";
    }

    public void setNetworkSyncInformativeText(int index, String priority, String slot, String guiBoard, String port) {
        // index is zero-based and printed plus one, so index 0 reads "  1: priority ...". Entries
        // appear in call order, not sorted by index.
        networkSyncs.add("  " + (index + 1) + ": priority " + priority + ", " + guiBoard + " slot " + slot + " port "
                + port);
    }

    /**
     * Shows the texts given.
     */
    public void updateGui() {
        // The text starts with a newline, and the title and its underline are tab-indented.
        StringBuffer sb = new StringBuffer("\n\tO&M access configuration\n\t========================\n");
        // The order of this array sets the order of the first sections on the page, and append
        // drops the null ones.
        String[] single = {ipOverEthernet, ethernetSwitch, ethernetSwitchPorts, ipHostLink, ipOverGigabitEthernet,
                gigabitEthernetPort};
        for (int i = 0; i < single.length; i++) {
            append(sb, single[i]);
        }
        for (int i = 0; i < links.size(); i++) {
            append(sb, (String) links.get(i));
        }
        for (int i = 0; i < atmPorts.size(); i++) {
            append(sb, (String) atmPorts.get(i));
        }
        // Routes are joined under a single heading, and the heading is left out when there are no
        // routes.
        if (!ipRoutes.isEmpty()) {
            append(sb, "IP routes\n" + join(ipRoutes));
        }
        append(sb, server);
        append(sb, timeSetting);
        if (!networkSyncs.isEmpty()) {
            append(sb, "Network synchronization\n" + join(networkSyncs));
        }
        configurationArea.setText(sb.toString());
        // Puts the caret at the start, so the area shows the top of the text after setText.
        configurationArea.setCaretPosition(0);
    }

    /**
     * Each block is framed by newlines, so two blocks in a row have a blank line between them.
     */
    private static void append(StringBuffer sb, String text) {
        if (text != null) {
            sb.append("\n").append(text).append("\n");
        }
    }

    /**
     * Puts newlines only between entries, with none at the end; an empty list gives an empty
     * string.
     */
    private static String join(List lines) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < lines.size(); i++) {
            if (i > 0) {
                sb.append("\n");
            }
            sb.append(lines.get(i));
        }
        return sb.toString();
    }
}
