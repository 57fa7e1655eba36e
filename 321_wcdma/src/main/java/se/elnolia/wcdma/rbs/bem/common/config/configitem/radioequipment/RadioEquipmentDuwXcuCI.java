/*
 * Radio equipment item for RBS 3000 types with DUWs and XCUs, configured by the list of building
 * block names that the type supports. Sector and carrier limits come from the RBS.
 * createRadioBuildingBlocks gives every sector the same building blocks, each tied to pool 0's
 * XCU.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.RadioBuildingBlock;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.SectorCapability;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The radio equipment of an RBS 3000 type with DUWs and XCUs: as many sectors and carriers as the RBS has, a base
 * band pool for each DUW slot, and for each sector the building blocks the type offers of RB1 (one radio unit, one
 * carrier), RB4 (one radio unit, two carriers) and RB3 (two radio units, two carriers). The sectors' antenna
 * branches end on the XCU of the first pool; no building block needs two XCUs.
 */
public class RadioEquipmentDuwXcuCI extends AbstractDuwXcuRadioEquipmentCI {

    public static final String RB1 = "RB1";

    public static final String RB3 = RadioBuildingBlockParameter.VALUE_RB3;

    public static final String RB4 = RadioBuildingBlockParameter.VALUE_RB4;

    private final String[] radioBuildingBlockNames;

    /**
     * @param radioBuildingBlockNames
     *            the building blocks of the type, of RB1, RB3 and RB4
     */
    public RadioEquipmentDuwXcuCI(Rbs rbs, String[] radioBuildingBlockNames) {
        // The count passed after the carrier limit is the number of comma-separated entries in
        // getSlotsForDuw, for example 2 when two slots are listed; the radio unit count passed is
        // 0.
        super(rbs, rbs.getMaxNumberOfSectors(), 0, rbs.getMaxNumberOfCarriers(), rbs.getSlotsForDuw().split(",").length,
                false);
        this.radioBuildingBlockNames = radioBuildingBlockNames;
    }

    protected void createRadioBuildingBlocks() throws BemException {
        // Null when the node has no DUW, in which case every building block gets a null board.
        RadioInterfaceBoard xcu = duwXcuManager.getXcuRI(0);
        for (int sector = 1; sector <= getMaxNoOfSectors(); sector++) {
            SectorCapability sectorCapability = new SectorCapability();
            for (int i = 0; i < radioBuildingBlockNames.length; i++) {
                String name = radioBuildingBlockNames[i];
                // RB3 gives 2 units and 2 carriers, RB1 gives 1 unit and 1 carrier, and any other
                // name, RB4 included, gives 1 unit and 2 carriers.
                int noOfRadioUnits = RB3.equals(name) ? 2 : 1;
                int maxNoOfCarriers = RB1.equals(name) ? 1 : 2;
                sectorCapability.addConfiguration(new RadioBuildingBlock(name, noOfRadioUnits, maxNoOfCarriers, xcu, false));
            }
            addSectorCapability(sector, sectorCapability);
        }
    }
}
