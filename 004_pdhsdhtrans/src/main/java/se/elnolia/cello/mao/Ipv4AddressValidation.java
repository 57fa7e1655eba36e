/*
 * Checks that a string is a dotted-quad IPv4 address.
 */
package se.elnolia.cello.mao;

/**
 * Checks the dotted form of IPv4 addresses.
 */
public final class Ipv4AddressValidation {

    private Ipv4AddressValidation() {
    }

    /**
     * @return true for four dot-separated decimal numbers 0 to 255
     */
    public static boolean isIpv4(String s) {
        if (s == null) {
            return false;
        }
        String[] parts = s.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            // Each part must have 1 to 3 digits, so "010" passes, "256" fails by value, and
            // "1.2.3." fails on its empty fourth part, which the -1 split keeps.
            if (!parts[i].matches("[0-9]{1,3}") || Integer.parseInt(parts[i]) > 255) {
                return false;
            }
        }
        return true;
    }
}
