/*
 * Gives an equipped sector's number, radio building block name and line rate.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

public interface EquippedSectorRadioInfo {
    String getSectorNumber();

    String getRadioBuildingBlockName();

    String getLineRate();
}
