/*
 * Feeds DhcpOptionsReader hand-made option arrays and checks each getter's string: addresses and
 * masks come out as dotted numbers, text options as characters, and a missing or cut-off option as
 * empty or partial.
 */
package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The DHCP options the RbsConfiguration reads: code, length and data one after the other, pad
 * without length, nothing read past the end option, an absent option read as "".
 */
public class DhcpOptionsReaderTest {

    @Test
    public void optionsAreFoundByCodeAfterPadsAndNotPastTheEnd() {
        // A leading 0 is a pad; then code 1 with length 4 gives 255.255.255.0. Code 3 has length
        // 8, so its two addresses read as one dotted string. The 255 before the last option ends
        // the list, so that option is never read.
        int[] options = { 0, 1, 4, 255, 255, 255, 0, 3, 8, 10, 0, 0, 1, 10, 0, 0, 2, 0, 6, 4, 10, 0, 0, 53, 66, 8, '1',
            '2', '7', '.', '0', '.', '0', '.', 67, 5, '/', 's', '.', 'x', 'm', 255, 54, 4, 10, 0, 0, 9 };
        DhcpOptionsReader reader = new DhcpOptionsReader(options);
        assertEquals("255.255.255.0", reader.getSubnetMask());
        assertEquals("10.0.0.1.10.0.0.2", reader.getDefaultGateway());
        assertEquals("10.0.0.53", reader.getDnsIpAddress());
        assertEquals("", reader.getDhcpIpAddress());
        assertEquals("127.0.0.", reader.getSmrsIpAddress());
        assertEquals("/s.xm", reader.getSummaryAbsolutePathname());
    }

    @Test
    public void anAbsentOrCutOptionReadsAsEmptyOrWhatThereIs() {
        // Length 4 but only two data bytes: the reader returns the two it has.
        DhcpOptionsReader reader = new DhcpOptionsReader(new int[] { 1, 4, 255, 255 });
        assertEquals("255.255", reader.getSubnetMask());
        assertEquals("", reader.getDefaultGateway());
        assertEquals("", new DhcpOptionsReader(new int[0]).getSummaryAbsolutePathname());
    }
}
