/*
 * A value is accepted if it parses as a dotted IPv4 address, and otherwise if it follows the host
 * name label rules. Narrowing wraps this range in a CompositeRange.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The IPv4 addresses and the DNS host names (labels of letters, digits and hyphens, at most 63 characters each and 255 in all).
 */
public class DNSRange implements ParameterRange {

    public DNSRange() {
    }

    public String getDescription() {
        return "an IP address or a DNS name";
    }

    public boolean equals(ParameterRange other) {
        // Equal to any range of exactly this class, since all instances accept the same values.
        return other != null && other.getClass() == getClass();
    }

    public boolean isValueInRange(Object newValue) {
        if (newValue == null) {
            return false;
        }
        String text = newValue.toString();
        if (IpAddressRange.parse(text) != null) {
            return true;
        }
        if (text.length() == 0 || text.length() > 255) {
            return false;
        }
        // The -1 limit keeps empty labels, so "a..b" or a trailing dot as in "host." produces an
        // empty label and is refused.
        String[] labels = text.split("\\.", -1);
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];
            if (label.length() == 0 || label.length() > 63 || label.charAt(0) == '-' || label.charAt(label.length() - 1) == '-') {
                return false;
            }
            for (int j = 0; j < label.length(); j++) {
                char c = label.charAt(j);
                // Character.isLetterOrDigit alone would also accept letters and digits from other
                // scripts, so c < 128 limits them to ASCII; a hyphen is the only other character
                // allowed.
                if (!(Character.isLetterOrDigit(c) && c < 128) && c != '-') {
                    return false;
                }
            }
        }
        return true;
    }

    public ParameterRange copyAndRetainRange(ParameterRange retainedRange) {
        return new CompositeRange(this).copyAndRetainRange(retainedRange);
    }

    public ParameterRange copyAndRemove(ParameterRange removedRange) {
        return new CompositeRange(this).copyAndRemove(removedRange);
    }

    public String toString() {
        return getDescription();
    }

}
