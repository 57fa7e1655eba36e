/*
 * Carries a main activity's code and text with its source. toString gives the code, a space and
 * the text, which CV_ResultActionHandler stores as the MO's current main activity.
 */
package se.elnolia.cello.configurationversion.main.event.mainactivity;

import java.util.EventObject;

/**
 * What the configuration version function is doing (the main activity): its code and text.
 */
public class MainActivityEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final int code;
    private final String text;

    public MainActivityEvent(Object source, int code, String text) {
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
