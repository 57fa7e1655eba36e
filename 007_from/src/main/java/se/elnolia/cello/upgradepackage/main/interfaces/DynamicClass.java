/*
 * The lifecycle of a class loaded by name: init when it is started, terminate when it is stopped.
 */
package se.elnolia.cello.upgradepackage.main.interfaces;

/**
 * A class that an upgrade package loads by name and starts (init) and stops (terminate).
 */
public interface DynamicClass {

    void init();

    void terminate();
}
