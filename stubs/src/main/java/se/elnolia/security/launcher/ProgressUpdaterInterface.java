/*
 * Stand-in for the EM launcher's interface of an application that reports its start progress.
 */
package se.elnolia.security.launcher;

public interface ProgressUpdaterInterface {

    void setProgressListener(ProgressListenerInterface listener);
}
