/*
 * Collects a node's IP network settings through the setters and writes them as one XML document
 * with print. Every string field starts empty and oamCable false, so anything never set prints as
 * an empty element or as false. The setters can run in any order before print, and each print call
 * writes the whole document again and flushes the stream.
 */
package se.elnolia.cello.configurationversion.file.ipnetworkdata.proxy;

import java.io.PrintStream;

/**
 * The IP network data file of a configuration version, an XML document of the given version:
 * &lt;IP_NetworkData version="N"&gt; with the node's IP address, subnet mask, broadcast address,
 * next hop, interface names, IPv6 address, and whether the OaM cable (Ethernet link) carries the
 * node's IP traffic.
 */
public class IP_NetworkDataProxy {

    private final Integer version;
    private String ipAddress = "";
    private String subnetMask = "";
    private String broadcastAddress = "";
    private String nextHopIpAddress = "";
    private String nodeInterfaceName = "";
    private String nodeIpv6Address = "";
    private String nodeIpv6InterfaceName = "";
    private boolean oamCable = false;

    public IP_NetworkDataProxy(Integer aVersion) {
        this.version = aVersion;
    }

    public void setIP_Address(String a) {
        ipAddress = a;
    }

    public void setSubnetMask(String a) {
        subnetMask = a;
    }

    public void setBroadcastAddress(String a) {
        broadcastAddress = a;
    }

    public void setNextHopIP_Address(String a) {
        nextHopIpAddress = a;
    }

    public void setNodeInterfaceName(String a) {
        nodeInterfaceName = a;
    }

    public void setNodeIpv6Address(String a) {
        nodeIpv6Address = a;
    }

    public void setNodeIpv6InterfaceName(String a) {
        nodeIpv6InterfaceName = a;
    }

    public void setOaM_Cable(boolean a) {
        oamCable = a;
    }

    public void print(PrintStream out) {
        out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.print("<IP_NetworkData version=\"" + version + "\">\n");
        element(out, "IP_Address", ipAddress);
        element(out, "SubnetMask", subnetMask);
        element(out, "BroadcastAddress", broadcastAddress);
        element(out, "NextHopIP_Address", nextHopIpAddress);
        element(out, "NodeInterfaceName", nodeInterfaceName);
        element(out, "OaM_Cable", String.valueOf(oamCable));
        // Only versions 3 and up get the IPv6 elements, placed after OaM_Cable. For version 2 the
        // IPv6 setters have no effect on the output. A null version prints as "null" in the header
        // and then throws NullPointerException here.
        if (version.intValue() >= 3) {
            element(out, "NodeIpv6Address", nodeIpv6Address);
            element(out, "NodeIpv6InterfaceName", nodeIpv6InterfaceName);
        }
        out.print("</IP_NetworkData>\n");
        out.flush();
    }

    /**
     * A null value gives empty content. The & is replaced first so that the &lt; made next is not
     * escaped twice: a<b&c prints as a&lt;b&amp;c.
     */
    private static void element(PrintStream out, String name, String value) {
        out.print("  <" + name + ">" + (value == null ? "" : value.replaceAll("&", "&amp;").replaceAll("<", "&lt;"))
                + "</" + name + ">\n");
    }
}
