/*
 * Gives the power system base class the hardware layout of a 6202 cabinet, which allows one PDU
 * and no PSU or battery units. Static constants fix positions, allowed counts and support flags.
 * Each getter builds a fresh manager from them and the stored rbs. setDefaultParameterValues
 * presets the inherited customer parameters. setCustomerParameterRestrictions runs the parent's
 * restrictions first, then marks the parameters that do not apply here.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6202duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.BatteryManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerDistributionManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSupplyManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.SupportSystemManager;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class PowerSupply6202DuwCI extends AbstractPowerSystemCI {

	/**
	 * The 6201 variant passes 3 here.
	 */
	private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 1;
	private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
	private static final boolean HAS_CLIMATE_UNIT = false;
	private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;

	/**
	 * Battery backup is reported as unsupported, so the BFU range below allows only zero units.
	 */
	private static final boolean IS_BATTERY_SUPPORTED = false;
	private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;
	private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
	private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

	private static final int[] PSU_POSITIONS = new int [] {0};
	private static final int[] PDU_POSITIONS = new int [] {1};
	private static final int[] BFU_POSITIONS = new int [] {0};

	/**
	 * The PSU and BFU ranges both run from 0 to 0, allowing none of those units. The PDU range
	 * allows exactly one, at position 1.
	 */
	private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(0),
			new Integer(0));
	private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1),
			new Integer(1));
	private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(0),
			new Integer(0));

	/**
	 * Only "Standard" is offered, which is also the default set below.
	 */
	private String[] climateRange = new String[] { "Standard" };
	private EnumeratedRange CLIMATE_SYSTEM_RANGE = new EnumeratedRange(
			climateRange);

	private Rbs rbs;

	public PowerSupply6202DuwCI(Rbs rbs) {
		super(rbs);
		this.rbs = rbs;
	}

	protected void setDefaultParameterValues() {
		supportSystemControlCustParam.setDefaultValue("TRUE");
		// Zero is the only PSU count that PSU_RANGE accepts.
		noPsuCustParam.setDefaultValue("0");
		noPduCustParam.setDefaultValue("1");
		confPowerSupplyCustParam.setDefaultValue("NO");
		confBatteryBackupCustParam.setDefaultValue("NO");
		climateSystemCustParam
				.setDefaultValue("Standard");
	}

	public boolean hasSupportControlUnit() {
		return HAS_SUPPORT_CONTROL_UNIT;
	}

	public SupportSystemManager getSupportSystemManager() {
		return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE,
				IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY, NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
	}

	public PowerSupplyManager getPowerSupplyManager() {
		return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE,
				IS_POWER_SUPPLY_SUPPORTED);
	}

	public PowerDistributionManager getPowerDistributionManager() {
		return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE,
				IS_POWER_DISTRIBUTION_SUPPORTED);
	}

	public BatteryManager getBatteryManager() {
		return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE,
				IS_BATTERY_SUPPORTED);
	}

	public ClimateManager getClimateManager() {
		return new ClimateManager(rbs, HAS_CLIMATE_UNIT,
				IS_SUPPORT_SYSTEM_AVAILABLE, CLIMATE_SYSTEM_RANGE);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setCustomerParameterRestrictions() throws BemException {
		// Calling the parent first keeps its restrictions, and the restriction below is added on
		// top of them.
		super.setCustomerParameterRestrictions();
		// One restriction object is shared by the PSU count, power supply and battery backup
		// parameters. Its message says they are not supported and will be ignored.
		ParameterRestriction irrelevantRestriction = new ParameterRestriction(
				"Not supported, will be ignored", 1);

		noPsuCustParam.addRestriction(irrelevantRestriction);
		confPowerSupplyCustParam.addRestriction(irrelevantRestriction);
		confBatteryBackupCustParam.addRestriction(irrelevantRestriction);
	}

}
