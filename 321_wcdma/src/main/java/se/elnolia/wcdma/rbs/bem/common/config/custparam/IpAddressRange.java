/*
 * Parses dotted decimal IPv4 text into four numbers. The range accepts any value whose toString
 * parses, and DNSRange uses the same parser.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The IPv4 addresses in dotted decimal form, e.g. 10.1.2.3.
 */
public class IpAddressRange implements ParameterRange {

    public IpAddressRange() {
    }

    /**
     * Returns the four parts of a dotted decimal IPv4 address, or null if the text is not one.
     */
    static int[] parse(String text) {
        if (text == null) {
            return null;
        }
        // The -1 limit keeps trailing empty parts, so "1.2.3.4." yields five parts and is refused
        // rather than read as four.
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        int[] result = new int[4];
        for (int i = 0; i < 4; i++) {
            String part = parts[i];
            // Each part must have one to three digits. Leading zeros are allowed, so "010" reads
            // as 10.
            if (part.length() == 0 || part.length() > 3) {
                return null;
            }
            for (int j = 0; j < part.length(); j++) {
                if (!Character.isDigit(part.charAt(j))) {
                    return null;
                }
            }
            result[i] = Integer.parseInt(part);
            // Three digits can reach 999, so values above 255, such as "256", are refused here.
            if (result[i] > 255) {
                return null;
            }
        }
        return result;
    }

    public String getDescription() {
        return "an IP address a.b.c.d (0-255 each)";
    }

    public boolean equals(ParameterRange other) {
        // Equal to any range of exactly this class, since all instances accept the same values.
        return other != null && other.getClass() == getClass();
    }

    public boolean isValueInRange(Object newValue) {
        return newValue != null && parse(newValue.toString()) != null;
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
