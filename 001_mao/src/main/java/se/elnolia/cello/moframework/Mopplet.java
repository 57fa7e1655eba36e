/*
 * A two-phase plug-in lifecycle: NodeStart calls init on every loaded Mopplet before it calls
 * start on any.
 */
package se.elnolia.cello.moframework;

/**
 * A plug-in of the MO framework. The framework calls init on every loaded Mopplet (where they
 * register their MO factories), and then start on every one.
 */
public interface Mopplet {

    void init();

    void start();
}
