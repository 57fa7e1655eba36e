/*
 * Immutable event for a configuration version action that failed; it extends EventObject, so it
 * carries its source. Besides the infos, warnings and errors collected while the action ran, it
 * holds the rejected infos as a general Collection and a separate reason text. All collections are
 * stored and returned as given, not copied, so a change by the sender after firing is seen by
 * every receiver. No argument is checked for null.
 */
package se.elnolia.cello.configurationversion.base;

import java.util.Collection;
import java.util.EventObject;
import java.util.Vector;

/**
 * A configuration version action failed: its text, the CV's name, the reason (a file, for
 * example), the errors of the result (ActionAdditionalResultData), and the information, warnings
 * and errors collected while it ran.
 */
public class ResponseRejectedInfosEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final Vector infos;
    private final Vector warnings;
    private final Vector errors;
    private final Collection rejectedInfos;
    private final String text;
    private final String name;
    private final String reason;

    public ResponseRejectedInfosEvent(Object source, Vector infos, Vector warnings, Vector errors,
            Collection rejectedInfos, String text, String name, String reason) {
        super(source);
        this.infos = infos;
        this.warnings = warnings;
        this.errors = errors;
        this.rejectedInfos = rejectedInfos;
        this.text = text;
        this.name = name;
        this.reason = reason;
    }

    public Vector getInfos() {
        return infos;
    }

    public Vector getWarnings() {
        return warnings;
    }

    public Vector getErrors() {
        return errors;
    }

    public Collection getRejectedInfos() {
        return rejectedInfos;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }
}
