/*
 * Finds the node's network interface once, in the constructor, and reads its addresses anew on
 * each call. The IPv4 getters all use the first IPv4 address of the interface, while the next hop
 * comes from the routing table file rather than from the interface. Every getter returns an empty
 * string instead of failing when its value is missing.
 */
package se.elnolia.cello.configurationversion.util.handler;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Iterator;

/**
 * The IP data of the node's network interface as its operating system has them: the interface of
 * the setting cello.node.interface (by default the loopback interface of this machine), its IPv4
 * address, subnet mask and broadcast address, its IPv6 address, and the next hop (gateway) of its
 * default route where the system's routing table (/proc/net/route) has one; a value the interface
 * lacks is empty.
 */
public class NodeIP_DataHandler {

    private final NetworkInterface networkInterface;

    /**
     * @throws NodeIP_DataHandlerException when there is no such interface
     */
    public NodeIP_DataHandler() throws NodeIP_DataHandlerException {
        try {
            String name = System.getProperty("cello.node.interface");
            networkInterface = name == null ? NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress())
                    : NetworkInterface.getByName(name);
        } catch (SocketException e) {
            throw new NodeIP_DataHandlerException("Network interface not readable: " + e.getMessage());
        }
        if (networkInterface == null) {
            // When the setting is absent and the loopback lookup finds nothing, the message shows
            // "null" as the name.
            throw new NodeIP_DataHandlerException("No network interface " + System.getProperty("cello.node.interface"));
        }
    }

    /**
     * Returns the first IPv4 address in the interface's list, or null when there is none.
     */
    private InterfaceAddress ipv4() {
        for (Iterator i = networkInterface.getInterfaceAddresses().iterator(); i.hasNext();) {
            InterfaceAddress a = (InterfaceAddress) i.next();
            if (a.getAddress() instanceof Inet4Address) {
                return a;
            }
        }
        return null;
    }

    public String getNodeInterfaceName() {
        return networkInterface.getName();
    }

    public String getIP_Address() {
        InterfaceAddress a = ipv4();
        return a == null ? "" : a.getAddress().getHostAddress();
    }

    public String getSubnetMask() {
        InterfaceAddress a = ipv4();
        if (a == null) {
            return "";
        }
        long mask = a.getNetworkPrefixLength() == 0 ? 0 : (0xFFFFFFFFL << (32 - a.getNetworkPrefixLength())) & 0xFFFFFFFFL;
        return (mask >> 24) + "." + ((mask >> 16) & 255) + "." + ((mask >> 8) & 255) + "." + (mask & 255);
    }

    public String getBroadcastAddress() {
        InterfaceAddress a = ipv4();
        return a == null || a.getBroadcast() == null ? "" : a.getBroadcast().getHostAddress();
    }

    public String getNodeIpv6InterfaceName() {
        // The name is reported only when the interface has an IPv6 address.
        return getNodeIpv6Address().length() == 0 ? "" : networkInterface.getName();
    }

    public String getNodeIpv6Address() {
        for (Iterator i = networkInterface.getInterfaceAddresses().iterator(); i.hasNext();) {
            InetAddress a = ((InterfaceAddress) i.next()).getAddress();
            if (a instanceof Inet6Address) {
                String s = a.getHostAddress();
                // Drops a scope suffix, so "fe80:0:0:0:1%eth0" becomes "fe80:0:0:0:1". Only the
                // first IPv6 address is looked at.
                int scope = s.indexOf('%');
                return scope < 0 ? s : s.substring(0, scope);
            }
        }
        return "";
    }

    /**
     * @return the gateway of the interface's default route, or empty when it has none
     */
    public String getNodeNextHopIP_Address() {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/net/route"));
            // Skips the header line. Each following line lists interface, destination and gateway
            // as its first fields, and a destination of 00000000 marks the default route.
            in.readLine();
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String[] f = line.trim().split("\\s+");
                if (f.length > 2 && f[0].equals(networkInterface.getName()) && f[1].equals("00000000")) {
                    // A gateway field that is not hex throws out of the loop, so the search ends
                    // there with an empty result.
                    long g = Long.parseLong(f[2], 16);
                    // The gateway's hex value holds the lowest octet first, so 0101A8C0 gives
                    // 192.168.1.1.
                    return (g & 255) + "." + ((g >> 8) & 255) + "." + ((g >> 16) & 255) + "." + ((g >> 24) & 255);
                }
            }
        } catch (IOException e) {
            // no routing table to read: no next hop
        } catch (NumberFormatException e) {
            // not a routing table line
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                    // read already
                }
            }
        }
        return "";
    }
}
