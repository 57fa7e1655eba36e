/*
 * Immutable pair of an address and its interface name, passed in arrays to
 * NIAListener.notifyIpAddressChanged.
 */
package se.elnolia.cello.nia;

/**
 * One IP address of the node and the interface that has it, as the NIA (node IP address) manager
 * tells its subscribers.
 */
public class NIAAddressInfo {

    private final String address;
    private final String interfaceName;

    public NIAAddressInfo(String address, String interfaceName) {
        this.address = address;
        this.interfaceName = interfaceName;
    }

    public String getAddress() {
        return address;
    }

    public String getInterfaceName() {
        return interfaceName;
    }
}
