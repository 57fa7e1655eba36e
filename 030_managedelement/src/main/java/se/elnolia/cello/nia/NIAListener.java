package se.elnolia.cello.nia;

/**
 * A subscriber to the changes of the node's IP addresses.
 */
public interface NIAListener {

    /**
     * The address of one interface has changed.
     */
    void notifyIpAddressChanged(String address, String interfaceName);

    /**
     * The node's addresses have changed; these are the new ones.
     */
    void notifyIpAddressChanged(NIAAddressInfo[] newAddresses);
}
