/*
 * Keeps a static list of MIB prefix subscribers and calls each one with the new value, in the
 * order they were added. Because the list is copy-on-write, subscribers can be added while a
 * change is being reported without disturbing the loop.
 */
package se.elnolia.cello.moframework;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import se.elnolia.cello.moframework.csnotifications.MibPrefixChangedSubscriber;

/**
 * Tells the subscribers of the MIB prefix that it changed.
 */
public final class MosiNotificationSender {

    private static final List<MibPrefixChangedSubscriber> subscribers =
            new CopyOnWriteArrayList<MibPrefixChangedSubscriber>();

    private MosiNotificationSender() {
    }

    public static void addMibPrefixListener(MibPrefixChangedSubscriber subscriber) {
        // Adding the same subscriber twice means it is called twice for each change.
        subscribers.add(subscriber);
    }

    public static void mibPrefixValueChanged(String value) {
        for (MibPrefixChangedSubscriber s : subscribers) {
            s.mibPrefixValueChanged(value);
        }
    }
}
