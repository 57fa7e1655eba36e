/*
 * Validates IPv4 subnet masks by turning the dotted text into a 32-bit value and counting its
 * leading ones. A value is in range only if it has no stray ones after the first zero and its
 * prefix length lies within the inclusive bounds. prefixLength is shared with SubnetMaskParameter.
 * Intersection and removal are delegated to CompositeRange.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The IPv4 subnet masks (dotted decimal, ones followed by zeros) whose prefix length is between a minimum and a maximum.
 */
public class SubnetRange implements ParameterRange {

    /** The least prefix length. */
    private final int minPrefixLength;

    /** The greatest prefix length. */
    private final int maxPrefixLength;

    public SubnetRange() {
        // The default bounds cover every possible prefix length, from 0 to 32.
        this(0, 32);
    }

    /**
     * Unboxes both bounds, so a null argument throws NullPointerException.
     */
    public SubnetRange(Integer minPrefixLength, Integer maxPrefixLength) {
        this(minPrefixLength.intValue(), maxPrefixLength.intValue());
    }

    public SubnetRange(int minPrefixLength, int maxPrefixLength) {
        this.minPrefixLength = minPrefixLength;
        this.maxPrefixLength = maxPrefixLength;
    }

    /**
     * Returns the prefix length of the mask, or -1 if the text is no subnet mask.
     */
    static int prefixLength(String text) {
        // Any text that IpAddressRange.parse rejects with null is reported as -1, not as a mask.
        int[] parts = IpAddressRange.parse(text);
        if (parts == null) {
            return -1;
        }
        long mask = ((long) parts[0] << 24) | (parts[1] << 16) | (parts[2] << 8) | parts[3];
        int length = 0;
        while (length < 32 && (mask & (1L << (31 - length))) != 0) {
            length++;
        }
        // Builds the mask that the counted length would have if the value were contiguous. The &
        // keeps only the low 32 bits of the shifted long, so 24 gives 0xFFFFFF00, and zero ones
        // gives an all-zero mask.
        long expected = length == 0 ? 0 : (0xFFFFFFFFL << (32 - length)) & 0xFFFFFFFFL;
        return mask == expected ? length : -1;
    }

    public String getDescription() {
        return "a subnet mask with " + minPrefixLength + " to " + maxPrefixLength + " leading ones";
    }

    public boolean equals(ParameterRange other) {
        if (other instanceof SubnetRange) {
            SubnetRange o = (SubnetRange) other;
            return o.minPrefixLength == minPrefixLength && o.maxPrefixLength == maxPrefixLength;
        }
        return false;
    }

    public boolean isValueInRange(Object newValue) {
        if (newValue == null) {
            return false;
        }
        // An invalid mask gives -1, which falls below any non-negative minimum and so is rejected.
        int length = prefixLength(newValue.toString());
        return length >= minPrefixLength && length <= maxPrefixLength;
    }

    public ParameterRange copyAndRetainRange(ParameterRange retainedRange) {
        // Unlike StringRange, no bound arithmetic is done here; every intersection goes through
        // CompositeRange.
        return new CompositeRange(this).copyAndRetainRange(retainedRange);
    }

    public ParameterRange copyAndRemove(ParameterRange removedRange) {
        return new CompositeRange(this).copyAndRemove(removedRange);
    }

    public String toString() {
        return getDescription();
    }

}
