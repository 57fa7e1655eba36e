/*
 * Immutable name and value pair of strings attached to an alarm or event.
 */
package se.elnolia.cello.faultmanagement;

/**
 * A name and value pair that an alarm or event carries as additional information.
 */
public class AdditionalInfo {

    private final String name;
    private final String value;

    public AdditionalInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Name and value are joined with no separator: "temp" and "40" give "temp40".
     */
    public String toString() {
        return name + value;
    }
}
