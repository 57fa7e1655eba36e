/*
 * Stand-in for the launcher service that passes events between EM applications.
 */
package se.elnolia.security.launcher.emnotification;

public interface EmNotificationServiceInterface {

    void addEmNotificationListener(EmNotificationListenerInterface listener);

    void removeEmNotificationListener(EmNotificationListenerInterface listener);

    /** Passes the event to every registered listener. */
    void sendEmNotification(EmEventInterface event);
}
