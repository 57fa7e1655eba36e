/*
 * Describes the RBS 6202 DUW node model for the configuration framework. The constructor hands the
 * MO handler and node name to AbstractRbs. createAllConfigurationItems registers eight
 * configuration items, each built with this node as its owner. The remaining getters report the
 * fixed product name, the carrier and sector limits and the slot lists that the rest of the
 * configuration reads.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6202duw.rbs;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb.AntennaSystemDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb.CellAndCarrierDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.CommonAlarmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoardDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6202duw.configitem.CabinetBasic6202DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6202duw.configitem.PowerSupply6202DuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6202duw.configitem.RadioEquipment6202DuwCI;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;

/**
 * <p style="border:1px dashed red">
 * RBS6202 consist of:
 * <ul style="list-style-type:circle">
 * <li>1 Cabinet
 * <li>1 Etm
 * <li>1..2 Duw
 * </ul>
 * </p>
 * 
 */
public class Rbs6202Duw extends AbstractRbs {

    public Rbs6202Duw(final MoHandler moHandler, final String rbsName) {
        super(moHandler, rbsName);
    }

    /**
     * The cabinet, power and radio items come from the 6202-specific package, while the alarm,
     * transport, cell, antenna and ETM items are shared classes; each call registers them in this
     * sequence.
     */
    @Override
    protected void createAllConfigurationItems() {
        registerConfigItem(new CabinetBasic6202DuwCI(this));
        registerConfigItem(new PowerSupply6202DuwCI(this));
        registerConfigItem(new RadioEquipment6202DuwCI(this));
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
        return RbsInfo.RBS_6202W.NAME;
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
        return 6;
    }

	@Override
	public String getSlotsForCbu() {
		return "";
	}

	@Override
	public String getSlotsForDuw() {
		// Comma-separated slot list where slots 1 and 2 give room for the one or two DUW boards in
		// the class description, while getSlotsForCbu returns an empty list.
		return "1,2";
	}

}
