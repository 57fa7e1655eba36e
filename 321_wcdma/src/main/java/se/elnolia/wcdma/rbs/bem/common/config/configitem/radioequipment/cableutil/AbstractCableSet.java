/*
 * Groups the characteristics of up to five cables, two receive, one transmit and two data, and
 * returns the attributes of a chosen cable for a requested band. Every getter first checks that
 * its cable was given, then hands the band to that cable's characteristics, which may throw for an
 * unsupported band.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

public abstract class AbstractCableSet {

    private AbstractCableCharacteristics rxACable;
    private AbstractCableCharacteristics rxBCable;
    private AbstractCableCharacteristics txCable;
    private AbstractCableCharacteristics data1Cable;
    private AbstractCableCharacteristics data2Cable;

    /**
     * Any argument may be null to mark that cable as absent from this set, and the matching getter
     * then throws instead of dereferencing it.
     */
    public AbstractCableSet(AbstractCableCharacteristics rxACable, AbstractCableCharacteristics rxBCable,
            AbstractCableCharacteristics txCable, AbstractCableCharacteristics data1Cable,
            AbstractCableCharacteristics data2Cable) {
        this.rxACable = rxACable;
        this.rxBCable = rxBCable;
        this.txCable = txCable;
        this.data1Cable = data1Cable;
        this.data2Cable = data2Cable;
    }

    public NalNameValue[] getRxACableAttributes(int band) throws BemException {
        checkCable(rxACable, "RXA");
        return rxACable.getAttributes(band);
    }

    public NalNameValue[] getRxBCableAttributes(int band) throws BemException {
        checkCable(rxBCable, "RXB");
        return rxBCable.getAttributes(band);
    }

    public NalNameValue[] getTxCableAttributes(int band) throws BemException {
        checkCable(txCable, "TX");
        return txCable.getAttributes(band);
    }

    public NalNameValue[] getData1CableAttributes(int band) throws BemException {
        checkCable(data1Cable, "DATA1");
        return data1Cable.getAttributes(band);
    }

    public NalNameValue[] getData2CableAttributes(int band) throws BemException {
        checkCable(data2Cable, "DATA2");
        return data2Cable.getAttributes(band);
    }

    /**
     * The thrown message joins the concrete subclass name with the short cable label passed by the
     * getter, such as RXA or DATA2.
     */
    private void checkCable(AbstractCableCharacteristics cableCharacteristics, String cableName) throws BemException {
        if (cableCharacteristics == null) {
            throw new BemException(this.getClass().getName() + ": " + cableName + " not supported");
        }
    }
}
