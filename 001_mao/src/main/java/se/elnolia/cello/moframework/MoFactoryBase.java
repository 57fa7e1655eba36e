/*
 * Abstract base for MoFactory implementations that gives each subclass the single shared MAO
 * context.
 */
package se.elnolia.cello.moframework;

/**
 * Base class of MO factories.
 */
public abstract class MoFactoryBase implements MoFactory {

    protected MoFactoryBase() {
    }

    /** The framework's context of the MOs that the factory makes. */
    protected InitialMaoContext getMaoContext() {
        return InitialMaoContext.instance();
    }
}
