/*
 * Gives each subclass constant a fixed name that getValue and toString both return. Subclasses set
 * the name through the protected constructor.
 */
package se.elnolia.cello.su.extsuif.upgradepackage.util.enumer;

/**
 * The base of the software management's named constants: each constant has its name.
 */
public abstract class Enumer {

    private final String name;

    protected Enumer(String name) {
        this.name = name;
    }

    public String getValue() {
        return name;
    }

    public String toString() {
        return name;
    }
}
