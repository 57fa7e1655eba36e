/*
 * Checked MO access error for a configuration that does not match the equipment. Every constructor
 * turns its arguments into the string detail array of MoAccessException, with an optional cause.
 * The Throwable-only form uses the cause's string as its one detail. The MO forms lead with the
 * MO's local distinguished name, or null when no MO is given.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * The given configuration does not match the equipment.
 */
public class ConfigurationMismatchException extends MoAccessException {

    public ConfigurationMismatchException() {
        // An empty array, so callers can always iterate the details.
        super(new String[0], null);
    }

    public ConfigurationMismatchException(String detail) {
        super(new String[] { detail }, null);
    }

    public ConfigurationMismatchException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public ConfigurationMismatchException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public ConfigurationMismatchException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public ConfigurationMismatchException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public ConfigurationMismatchException(ManagedObject mo) {
        // Example: an MO gives a single detail holding its local distinguished name, and a null MO
        // gives a single null detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public ConfigurationMismatchException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}
