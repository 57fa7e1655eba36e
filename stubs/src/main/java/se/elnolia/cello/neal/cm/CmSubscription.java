/*
 * Stand-in for a NEAL subscription: notifications of one type for one MO (and, with
 * ALL_LEVELS-like use, its subtree) go to one consumer until cancelled.
 */
package se.elnolia.cello.neal.cm;

public class CmSubscription {

    private final MoTree tree;
    final String ldn;
    final NotificationType type;
    final CmNotificationConsumer consumer;

    CmSubscription(MoTree tree, String ldn, NotificationType type, CmNotificationConsumer consumer) {
        this.tree = tree;
        this.ldn = ldn;
        this.type = type;
        this.consumer = consumer;
    }

    public void cancel() {
        tree.unsubscribe(this);
    }
}
