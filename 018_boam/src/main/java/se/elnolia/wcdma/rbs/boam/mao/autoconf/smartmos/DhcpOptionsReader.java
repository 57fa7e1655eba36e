/*
 * Walks a DHCP option array held as ints and turns single options into strings. find locates the
 * data of an option code. addresses renders that data as dot-joined octets, and text renders it as
 * characters with zero bytes dropped. Each public getter is one fixed option code fed through one
 * of these two. The array is read anew on every call, and the reader holds no other state.
 */
package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos;

/**
 * The DHCP options that the node's DHCP client got (the dhcpOptions of the Dhcp MO's action
 * getDhcpData): the option bytes as DHCP carries them (RFC 2132), each option its code, its length
 * and its data; pad (0) has no length, end (255) ends them. The RbsConfiguration asks for options 1
 * (subnet mask), 3 (routers), 6 (DNS servers), 54 (DHCP server identifier), 66 (server name: the
 * SMRS address) and 67 (boot file name: the summary file's path).
 */
public class DhcpOptionsReader {

    private static final int PAD = 0;
    private static final int END = 255;

    /**
     * Kept by reference as the constructor assigns it. Every element read is masked with 0xFF, so
     * only its low eight bits count.
     */
    private final int[] options;

    public DhcpOptionsReader(int[] dhcpOptions) {
        this.options = dhcpOptions;
    }

    /**
     * @return the data of the first option of that code, null when there is none
     */
    private int[] find(int code) {
        int i = 0;
        while (i < options.length) {
            int c = options[i] & 0xFF;
            if (c == END) {
                break;
            }
            if (c == PAD) {
                i++;
                continue;
            }
            // A code byte with no length byte after it ends the walk, so a trailing lone code
            // yields null.
            if (i + 1 >= options.length) {
                break;
            }
            int len = options[i + 1] & 0xFF;
            int start = i + 2;
            // Here start is at most options.length, so n is never negative. A declared length that
            // runs past the array is cut to the bytes present: length 8 with 5 bytes left gives 5.
            int n = Math.min(len, options.length - start);
            if (c == code) {
                int[] data = new int[n];
                System.arraycopy(options, start, data, 0, n);
                return data;
            }
            // Advances by the declared length rather than n, so after a cut option i passes the
            // end and the loop stops. The first option of the code wins; later ones are never
            // reached.
            i = start + len;
        }
        return null;
    }

    /** The option's addresses as dotted octets, one after the other ("" when absent). */
    private String addresses(int code) {
        int[] data = find(code);
        StringBuffer b = new StringBuffer();
        // Every octet of the option is joined, so option 3 carrying two routers gives one string
        // of eight dotted numbers. An absent option gives "" because data is null.
        for (int i = 0; data != null && i < data.length; i++) {
            if (i > 0) {
                b.append('.');
            }
            b.append(data[i] & 0xFF);
        }
        return b.toString();
    }

    /** The option's text ("" when absent). */
    private String text(int code) {
        int[] data = find(code);
        StringBuffer b = new StringBuffer();
        for (int i = 0; data != null && i < data.length; i++) {
            // A zero byte is skipped, not taken as a terminator, so characters after an embedded
            // zero are kept.
            if ((data[i] & 0xFF) != 0) {
                b.append((char) (data[i] & 0xFF));
            }
        }
        return b.toString();
    }

    public String getSubnetMask() {
        return addresses(1);
    }

    /** @return the routers, the first four octets the first router */
    public String getDefaultGateway() {
        return addresses(3);
    }

    /** @return the DNS servers, the first four octets the first server */
    public String getDnsIpAddress() {
        return addresses(6);
    }

    public String getDhcpIpAddress() {
        return addresses(54);
    }

    public String getSmrsIpAddress() {
        return text(66);
    }

    public String getSummaryAbsolutePathname() {
        return text(67);
    }
}
