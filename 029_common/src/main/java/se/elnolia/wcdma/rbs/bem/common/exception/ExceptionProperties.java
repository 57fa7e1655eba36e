/*
 * Ordered store from name to text for one failure, from which the error pop-up's message and
 * details are built. Values are kept as their toString text in a LinkedHashMap, so the details
 * list them in the order they were first set. One static instance holds session-wide revision
 * facts, which are added to the details of every other instance. A BemException owns one of these
 * objects and sets its exception reference back to itself.
 */
package se.elnolia.wcdma.rbs.bem.common.exception;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named facts about a failure (what was done, on which MO, the problem ...), in the order they were
 * set, from which the error pop-up's message and details are made. The revision properties are
 * facts about the whole session that every pop-up shows.
 */
public class ExceptionProperties {

    /** The property that holds the problem text. */
    public static final String PROBLEM = "Problem";

    /**
     * Shared across the whole JVM; its entries appear in the details of every instance.
     */
    private static final ExceptionProperties revisionProperties = new ExceptionProperties();

    /**
     * Keys are names and values are always String, because setProperty stores toString. Setting a
     * name again keeps its original position; removing it and setting it again moves it to the
     * end.
     */
    private final Map properties = new LinkedHashMap();

    private Throwable exception;

    public ExceptionProperties() {
    }

    public ExceptionProperties(Throwable exception) {
        this.exception = exception;
    }

    /**
     * @return the session-wide properties shown with every error
     */
    public static ExceptionProperties getRevisionProperties() {
        return revisionProperties;
    }

    /**
     * @return the properties of a BemException, or new ones holding the exception's text as
     *         the problem
     */
    public static ExceptionProperties getProperties(Throwable t) {
        // A BemException's own properties are returned, not a copy, so changes the caller makes
        // show in that exception's pop-up.
        if (t instanceof BemException) {
            return ((BemException) t).getProperties();
        }
        ExceptionProperties p = new ExceptionProperties(t);
        // A null throwable gives an empty instance with no exception.
        if (t != null) {
            p.setProperty(PROBLEM, t.toString());
        }
        return p;
    }

    /**
     * Sets the property to the value's text; a null value removes it.
     */
    public void setProperty(String name, Object value) {
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value.toString());
        }
    }

    /**
     * Sets the property unless the value is null or "".
     */
    public void setUnlessEmpty(String name, String value) {
        if (value != null && value.length() > 0) {
            setProperty(name, value);
        }
    }

    public String getProperty(String name) {
        return (String) properties.get(name);
    }

    /**
     * Adds the value after the property's text, with the separator between when it had one.
     */
    public void appendProperty(String name, String value, String separator) {
        String old = getProperty(name);
        // Example: old "a", value "b" and separator "; " give "a; b". A missing or empty old value
        // gives just "b".
        setProperty(name, old == null || old.length() == 0 ? value : old + separator + value);
    }

    /**
     * Adds the value before the property's text, with the separator between when it had one.
     */
    public void prependProperty(String name, String value, String separator) {
        String old = getProperty(name);
        // Example: old "a", value "b" and separator "; " give "b; a".
        setProperty(name, old == null || old.length() == 0 ? value : value + separator + old);
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * @return the pop-up's message: the problem, or the exception's message when no problem is set
     */
    public String getPopUpMessge() {
        String problem = getProperty(PROBLEM);
        // Falls back to the message, then to toString, so the pop-up never shows null. With
        // neither a problem nor an exception the result is the empty string.
        if (problem == null && exception != null) {
            problem = exception.getMessage() != null ? exception.getMessage() : exception.toString();
        }
        return problem == null ? "" : problem;
    }

    /**
     * @return the pop-up's details: every property as "name: value", then the revision properties,
     *         then the exception's stack trace
     */
    public String getPopUpDetails() {
        StringBuffer sb = new StringBuffer();
        append(sb, properties);
        // Skips the revision map when this is the revision instance, so its entries are not listed
        // twice.
        if (this != revisionProperties) {
            append(sb, revisionProperties.properties);
        }
        if (exception != null) {
            StringWriter sw = new StringWriter();
            // The stack trace comes last, after all the name: value lines.
            exception.printStackTrace(new PrintWriter(sw));
            sb.append(sw.toString());
        }
        return sb.toString();
    }

    private static void append(StringBuffer sb, Map map) {
        for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            sb.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        append(sb, properties);
        return sb.toString();
    }
}
