package se.elnolia.wcdma.rbs.boam.mao.autoconf.ue;

/**
 * IPv4 address arithmetic for the O&M addresses that RoRoc moves: dotted addresses and masks.
 */
public final class IpAddressHandler {

    private IpAddressHandler() {
    }

    /**
     * @return the network mask of a prefix length (24 gives "255.255.255.0")
     */
    public static String getNetworkMask(int networkPrefixLength) {
        long mask = networkPrefixLength <= 0 ? 0 : (0xFFFFFFFFL << (32 - Math.min(32, networkPrefixLength))) & 0xFFFFFFFFL;
        return toDotted(mask);
    }

    /**
     * @return the prefix length of a network mask (the number of its leading one bits)
     */
    public static int getNetworkPrefixLength(String subnetMask) {
        long mask = toLong(subnetMask);
        int n = 0;
        for (int bit = 31; bit >= 0 && ((mask >> bit) & 1) == 1; bit--) {
            n++;
        }
        return n;
    }

    /**
     * @return the lowest address of the subnet of ipAddress with the mask (the network address)
     */
    public static String calculateMinAddress(String ipAddress, String subnetMask) {
        return toDotted(toLong(ipAddress) & toLong(subnetMask));
    }

    private static long toLong(String dotted) {
        String[] parts = dotted.trim().split("\\.");
        // Rejects anything but four dot-separated parts and any part outside 0..255. A part that
        // is not a number fails earlier, in parseInt, with NumberFormatException.
        if (parts.length != 4) {
            throw new IllegalArgumentException("not an IPv4 address: " + dotted);
        }
        long v = 0;
        for (int i = 0; i < 4; i++) {
            int octet = Integer.parseInt(parts[i]);
            if (octet < 0 || octet > 255) {
                throw new IllegalArgumentException("not an IPv4 address: " + dotted);
            }
            v = (v << 8) | octet;
        }
        return v;
    }

    private static String toDotted(long v) {
        return ((v >> 24) & 0xFF) + "." + ((v >> 16) & 0xFF) + "." + ((v >> 8) & 0xFF) + "." + (v & 0xFF);
    }
}
