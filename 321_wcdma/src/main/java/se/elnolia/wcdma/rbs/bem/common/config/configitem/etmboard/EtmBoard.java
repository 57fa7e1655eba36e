package se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard;

/**
 * An exchange terminal (ETM) board: its type ("Etmc1", "Etmfx11", ...), its slot and what it carries ("ATM" or "IPv4").
 */
public interface EtmBoard {

    /**
     * Returns the type of the board.
     */
    String getType();

    /**
     * Returns the slot of the board.
     */
    int getSlotNo();

    /**
     * Returns what the board carries: "ATM" or "IPv4".
     */
    String getTransportCapabilty();
}
