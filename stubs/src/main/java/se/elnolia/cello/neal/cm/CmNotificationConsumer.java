/*
 * Stand-in for the NEAL receiver of configuration notifications of a subscription.
 */
package se.elnolia.cello.neal.cm;

import se.elnolia.cello.neal.Node;

public interface CmNotificationConsumer {

    void overflowOccurred(String ldn);

    void attributeValueChanged(String ldn, NameValue[] nameValues, int index);

    void moCreated(String ldn, int index);

    void moDeleted(String ldn, int index);

    void communicationFailed(CmSubscription sub, Node node, String msg);

    void subscriptionNotActive(CmSubscription sub, Node node);
}
