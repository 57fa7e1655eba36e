package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

/**
 * Told when the exchange terminal boards change.
 */
public interface EtmBoardListener {

    /**
     * The exchange terminal boards changed.
     */
    void update();

}
