/*
 * Reads system parameters by numeric id from JVM system properties named with a fixed prefix and
 * the id. A missing property becomes SystemParameterNotFoundException, and an empty one becomes an
 * invalid long or a null string.
 */
package se.elnolia.cello.pri;

/**
 * Reads the node's system parameters by id. In this JVM they are the system properties
 * "cello.syspar.ID"; one set to the empty string is defined but has no valid value.
 */
public class PriJavaProxy {

    PriJavaProxy() {
    }

    private static String raw(long id) throws SystemParameterNotFoundException {
        String v = System.getProperty("cello.syspar." + id);
        if (v == null) {
            throw new SystemParameterNotFoundException("system parameter " + id);
        }
        // Trimmed, so a value of only spaces counts as empty and " 42 " parses as 42.
        return v.trim();
    }

    public LongSystemParameter getLongSystemParameter(long id)
            throws SystemParameterNotFoundException, WrongSystemParameterTypeException {
        String v = raw(id);
        if (v.length() == 0) {
            return new LongSystemParameter(0, false);
        }
        try {
            return new LongSystemParameter(Long.parseLong(v), true);
        } catch (NumberFormatException e) {
            // The NumberFormatException is not chained as the cause; values such as "4x" or "3.5"
            // end here.
            throw new WrongSystemParameterTypeException("system parameter " + id + " is no integer");
        }
    }

    public StringSystemParameter getStringSystemParameter(long id) throws SystemParameterNotFoundException {
        String v = raw(id);
        return new StringSystemParameter(v.length() == 0 ? null : v);
    }
}
