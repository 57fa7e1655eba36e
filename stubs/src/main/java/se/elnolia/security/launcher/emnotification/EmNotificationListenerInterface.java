/*
 * Stand-in for the receiver of events that EM applications send each other.
 */
package se.elnolia.security.launcher.emnotification;

public interface EmNotificationListenerInterface {

    void notificationFromEM(EmEventInterface event);
}
