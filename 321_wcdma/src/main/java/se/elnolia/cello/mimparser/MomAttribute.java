/*
 * Holds one MIM attribute's name and description, both immutable after construction.
 */
package se.elnolia.cello.mimparser;

/**
 * An attribute of an MO class of a MIM: its name and description.
 */
public class MomAttribute {

    /**
     * Returned by toString as well.
     */
    private final String name;

    private final String description;

    public MomAttribute(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    /** The description, "" if the MIM gives none. */
    public String getDescription() {
        return description;
    }

    public String toString() {
        return name;
    }
}
