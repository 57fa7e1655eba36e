package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * Any cable may be null, meaning this set has no such cable. Its getter then throws instead of
 * returning attributes.
 */
public abstract class AbstractCableSet {

    private AbstractCableCharacteristics rxACable;
    private AbstractCableCharacteristics rxBCable;
    private AbstractCableCharacteristics txCable;
    private AbstractCableCharacteristics data1Cable;
    private AbstractCableCharacteristics data2Cable;

    public AbstractCableSet(AbstractCableCharacteristics rxACable, AbstractCableCharacteristics rxBCable,
            AbstractCableCharacteristics txCable, AbstractCableCharacteristics data1Cable,
            AbstractCableCharacteristics data2Cable) {
        this.rxACable = rxACable;
        this.rxBCable = rxBCable;
        this.txCable = txCable;
        this.data1Cable = data1Cable;
        this.data2Cable = data2Cable;
    }

    /**
     * Band validation is left to the cable's getAttributes implementation.
     */
    public NalNameValue[] getRxACableAttributes(int band) throws BemException {
        checkCable(rxACable, "RXA");
        NalNameValue[] versionIndependentAttributes = rxACable.getAttributes(band);
        return versionIndependentAttributes;
    }

    public NalNameValue[] getRxBCableAttributes(int band) throws BemException {
        checkCable(rxBCable, "RXB");
        NalNameValue[] versionIndependentAttributes = rxBCable.getAttributes(band);
        return versionIndependentAttributes;
    }

    public NalNameValue[] getTxCableAttributes(int band) throws BemException {
        checkCable(txCable, "TX");
        NalNameValue[] versionIndependentAttributes = txCable.getAttributes(band);
        return versionIndependentAttributes;
    }

    public NalNameValue[] getData1CableAttributes(int band) throws BemException {
        checkCable(data1Cable, "DATA1");
        NalNameValue[] versionIndependentAttributes = data1Cable.getAttributes(band);
        return versionIndependentAttributes;
    }

    public NalNameValue[] getData2CableAttributes(int band) throws BemException {
        checkCable(data2Cable, "DATA2");
        NalNameValue[] versionIndependentAttributes = data2Cable.getAttributes(band);
        return versionIndependentAttributes;
    }

    /**
     * The exception message names the concrete set class and the cable, for example "RXA".
     */
    private void checkCable(AbstractCableCharacteristics cableCharacteristics, String cableName) throws BemException {
        if (cableCharacteristics == null) {
            throw new BemException(this.getClass().getName() + ": " + cableName + " not supported");
        }
    }
}
