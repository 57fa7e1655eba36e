package se.elnolia.cello.moframework;

/**
 * Base class of MO factories.
 */
public abstract class MoFactoryBase implements MoFactory {

    protected MoFactoryBase() {
    }
}
