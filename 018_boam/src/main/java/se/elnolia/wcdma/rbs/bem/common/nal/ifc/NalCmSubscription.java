package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * A subscription made with {@link NalMo#subscribe(int, NalCmNotificationConsumer)}.
 */
public interface NalCmSubscription {

    /**
     * Ends the subscription: its consumer is told nothing more.
     */
    void unsubscribe();
}
