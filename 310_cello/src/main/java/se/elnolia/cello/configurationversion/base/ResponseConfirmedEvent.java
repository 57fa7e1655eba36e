/*
 * Immutable event for a configuration version action that succeeded; it extends EventObject, so it
 * carries its source. The info and warning Vectors are stored and returned as given, not copied,
 * so a later change to them by the sender is seen by every receiver.
 */
package se.elnolia.cello.configurationversion.base;

import java.util.EventObject;
import java.util.Vector;

/**
 * A configuration version action succeeded: its text, the CV's name, and the information and
 * warnings collected while it ran.
 */
public class ResponseConfirmedEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final Vector infos;
    private final Vector warnings;
    private final String text;
    private final String name;

    public ResponseConfirmedEvent(Object source, Vector infos, Vector warnings, String text, String name) {
        super(source);
        this.infos = infos;
        this.warnings = warnings;
        this.text = text;
        this.name = name;
    }

    public Vector getInfos() {
        return infos;
    }

    public Vector getWarnings() {
        return warnings;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
