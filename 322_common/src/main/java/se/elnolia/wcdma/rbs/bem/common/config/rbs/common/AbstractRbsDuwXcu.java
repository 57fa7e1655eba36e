/*
 * Assembles the configuration items of a DUW/XCU RBS type from the product and building blocks
 * that the subclass supplies. createAllConfigurationItems registers the cabinet CI with its
 * RbsData and an optional power system CI, then the alarm, ATM, radio equipment, cell and carrier,
 * antenna and ETM board CIs. The slot list "1,2" feeds the board positions and is kept in step
 * with the two-slot count. Fixed limits allow at most 4 carriers and 6 sectors.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.common;

import java.util.HashMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AntennaSystemTmaCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw.CabinetBasicDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.CellAndCarrierCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.CommonAlarmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoardDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioEquipmentDuwXcuCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsProduct;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * An RBS 3000 type with DUWs and XCUs on a DUW node: the mandatory configuration items of every RBS and those its
 * family has in common, the cabinet basic CI of the DUW subrack (two DUW slots, as the DUW types have), which gives
 * the RBS its data, the radio equipment of the DUW/XCU types with the building blocks the migration supports for the
 * type, and the cell and carrier and antenna system CIs that read it. The configuration item of its own power system
 * is not part of the program unless the type registers it; the limits are those of the family's types in the code.
 */
public abstract class AbstractRbsDuwXcu extends AbstractRbs {

    protected AbstractRbsDuwXcu(MoHandler moHandler, String rbsStep) {
        super(moHandler, rbsStep);
    }

    /**
     * The product of the type, which its cabinet data and RBS type name come from.
     */
    protected abstract RbsProduct getRbsProduct();

    /**
     * The building blocks of the type, of RadioEquipmentDuwXcuCI's RB1, RB3 and RB4.
     */
    protected abstract String[] getRadioBuildingBlockNames();

    /**
     * Registers the power system CI of the type; none by default.
     */
    protected void registerPowerSystemCI() {
    }

    protected void createAllConfigurationItems() {
        CabinetBasicDuwCI cabinetBasicCI = new CabinetBasicDuwCI(this);
        RbsData rbsData = new RbsData(this, getRbsProduct());
        HashMap boardPositions = new HashMap();
        // "1,2" splits into {"1","2"}, the PlugInUnit positions of the two DUWs, which matches
        // setNoOfSlots(2).
        boardPositions.put(MimPlugInUnit.MOTYPENAME, getSlotsForDuw().split(","));
        rbsData.setNoOfSlots(2);
        rbsData.setCabinetPosition("");
        // A fixed subrack position is used for the DUW subrack, and no cabinet position is given.
        rbsData.setSubrackPosition("0Z0");
        rbsData.setBoardPositions(boardPositions);
        // The hub subrack is Subrack=1 under the equipment LDN.
        rbsData.setHubSubrackLDN(BemLdn.LDN_EQUIPMENT + "," + MimSubrack.MOTYPENAME + "=1");
        // RbsData is complete before it is handed to the cabinet CI.
        cabinetBasicCI.setRbsData(rbsData);
        cabinetBasicCI.setSupportSystemAvailable(true);
        registerConfigItem(cabinetBasicCI);
        // This runs before CommonAlarmCI is built, because that CI receives, at construction, the
        // answer of isConfigurationItemSupported for the power system CI name.
        registerPowerSystemCI();
        // The support system control (SAU) is a parameter of the power system CI: a type without one
        // does not have its alarm CI ask for it.
        registerConfigItem(new CommonAlarmCI(this, true, isConfigurationItemSupported(AbstractPowerSystemCI.name)));
        registerConfigItem(new AtmAndPtCI(this));
        registerConfigItem(new RadioEquipmentDuwXcuCI(this, getRadioBuildingBlockNames()));
        registerConfigItem(new CellAndCarrierCI(this));
        registerConfigItem(new AntennaSystemTmaCI(this, false));
        registerConfigItem(new EtmBoardDuwCI(this));
    }

    public String getRbsType() {
        // The type name comes from the product, so it follows getRbsProduct.
        return getRbsProduct().NAME;
    }

    public int getMaxNumberOfCarriers() {
        return 4;
    }

    public int getMaxNumberOfSectors() {
        return 6;
    }

    public String getSlotsForCbu() {
        // Empty, because the type has no CBU slots.
        return "";
    }

    public String getSlotsForDuw() {
        return "1,2";
    }
}
