package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6601duw.rbs;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb.AntennaSystemDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb.CellAndCarrierDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.CommonAlarmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoardDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6601duw.configitem.CabinetBasic6601DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6601duw.configitem.PowerSupply6601DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6601duw.configitem.RadioEquipment6601DuwCI;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;

/**
 * The Rbs6601Duw is the mom representation of a 6601 RBS.
 * 
 */
public class Rbs6601Duw extends AbstractRbs {
    
    /**
     * <code>Rbs6601Duw</code> constructs a <code>Rbs6601Duw</code>
     * 
     * @param momHandler
     *            the MO handler
     * 
     * @param rbsName
     *            the Rbs name
     */
    public Rbs6601Duw(final MoHandler momHandler, final String rbsName) {
        super(momHandler, rbsName);
    }
    
    /**
     * {@inheritDoc}
     * 
     * Here the configuration items are registered in the RBS object.
     */
    @Override
    protected void createAllConfigurationItems() {
        // The first three CIs are the 6601-specific classes from this package. The others are
        // built with the flags passed here.
        registerConfigItem(new CabinetBasic6601DuwCI(this));
        registerConfigItem(new PowerSupply6601DuwCI(this));
        registerConfigItem(new RadioEquipment6601DuwCI(this));
        registerConfigItem(new CommonAlarmCI(this, true, true));
        registerConfigItem(new AtmAndPtCI(this));
        registerConfigItem(new CellAndCarrierDuwRbbCI(this));
        registerConfigItem(new AntennaSystemDuwRbbCI(this, false));
        registerConfigItem(new EtmBoardDuwCI(this));
    }
    
    /**
     * Gets the RbsType for this Rbs object.
     * 
     * @return the RBS type
     */
    public String getRbsType() {
        // Same product as RbsProduct.RBS_6601W used in CabinetBasic6601DuwCI.
        return RbsInfo.RBS_6601W.NAME;
    }
    
    /**
     * Gets the max number of Carriers for this Rbs object.
     * 
     * @return the max number of carriers
     */
    public int getMaxNumberOfCarriers() {
        // Fixed limit of four carriers for this RBS type.
        return 4;
    }
    
    /**
     * Gets the max number of Sectors for this Rbs object.
     * 
     * @return the max number of sectors
     */
    public int getMaxNumberOfSectors() {
        // Must match MAX_NUMBER_OF_SECTORS in RadioEquipment6601DuwCI, which sizes the RBB and
        // sector managers.
        return 6;
    }

    /** {@inheritDoc} */
    @Override
    public String getSlotsForCbu() {
        return "";
    }
}
