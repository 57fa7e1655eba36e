/*
 * Carries a detailed activity's code and text with its source, printing them as the code, a space
 * and the text. When it is the value of a DetailedActivity notification, that string is what
 * CV_ResultActionHandler stores on the MO.
 */
package se.elnolia.cello.configurationversion.main.event.detailedactivity;

import java.util.EventObject;

/**
 * A step of a configuration version action (the detailed activity): its code and text.
 */
public class DetailedActivityEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final int code;
    private final String text;

    public DetailedActivityEvent(Object source, int code, String text) {
        super(source);
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String toString() {
        return code + " " + text;
    }
}
