/*
 * Hands out one PriJavaProxy, made when the class loads, so every call returns that same shared
 * instance.
 */
package se.elnolia.cello.pri;

/**
 * Gives the access to the node's system parameters.
 */
public final class PriJavaProxyFactory {

    private static final PriJavaProxy proxy = new PriJavaProxy();

    private PriJavaProxyFactory() {
    }

    public static PriJavaProxy createPriJavaProxy() throws PriProcessNotFoundException {
        return proxy;
    }
}
