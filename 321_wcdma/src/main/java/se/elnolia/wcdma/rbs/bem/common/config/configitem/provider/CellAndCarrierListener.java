package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

/**
 * Told when the use of the cells of a sector changes.
 */
public interface CellAndCarrierListener {

    /**
     * The cells of the sector changed.
     */
    void update(int sectorNumber);

}
