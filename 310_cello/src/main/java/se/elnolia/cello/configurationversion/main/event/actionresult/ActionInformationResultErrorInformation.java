/*
 * Immutable pair of an error code and its text, which toString prints as the code, a space and the
 * text, e.g. "0 Unspecified error.".
 */
package se.elnolia.cello.configurationversion.main.event.actionresult;

/**
 * Why an action failed: an error code and its text.
 */
public class ActionInformationResultErrorInformation {

    private final int code;
    private final String text;

    public ActionInformationResultErrorInformation(int code, String text) {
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
