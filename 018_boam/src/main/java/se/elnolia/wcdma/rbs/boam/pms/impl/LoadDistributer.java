/*
 * Serializes counter reads across scan threads through one process-wide session. A scan calls
 * reserveLoadSession before reading and releaseLoadSession after, from the same thread, and both
 * guard sessionOwner under LOCK.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Lets one scan read its counters at a time, so that the scanners ending their periods together
 * do not load the boards at once.
 */
public final class LoadDistributer {

    private static final Object LOCK = new Object();

    /** The thread of the scan that holds the session, or null. */
    private static Thread sessionOwner = null;

    private LoadDistributer() {
    }

    /**
     * Waits until no other scan holds the session, and takes it.
     */
    public static void reserveLoadSession() {
        synchronized (LOCK) {
            // The owner passes straight through, so a repeated reserve never blocks, and an
            // interrupt only logs and waits again.
            while (sessionOwner != null && sessionOwner != Thread.currentThread()) {
                try {
                    LOCK.wait();
                } catch (InterruptedException e) {
                    MessageLog.trace(3, LoadDistributer.class, "reserveLoadSession() interrupted");
                }
            }
            sessionOwner = Thread.currentThread();
        }
    }

    /**
     * Frees the session (when the calling scan holds it) for the next scan waiting.
     */
    public static void releaseLoadSession() {
        synchronized (LOCK) {
            if (sessionOwner == Thread.currentThread()) {
                sessionOwner = null;
                // notifyAll wakes every waiter, and each rechecks the loop condition, so only one
                // of them takes the session.
                LOCK.notifyAll();
            }
        }
    }
}
