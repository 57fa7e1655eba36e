package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

/**
 * Told when the radio equipment of a sector changes.
 */
public interface RadioEquipmentListener {

    /**
     * The radio equipment of the sector changed.
     */
    void update(int sectorNumber);

}
