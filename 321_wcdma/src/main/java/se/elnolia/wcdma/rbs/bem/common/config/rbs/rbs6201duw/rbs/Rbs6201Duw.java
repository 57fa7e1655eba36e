package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201duw.rbs;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb.AntennaSystemDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb.CellAndCarrierDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.CommonAlarmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoardDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201duw.configitem.CabinetBasic6201DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201duw.configitem.PowerSupply6201DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201duw.configitem.RadioEquipment6201DuwCI;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;

/**
 * This class setups the configuration of all config items that will apply to
 * this Rbs type.
 * 
 * Uses constructor in parent {@link AbstractRbs}.
 */
public class Rbs6201Duw extends AbstractRbs {

	/**
	 * Constructor calls the constructor for AbstractRbs, which sets everything up.
	 * 
	 * @param moh
	 * @param nodeBname
	 */
	public Rbs6201Duw(MoHandler moh, String nodeBname) {
		super(moh, nodeBname);
	}

	/**
	 * Create the configuration items to be applied.
	 */
	protected void createAllConfigurationItems() {
		
		// Each CI receives this Rbs. Their constructors run here, so CabinetBasic6201DuwCI builds
		// its RbsData at registration.
		registerConfigItem(new CabinetBasic6201DuwCI(this));
		registerConfigItem(new PowerSupply6201DuwCI(this));
	    registerConfigItem(new RadioEquipment6201DuwCI(this));
		registerConfigItem(new CommonAlarmCI(this, true, true));
		registerConfigItem(new AtmAndPtCI(this));

		registerConfigItem(new CellAndCarrierDuwRbbCI(this));
		registerConfigItem(new AntennaSystemDuwRbbCI(this,false));

		registerConfigItem(new EtmBoardDuwCI(this));
	}

	/**
	 * @return rbsType for Rbs6201 systems
	 */
	public String getRbsType() {
		// This is the same product as RbsProduct.RBS_6201V2W used by CabinetBasic6201DuwCI.
		return RbsInfo.RBS_6201V2W.NAME;
	}
	
	public int getMaxNumberOfCarriers(){
	    return 4;
	}

	/**
	 * This must stay equal to MAX_NUMBER_OF_SECTORS in RadioEquipment6201DuwCI, which is a
	 * separate constant.
	 */
	public int getMaxNumberOfSectors(){
		return 6;
	}
	
	/**
	 * An empty string means no slots are listed for a CBU.
	 */
	public String getSlotsForCbu(){
      return "";   
	}
	
    /**
     * The comma-separated list must match the slot labels in BOARD_POS of CabinetBasic6201DuwCI.
     */
    public String getSlotsForDuw(){
      //DUs are always placed in slots 1-2
      return "1,2";   
    }
}
