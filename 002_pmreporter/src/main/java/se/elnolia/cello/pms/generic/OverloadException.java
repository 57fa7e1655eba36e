/*
 * When a task's setState throws this, it propagates out of system suspend and resume.
 */
package se.elnolia.cello.pms.generic;

/**
 * The PM service cannot take on more work now.
 */
public class OverloadException extends Exception {

    private static final long serialVersionUID = 1L;

    public OverloadException() {
    }

}
