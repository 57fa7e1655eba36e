/*
 * Describes the RBS 6301 DUW node model. The constructor passes the MO handler and node name to
 * AbstractRbs, and createAllConfigurationItems registers eight configuration items with this node
 * as owner. The getters return the product name, a limit of 4 carriers and 6 sectors, and the DUW
 * and CBU slot lists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6301duw.rbs;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb.AntennaSystemDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb.CellAndCarrierDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.CommonAlarmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoardDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6301duw.configitem.CabinetBasic6301DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6301duw.configitem.PowerSupply6301DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6301duw.configitem.RadioEquipment6301DuwCI;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;

/**
 * <p style="border:1px dashed red">
 * RBS6301 consist of one or two DUW.
 * RBS6301 characteristics:
 * <ul style="list-style-type:circle">
 * <li>Support two transceiver (Duw).
 * <li>RBS6301 has ETM board.
 * </ul>
 * </p>
 * 
 * 
 */
public class Rbs6301Duw extends AbstractRbs {

    public Rbs6301Duw(final MoHandler moHandler, final String rbsName) {
        super(moHandler, rbsName);
    }

    @Override
    protected void createAllConfigurationItems() {
        // Only the cabinet, power and radio items are 6301-specific; the other five are the same
        // classes, with the same arguments, that Rbs6202Duw registers, so the two models differ in
        // those three items and the product name.
        registerConfigItem(new CabinetBasic6301DuwCI(this));
        registerConfigItem(new PowerSupply6301DuwCI(this));
        registerConfigItem(new RadioEquipment6301DuwCI(this));
        registerConfigItem(new CommonAlarmCI(this, true, true));
        registerConfigItem(new AtmAndPtCI(this));
        registerConfigItem(new CellAndCarrierDuwRbbCI(this));
        registerConfigItem(new AntennaSystemDuwRbbCI(this, false));
        registerConfigItem(new EtmBoardDuwCI(this));
    }

    /**
     * {@inheritDoc}
     */
    public String getRbsType() {
        return RbsInfo.RBS_6301W.NAME;
    }

    /**
     * {@inheritDoc}
     */
    public int getMaxNumberOfCarriers() {
        return 4;
    }

    /**
     * {@inheritDoc}
     */
    public int getMaxNumberOfSectors() {
        // Same value as MAX_NUMBER_OF_SECTORS in RadioEquipment6301DuwCI, which sizes the radio
        // equipment for six sectors.
        return 6;
    }

	@Override
	public String getSlotsForCbu() {
		return "";
	}

	@Override
	public String getSlotsForDuw() {
		return "1,2";
	}

}
