/*
 * A factory that receives the InitialMaoContext through setMaoContext when it is registered.
 */
package se.elnolia.cello.moframework;

/**
 * An MO factory that is handed the framework's context when it is registered.
 */
public interface ContextAwareMoFactory extends MoFactory {

    void setMaoContext(InitialMaoContext context);
}
