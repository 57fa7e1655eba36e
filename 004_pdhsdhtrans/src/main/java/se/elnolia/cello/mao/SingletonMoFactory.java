package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoFactory;

/**
 * A factory of an MO class of which the node has one instance.
 */
public interface SingletonMoFactory extends MoFactory {

    /**
     * @return the one MO of the class, or null before it is created
     */
    ManagedObject getMo();
}
