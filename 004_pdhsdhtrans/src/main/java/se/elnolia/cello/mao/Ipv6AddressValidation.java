/*
 * Checks whether a string is an IPv6 address in text form, dropping any zone suffix from "%" on
 * before checking.
 */
package se.elnolia.cello.mao;

/**
 * Checks the textual form of IPv6 addresses.
 */
public final class Ipv6AddressValidation {

    private Ipv6AddressValidation() {
    }

    /**
     * @return true for eight colon-separated groups of 1 to 4 hex digits, where one "::" may
     *         stand for one or more zero groups, and the last two groups may be an IPv4 address
     */
    public static boolean isIpv6(String s) {
        if (s == null || s.length() == 0) {
            return false;
        }
        int pct = s.indexOf('%');
        if (pct >= 0) {
            s = s.substring(0, pct);
        }
        int dc = s.indexOf("::");
        // A second "::" is refused; ":::" is caught because "::" is found again at index 1.
        if (dc >= 0 && s.indexOf("::", dc + 1) >= 0) {
            return false;
        }
        String[] groups = s.split(":", -1);
        int needed = 8;
        if (groups.length > 0 && Ipv4AddressValidation.isIpv4(groups[groups.length - 1])) {
            needed = 7;
        }
        int count = 0;
        for (int i = 0; i < groups.length; i++) {
            String g = groups[i];
            if (g.length() == 0) {
                continue;
            }
            if (i == groups.length - 1 && needed == 7) {
                count++;
                continue;
            }
            if (!g.matches("[0-9a-fA-F]{1,4}")) {
                return false;
            }
            count++;
        }
        // With "::", any count below the target passes, so "::1" passes with one group. Without
        // it, both the count and the number of parts must equal the target, so "1:2:3:4:5:6:7:8"
        // passes.
        return dc >= 0 ? count < needed : count == needed && groups.length == needed;
    }
}
