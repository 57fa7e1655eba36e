/*
 * Carries a reason tag, an ordered list of details and a list of "name=value" variables, and
 * getMessage joins them after the class name. Subclasses pass their detail strings to the
 * protected constructor and take their reason tag from their class name.
 */
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the errors that an MO operation reports to its caller: a reason tag, the details given
 * (attribute, MO class, text) and named variable values.
 */
public class MoAccessException extends Exception {

    private final String reasonTag;
    private final List<String> details = new ArrayList<String>();
    private final List<String> variables = new ArrayList<String>();

    /**
     * The reason tag is the class name without "Exception".
     */
    public MoAccessException() {
        this((String) null, (Throwable) null);
    }

    public MoAccessException(String reasonTag) {
        this(reasonTag, (Throwable) null);
    }

    public MoAccessException(String reasonTag, Throwable cause) {
        super(null, cause);
        String name = getClass().getSimpleName();
        // The tag drops the last nine characters, "Exception", so MoHasChildrenException gives
        // "MoHasChildren"; a class name without that ending is kept whole.
        this.reasonTag = reasonTag != null ? reasonTag
                : name.endsWith("Exception") ? name.substring(0, name.length() - 9) : name;
    }

    /**
     * The reason tag is the class name; the strings are the details (attribute, MO class, ...).
     */
    protected MoAccessException(String[] details, Throwable cause) {
        this((String) null, cause);
        for (int i = 0; i < details.length; i++) {
            // Null details, such as the name of a null MO, are skipped, so they never show as
            // "null" in the message.
            if (details[i] != null) {
                this.details.add(details[i]);
            }
        }
    }

    public MoAccessException(Throwable cause) {
        // String.valueOf gives the cause's toString as the single detail, or "null" for a null
        // cause.
        this(new String[] { String.valueOf(cause) }, cause);
    }

    public String getReasonTag() {
        return reasonTag;
    }

    public void addVariableValue(String name, Object value) {
        // Entries keep the order of the calls, repeated names are all kept, and a null value
        // prints as "name=null".
        variables.add(name + "=" + value);
    }

    /**
     * @return the variable values, "name=value" separated by ", "
     */
    public String getVariablesAsString() {
        StringBuffer sb = new StringBuffer();
        for (String v : variables) {
            sb.append(sb.length() == 0 ? "" : ", ").append(v);
        }
        return sb.toString();
    }

    public String getMessage() {
        StringBuffer sb = new StringBuffer(getClass().getSimpleName());
        // The first entry follows ": " and later ones follow ", ", so details "A" and "B" with
        // variable "x=1" give "Name: A, B, x=1"; with nothing to add, only the class name is
        // returned.
        String sep = ": ";
        for (String d : details) {
            sb.append(sep).append(d);
            sep = ", ";
        }
        if (!variables.isEmpty()) {
            sb.append(sep).append(getVariablesAsString());
        }
        return sb.toString();
    }
}
