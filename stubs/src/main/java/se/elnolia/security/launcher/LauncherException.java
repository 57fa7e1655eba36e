/*
 * Stand-in for the EM launcher's error: a resource or application could not be started or a file
 * not fetched.
 */
package se.elnolia.security.launcher;

public class LauncherException extends Exception {

    public LauncherException(String message, Throwable cause) {
        super(message, cause);
    }
}
