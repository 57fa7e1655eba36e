/*
 * Holds the address and the mask as two named string fields of one struct.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct;

import se.elnolia.cello.moframework.StructImpl;

/**
 * The IP address and subnet mask of the node's Ethernet interface, as the RbsConfiguration action
 * fetching the DHCP configuration answers them (MimIpAddressInformationStruct).
 */
public class IpAddressInformationStruct extends StructImpl {

    public IpAddressInformationStruct(String ipAddress, String subnetMask) {
        // Both strings pass straight into the values array; nothing here checks their format or
        // null.
        super(new String[] { "ipAddress", "subnetMask" }, new Object[] { ipAddress, subnetMask });
    }
}
