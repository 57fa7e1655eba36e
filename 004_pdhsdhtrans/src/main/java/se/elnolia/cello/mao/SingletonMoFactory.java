package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoFactory;

/**
 * A factory of an MO class of which the node has one instance.
 */
public interface SingletonMoFactory extends MoFactory {
}
