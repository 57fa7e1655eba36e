package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

/**
 * A board that connects the radio units to the base band (RUIF, XCU).
 */
public interface RadioInterfaceBoard {

    /**
     * Returns the LDN of the plug-in unit of the board.
     */
    String getPiuLdn();

    /**
     * Returns the type of the board, e.g. "RUIF".
     */
    String getType();
}
