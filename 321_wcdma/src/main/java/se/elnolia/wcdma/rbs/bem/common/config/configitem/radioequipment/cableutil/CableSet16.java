/*
 * Cable set built from a single characteristics object whose attributes are empty for every
 * accepted band; the four further cable slots are passed as null.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * Cable set 16 of the radio building blocks: its RX A cable, for the supported frequency bands. The
 * cable's electrical data per band is product data that this program does not hold, so the cable
 * adds no attributes of its own to the RF cable MO; the other cables are not part of the set.
 */
public class CableSet16 extends AbstractCableSet {

    public CableSet16() {
        super(new AbstractCableCharacteristics() {
            public NalNameValue[] getAttributes(int band) throws BemException {
                // The band check comes first, so any exception it raises takes the place of the
                // empty result.
                checkBandValidity(band);
                return new NalNameValue[0];
            }
        }, null, null, null, null);
    }
}
