/*
 * The PM service calls init and then start, once, right after a new listener is added.
 */
package se.elnolia.cello.pms.generic;

/**
 * Told when the PM service initialises and when it starts, so that it can register its counter
 * types and scanners.
 */
public interface PmStateListener {

    void init();

    void start();
}
