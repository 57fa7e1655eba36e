/*
 * Stand-in for an event that EM applications send each other through the launcher.
 */
package se.elnolia.security.launcher.emnotification;

public interface EmEventInterface {

    String getType();

    Object getUserData();
}
