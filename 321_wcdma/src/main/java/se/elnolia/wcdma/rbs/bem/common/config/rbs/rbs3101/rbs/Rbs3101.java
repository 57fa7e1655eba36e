/*
 * Rbs3101 is an AbstractRbs variant that caps the node at two carriers and three sectors and
 * registers its configuration items in createAllConfigurationItems. The constructor only forwards
 * the MoHandler and DN to the base class. isRbs2 is a static flag shared by every instance.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3101.rbs;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AntennaSystemTmaCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.CellAndCarrierCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm.XalmCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3101.configitem.CabinetBasic3101CI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3101.configitem.EtmBoard3101CI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3101.configitem.PowerSupply3101CI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3101.configitem.RadioEquipment3101CI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;

public class Rbs3101 extends AbstractRbs {
	/**
	 * Static and mutable, so one call to setRbs2 changes what isRbs2() returns for every Rbs3101
	 * in the process; it starts as false.
	 */
	public static boolean isRbs2 = false;
	
	public Rbs3101( MoHandler mh ,  String rbsDn ) throws BemException 
	{
		super(mh, rbsDn);
	}

	/**
	 * Registers eight items, each a new instance, in this order: cabinet, ETM board, ATM and PT,
	 * power supply, radio equipment, cell and carrier, XALM, then antenna system TMA.
	 */
	protected void createAllConfigurationItems() 
	{
		registerConfigItem(new CabinetBasic3101CI(this) );
		registerConfigItem(new EtmBoard3101CI(this) );
		registerConfigItem(new AtmAndPtCI(this));
		registerConfigItem(new PowerSupply3101CI(this));
		registerConfigItem(new RadioEquipment3101CI(this));
		registerConfigItem(new CellAndCarrierCI(this));
		registerConfigItem(new XalmCI(this, false, false));
		registerConfigItem(new AntennaSystemTmaCI(this, false));
	}
	
	public String getRbsType() {
		return RbsInfo.RBS_3101.NAME;
	}
	
	public int getMaxNumberOfCarriers() {
		return 2;
	}
	
	public int getMaxNumberOfSectors() {
		return 3;
	}

	public static boolean isRbs2() {
		return isRbs2;
	}

	public static void setRbs2(boolean isRbs2) {
		Rbs3101.isRbs2 = isRbs2;
	}

    public String getSlotsForCbu()
    {
    	return "";
    }

}
