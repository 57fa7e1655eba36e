/*
 * Extends the radio equipment provider with radio info for equipped sectors and a per-sector
 * transmit diversity check.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public interface RadioEquipmentProviderWithRbb extends RadioEquipmentProvider {

    EquippedSectorRadioInfo[] getEquippedSectorsRadioInfo();

    boolean supportsTxDiversity(int sectorNumber) throws BemException;

}
