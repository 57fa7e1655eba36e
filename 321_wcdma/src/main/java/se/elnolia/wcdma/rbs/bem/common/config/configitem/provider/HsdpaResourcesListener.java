package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

/**
 * Told when the HSDPA resources change.
 */
public interface HsdpaResourcesListener {

    /**
     * The HSDPA resources changed.
     */
    void update();

}
