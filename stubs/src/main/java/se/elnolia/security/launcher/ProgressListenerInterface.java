/*
 * Stand-in for the EM launcher's progress display of a starting application.
 */
package se.elnolia.security.launcher;

public interface ProgressListenerInterface {

    void setProgress(String message, int step, int max);

    void close();
}
