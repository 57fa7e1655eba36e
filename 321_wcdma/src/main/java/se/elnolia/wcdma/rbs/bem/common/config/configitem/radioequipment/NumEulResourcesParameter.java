/*
 * Enumeration customer parameter for EUL resources that also carries the slot of its DUW. The slot
 * is not part of the value and must be set separately with setTxSlot.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;

/**
 * The number of enhanced uplink (EUL) resources of the base band pool of a DUW, one of the values of its range.
 */
public class NumEulResourcesParameter extends Enumeration {

    /** The slot of the DUW (TX board) the resources are on. */
    private int txSlot;

    public NumEulResourcesParameter(String name, ParameterRange range) {
        super(name, range);
    }

    /**
     * Sets the slot of the DUW the resources are on.
     */
    public void setTxSlot(int txSlot) {
        this.txSlot = txSlot;
    }

    /**
     * Returns the slot of the DUW the resources are on.
     */
    public int getSlot() {
        // Returns 0 until setTxSlot has been called.
        return txSlot;
    }
}
