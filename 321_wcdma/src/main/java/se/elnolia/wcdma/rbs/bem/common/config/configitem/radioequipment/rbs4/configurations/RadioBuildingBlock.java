/*
 * Holds one named building block's fixed unit and carrier counts and its radio interface board.
 * isLoaded matches a sector's TX branch and carrier counts against them. getTerminationConnector
 * maps antenna branches A and B to connectors 1 and 2, and getTerminationObject checks the branch
 * the same way before giving the board's plug-in unit.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioInterfaceBoard;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * A radio building block of an RBS 4 sector: a configuration of the sector's radio that the customer parameter
 * S&lt;n&gt;_radioBuildingBlock selects by its name. It has a number of radio units (one TX branch each) and of
 * carriers, as the old parameters numberOfRu and numberOfCarriers that the deprecation converter turns into a
 * building block (RB1: one unit, one carrier; RB4: one unit, two carriers; RB3: two units, two carriers). The
 * sector's antenna branches end on the radio interface board it is connected to.
 */
public class RadioBuildingBlock {

    private final String name;

    /**
     * Each radio unit gives one TX branch, so getNumberOfSupportedTxBranches returns this count
     * unchanged.
     */
    private final int noOfRadioUnits;

    private final int maxNoOfCarriers;

    private final RadioInterfaceBoard radioInterfaceBoard;

    /**
     * Stored and returned as given; nothing in this class derives it from the unit or carrier
     * counts.
     */
    private final boolean dualRadioInterfaceBoardNeeded;

    public RadioBuildingBlock(String name, int noOfRadioUnits, int maxNoOfCarriers, RadioInterfaceBoard radioInterfaceBoard,
            boolean dualRadioInterfaceBoardNeeded) {
        this.name = name;
        this.noOfRadioUnits = noOfRadioUnits;
        this.maxNoOfCarriers = maxNoOfCarriers;
        this.radioInterfaceBoard = radioInterfaceBoard;
        this.dualRadioInterfaceBoardNeeded = dualRadioInterfaceBoardNeeded;
    }

    public String getName() {
        return name;
    }

    public boolean isDualRadioInterfaceBoardNeeded() {
        return dualRadioInterfaceBoardNeeded;
    }

    public int getMaxNumberOfCarriers() {
        return maxNoOfCarriers;
    }

    public int getNumberOfSupportedTxBranches() {
        return noOfRadioUnits;
    }

    /**
     * Both antenna branches, A and B, are received.
     */
    public int getNumberOfSupportedRxBranches() {
        return 2;
    }

    /**
     * Tells if a sector on the node with this number of TX branches and carriers has this building block.
     */
    public boolean isLoaded(int noOfTxBranches, int noOfCarriers) {
        // TX branches must match exactly, while the carrier count is only a ceiling. With 1 unit
        // and 2 carriers, (1,1) and (1,2) load, but (1,3) and (2,2) do not.
        return noOfTxBranches == noOfRadioUnits && noOfCarriers <= maxNoOfCarriers;
    }

    /**
     * The plug-in unit of the radio interface board, or null when the sector's base band pool has none.
     */
    public String getTerminationObject(String antennaBranch) throws BemException {
        // Called only to validate the branch, and its connector value is discarded. An unsupported
        // branch therefore throws even when the board is null.
        getTerminationConnector(antennaBranch);
        return radioInterfaceBoard == null ? null : radioInterfaceBoard.getPiuLdn();
    }

    /**
     * Branch A ends on connector 1, branch B on connector 2; other branches are not supported.
     */
    public Integer getTerminationConnector(String antennaBranch) throws BemException {
        // The match ignores case, so "a" and "b" are accepted. A null branch matches neither test
        // and reaches the exception.
        if ("A".equalsIgnoreCase(antennaBranch)) {
            return Integer.valueOf(1);
        } else if ("B".equalsIgnoreCase(antennaBranch)) {
            return Integer.valueOf(2);
        }
        throw new BemException(getClass().getName() + " getTerminationConnector(): Antenna branch " + antennaBranch
                + " not supported");
    }
}
