/*
 * Checks IpAddressHandler's static conversions between prefix lengths and dotted masks, the lowest
 * address of a subnet, and its refusal of malformed addresses.
 */
package se.elnolia.wcdma.rbs.boam.mao.autoconf.ue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The O&M address arithmetic of RoRoc: prefix length and mask both ways, the subnet of an address.
 */
public class IpAddressHandlerTest {

    @Test
    public void masksPrefixesAndSubnets() {
        assertEquals("255.255.255.0", IpAddressHandler.getNetworkMask(24));
        // 20 bits are two full octets plus the four high bits of the third octet, 11110000 or 240.
        assertEquals("255.255.240.0", IpAddressHandler.getNetworkMask(20));
        assertEquals("0.0.0.0", IpAddressHandler.getNetworkMask(0));
        assertEquals("255.255.255.255", IpAddressHandler.getNetworkMask(32));
        assertEquals(20, IpAddressHandler.getNetworkPrefixLength("255.255.240.0"));
        assertEquals(0, IpAddressHandler.getNetworkPrefixLength("0.0.0.0"));
        // The address is ANDed with the mask: the third octet gives 23 AND 240 = 16, and the last
        // gives 45 AND 0 = 0.
        assertEquals("10.1.16.0", IpAddressHandler.calculateMinAddress("10.1.23.45", "255.255.240.0"));
    }

    @Test
    public void aMalformedAddressIsRefused() {
        // Too few octets, an octet above 255 and non-numeric octets must each throw
        // IllegalArgumentException.
        for (String bad : new String[] { "10.1.2", "10.1.2.300", "a.b.c.d" }) {
            try {
                IpAddressHandler.calculateMinAddress(bad, "255.255.255.0");
                fail(bad + " accepted");
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
