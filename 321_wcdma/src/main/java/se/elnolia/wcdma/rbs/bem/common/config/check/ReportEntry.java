/*
 * An immutable record of one check finding: the five strings are fixed by the constructor and only
 * read back, and toString joins them into one line.
 */
package se.elnolia.wcdma.rbs.bem.common.config.check;

/**
 * One finding of a configuration check: its severity ("Error", ...), the DN of the MO it is about, what was found, what was
 * expected (the reference) and the text that explains it.
 */
public class ReportEntry {

    private final String severity;

    private final String dn;

    private final String found;

    private final String reference;

    private final String text;

    public ReportEntry(String severity, String dn, String found, String reference, String text) {
        this.severity = severity;
        this.dn = dn;
        this.found = found;
        this.reference = reference;
        this.text = text;
    }

    public String getSeverity() {
        return severity;
    }

    public String getDn() {
        return dn;
    }

    public String getFound() {
        return found;
    }

    public String getReference() {
        return reference;
    }

    public String getText() {
        return text;
    }

    /**
     * E.g. "Error: Sector=1 - No antenna feeder cable found for this RDN (expected: Sector=1, AntennaBranch=A) [dn]".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Severity, found and text are always written; a null among them appears as "null".
        sb.append(severity).append(": ").append(found).append(" - ").append(text);
        // Reference and DN are optional: null or empty leaves out their part, so ("Error", "",
        // "Sector=1", null, "X") gives "Error: Sector=1 - X".
        if (reference != null && reference.length() > 0) {
            sb.append(" (expected: ").append(reference).append(')');
        }
        if (dn != null && dn.length() > 0) {
            sb.append(" [").append(dn).append(']');
        }
        return sb.toString();
    }
}
