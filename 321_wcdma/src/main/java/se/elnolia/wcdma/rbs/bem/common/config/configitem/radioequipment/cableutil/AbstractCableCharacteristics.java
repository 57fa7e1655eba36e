/*
 * Base for cable types that give their attributes per frequency band.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

public abstract class AbstractCableCharacteristics {

    protected void checkBandValidity(int band) throws BemException {
        // Accepted bands are 1 to 14 and 19 to 21, so 16 and 22 are rejected while 20 passes.
        if ((band < 1) || (band > 21) || ((band > 14) && (band < 19))) {
            throw new BemException(this.getClass().getName() + ": Frequency band " + band + " not supported");
        }
    }

    public abstract NalNameValue[] getAttributes(int band) throws BemException;
}
