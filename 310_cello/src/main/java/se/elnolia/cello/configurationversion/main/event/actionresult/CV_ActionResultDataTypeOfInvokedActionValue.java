/*
 * Immutable record of an invoked action's code, name and description. It defines no toString or
 * equals, so it prints and compares as a plain Object.
 */
package se.elnolia.cello.configurationversion.main.event.actionresult;

/**
 * The action an action result is of: its code, name and description.
 */
public class CV_ActionResultDataTypeOfInvokedActionValue {

    private final int code;
    private final String name;
    private final String description;

    public CV_ActionResultDataTypeOfInvokedActionValue(int code, String name, String description) {
        this.code = code;
        this.name = name;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
