/*
 * Immutable holder behind EquippedSectorRadioInfo. All three values, the sector number included,
 * are kept and returned as the strings passed to the constructor, with no parsing or checking, so
 * a caller that needs the sector as a number must parse it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EquippedSectorRadioInfo;

/**
 * The radio of an equipped sector as the radio equipment gives it: the sector number, the name of
 * its radio building block and its line rate.
 */
public class EquippedSectorRadioInfoImpl implements EquippedSectorRadioInfo {

    private final String sectorNumber;

    private final String radioBuildingBlockName;

    private final String lineRate;

    public EquippedSectorRadioInfoImpl(String sectorNumber, String radioBuildingBlockName, String lineRate) {
        this.sectorNumber = sectorNumber;
        this.radioBuildingBlockName = radioBuildingBlockName;
        this.lineRate = lineRate;
    }

    public String getSectorNumber() {
        return sectorNumber;
    }

    public String getRadioBuildingBlockName() {
        return radioBuildingBlockName;
    }

    public String getLineRate() {
        return lineRate;
    }
}
