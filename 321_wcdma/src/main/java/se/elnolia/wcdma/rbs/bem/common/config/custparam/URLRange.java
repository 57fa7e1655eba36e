/*
 * Holds an immutable range of URL strings defined by a required prefix and inclusive length
 * bounds. Values are checked through their toString() text. Null and UNDEFINED_VALUE are always
 * rejected. Intersection and removal are always delegated to a CompositeRange built around this
 * range.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The URLs that begin with a given prefix (e.g. "http://") and whose length is between a minimum and a maximum. The empty string
 * is in the range when the minimum length is 0.
 */
public class URLRange implements ParameterRange {

    /** The prefix of the URLs. */
    private final String prefix;

    /** The least length. */
    private final int minLength;

    /** The greatest length. */
    private final int maxLength;

    /**
     * Unboxes both lengths, so a null Integer throws NullPointerException. The prefix is stored as
     * given, and equals dereferences it.
     */
    public URLRange(String prefix, Integer minLength, Integer maxLength) {
        this(prefix, minLength.intValue(), maxLength.intValue());
    }

    public URLRange(String prefix, int minLength, int maxLength) {
        this.prefix = prefix;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public String getDescription() {
        return "a URL beginning with " + prefix + " of " + minLength + " to " + maxLength + " characters";
    }

    public boolean equals(ParameterRange other) {
        if (other instanceof URLRange) {
            URLRange o = (URLRange) other;
            return o.prefix.equals(prefix) && o.minLength == minLength && o.maxLength == maxLength;
        }
        return false;
    }

    public boolean isValueInRange(Object newValue) {
        // An undefined value never counts as a valid URL, even when its length would fit.
        if (newValue == null || CustomerParameter.UNDEFINED_VALUE.equals(newValue)) {
            return false;
        }
        String text = newValue.toString();
        // The length bounds are checked first, so the empty string reaches the next line only when
        // minLength is 0.
        if (text.length() < minLength || text.length() > maxLength) {
            return false;
        }
        return text.length() == 0 || (text.startsWith(prefix) && text.length() > prefix.length());
    }

    public ParameterRange copyAndRetainRange(ParameterRange retainedRange) {
        // No bound arithmetic is done for URL ranges; every intersection goes through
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
