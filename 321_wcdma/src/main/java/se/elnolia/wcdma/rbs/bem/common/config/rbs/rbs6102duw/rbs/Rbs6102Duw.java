package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102duw.rbs;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb.AntennaSystemDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb.CellAndCarrierDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.CommonAlarmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoardDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102duw.configitem.CabinetBasic6102DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102duw.configitem.PowerSupply6102DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102duw.configitem.RadioEquipment6102DuwCI;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;

/**
 * The class for RBS 6102 DUW.
 */
public class Rbs6102Duw extends AbstractRbs {

    /**
     * Constructor.
     * 
     * @param moHandlerRef
     *            the MoHandler.
     * @param defaultCustPropertiesRelPath
     *            the path to the default customer properties file.
     */
    public Rbs6102Duw(MoHandler moHandlerRef, String defaultCustPropertiesRelPath) {
        super(moHandlerRef, defaultCustPropertiesRelPath);
    }

    /**
     * Creates all the configuration items of the RBS.
     * 
     * 
     */
    protected void createAllConfigurationItems() {
        // Each configuration item gets this RBS as its owner.
        registerConfigItem(new CabinetBasic6102DuwCI(this));

        registerConfigItem(new PowerSupply6102DuwCI(this));

        registerConfigItem(new RadioEquipment6102DuwCI(this));

        registerConfigItem(new CommonAlarmCI(this, true, true));

        registerConfigItem(new AtmAndPtCI(this));

        registerConfigItem(new CellAndCarrierDuwRbbCI(this));

        registerConfigItem(new AntennaSystemDuwRbbCI(this, false));

        registerConfigItem(new EtmBoardDuwCI(this));
    }

    /**
     * Get the RBS type.
     * 
     * @return RBS type.
     */
    public String getRbsType() {
        return RbsInfo.RBS_6102W.NAME;
    }

    /**
     * Get the maximum number of carriers.
     * 
     * @return Maximum number of carriers.
     */
    public int getMaxNumberOfCarriers() {
        // Fixed carrier limit for this cabinet.
        return 4;
    }

    /**
     * Get the maximum number of sectors.
     * 
     * @return Maximum number of sectors.
     */
    public int getMaxNumberOfSectors() {
        // Must stay equal to MAX_NUMBER_OF_SECTORS in RadioEquipment6102DuwCI.
        return 6;
    }

    /**
     * @return the slots in which CBUs are plugged in for this cabinet.
     */
    public String getSlotsForCbu() {
        // An empty string means there are no CBU slots in this cabinet.
        return "";
    }

    /**
     * Get the slots in which DUWs are plugged in for this cabinet.
     * 
     * @return comma separated list of slots in which DUWs are plugged in, empty string if NA.
     */
    public String getSlotsForDuw() {
        // Must match the DUW board positions "1" and "2" and the slot count of 2 in
        // CabinetBasic6102DuwCI.
        return "1,2";
    }

}
