package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

/**
 * hasSupportControlUnit reports presence only. isSupportSystemAvailable also requires that
 * communication is allowed, so it can be false while the first is true.
 */
public interface PowerSupplyProvider {
    /*
     * Has Smu or IDETRP
     */
    public boolean hasSupportControlUnit();

    /*
     * Is Smu or IDETRP present, communication allowed
     */
    public boolean isSupportSystemAvailable();
}
