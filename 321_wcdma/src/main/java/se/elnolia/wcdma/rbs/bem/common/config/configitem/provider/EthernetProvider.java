package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Gives the Ethernet interfaces of the boards.
 */
public interface EthernetProvider {

    /**
     * Returns true if the node has an Ethernet switch.
     */
    boolean hasEthernetSwitch() throws BemException;

    /**
     * Returns the Ethernet interface of the board in the slot.
     */
    MoInstance getEthernetInterface(String slot) throws BemException;

}
