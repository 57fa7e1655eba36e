/*
 * Validates host names and the host and port part of server URLs held in MO attributes, and throws
 * IllegalAttributeValueException when a value fails. Both checks rely on isHostName, which accepts
 * dotted IPv4, IPv6 text or a name made of dot-separated labels. The URL check also parses
 * bracketed IPv6 hosts and a decimal port.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Checks host names and server addresses that MO attributes hold.
 */
public final class IpAddressValidation {

    private IpAddressValidation() {
    }

    /**
     * Accepts an IPv4 or IPv6 address, or a host name of dot-separated labels of letters,
     * digits and hyphens (not at a label's ends).
     *
     * @param attribute the attribute, for the error ("" for none)
     * @throws IllegalAttributeValueException otherwise
     */
    public static void validateHostName(String host, String moType, String attribute) throws MoAccessException {
        if (!isHostName(host)) {
            // With an empty attribute the host itself becomes the first detail; here moType comes
            // before attribute, unlike in validateServerURL.
            throw new IllegalAttributeValueException(attribute.length() == 0 ? host : attribute, moType);
        }
    }

    /**
     * Checks what follows the scheme of a server URL: a host (an IPv6 address in brackets), an
     * optional :port (1 to 65535) and an optional path.
     *
     * @throws IllegalAttributeValueException when it is not of that form
     */
    public static void validateServerURL(String rest, String attribute, String moType) throws MoAccessException {
        if (rest == null) {
            throw new IllegalAttributeValueException(attribute, moType);
        }
        int slash = rest.indexOf('/');
        // Only the text before the first slash is checked, so any path after it is accepted
        // unexamined.
        String hostPort = slash < 0 ? rest : rest.substring(0, slash);
        String host = hostPort;
        String port = null;
        if (hostPort.startsWith("[")) {
            int end = hostPort.indexOf(']');
            if (end < 0) {
                throw new IllegalAttributeValueException(attribute, moType);
            }
            host = hostPort.substring(1, end);
            if (!Ipv6AddressValidation.isIpv6(host)) {
                throw new IllegalAttributeValueException(attribute, moType);
            }
            String after = hostPort.substring(end + 1);
            // After "]" only a colon and a port may follow: "[::1]:8080" gives host "::1" and port
            // "8080".
            if (after.length() > 0) {
                if (!after.startsWith(":")) {
                    throw new IllegalAttributeValueException(attribute, moType);
                }
                port = after.substring(1);
            }
        } else {
            // The last colon splits off the port: "srv.lab:443" gives host "srv.lab" and port
            // "443". A trailing colon leaves an empty port, which the check below refuses.
            int colon = hostPort.lastIndexOf(':');
            if (colon >= 0) {
                host = hostPort.substring(0, colon);
                port = hostPort.substring(colon + 1);
            }
            if (!isHostName(host)) {
                throw new IllegalAttributeValueException(attribute, moType);
            }
        }
        // The digit pattern caps the port at five digits before parsing, so parseInt cannot
        // overflow; then 0 and values such as 70000 fail.
        if (port != null && (!port.matches("[0-9]{1,5}") || Integer.parseInt(port) < 1 || Integer.parseInt(port) > 65535)) {
            throw new IllegalAttributeValueException(attribute, moType);
        }
    }

    private static boolean isHostName(String host) {
        if (host == null || host.length() == 0 || host.length() > 255) {
            return false;
        }
        if (Ipv4AddressValidation.isIpv4(host) || Ipv6AddressValidation.isIpv6(host)) {
            return true;
        }
        // The -1 limit keeps empty labels, so "a..b" or a trailing dot fails; each label must be 1
        // to 63 characters with no hyphen at either end.
        String[] labels = host.split("\\.", -1);
        for (int i = 0; i < labels.length; i++) {
            if (!labels[i].matches("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?")) {
                return false;
            }
        }
        return true;
    }
}
