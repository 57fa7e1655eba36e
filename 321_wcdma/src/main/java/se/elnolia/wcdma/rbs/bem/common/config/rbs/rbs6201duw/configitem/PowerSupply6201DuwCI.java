/*
 * Gives the power system base class the fixed hardware layout of the 6201 cabinet. Static
 * constants fix unit positions, allowed unit counts and support flags. Each getter builds a
 * manager from those constants and the stored rbs, and setDefaultParameterValues presets the
 * inherited customer parameters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.BatteryManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerDistributionManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSupplyManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.SupportSystemManager;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * CI class for configuring Support System.
 */
public class PowerSupply6201DuwCI extends AbstractPowerSystemCI {

	/**
	 * Passed to the support system manager; the 6202 variant passes 1 here.
	 */
	private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;

	private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;

	private static final boolean HAS_CLIMATE_UNIT = false;

	private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;

	private static final boolean IS_BATTERY_SUPPORTED = true;

	private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;

	private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;

	private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

	/**
	 * Each position array has as many entries as the upper bound of its range below. That gives
	 * five PSU positions for 1 to 5, three PDU positions for 1 to 3, and one BFU position for 1 to
	 * 1.
	 */
	private static final int[] PSU_POSITIONS = new int[] { 2, 3, 4, 5, 6 };
	private static final int[] PDU_POSITIONS = new int[] { 7, 8, 9 };
	private static final int[] BFU_POSITIONS = new int[] { 1 };

	private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1), new Integer(5));
	private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1), new Integer(3));
	private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1), new Integer(1));

	/**
	 * The default climate value "Standard" set below is one of these two choices.
	 */
	private String[] climateRange = new String[] { "Standard", "Extended" };
	private EnumeratedRange CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

	private Rbs rbs;

	public PowerSupply6201DuwCI(Rbs rbs) {
		super(rbs);
		this.rbs = rbs;
	}

	/**
	 * The defaults stay inside the ranges above: one PSU and one PDU, each within its range
	 * starting at 1.
	 */
	protected void setDefaultParameterValues() {
		supportSystemControlCustParam.setDefaultValue("TRUE");
		noPsuCustParam.setDefaultValue("1");
		noPduCustParam.setDefaultValue("1");
		confPowerSupplyCustParam.setDefaultValue("NO");
		confBatteryBackupCustParam.setDefaultValue("NO");
		climateSystemCustParam.setDefaultValue("Standard");
	}

	public boolean hasSupportControlUnit() {
		return HAS_SUPPORT_CONTROL_UNIT;
	}

	/**
	 * Each getter builds a new manager on every call from the stored rbs and the static constants,
	 * so separate calls share no manager object.
	 */
	public SupportSystemManager getSupportSystemManager() {
		return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY, NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
	}

	public PowerSupplyManager getPowerSupplyManager() {
		return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
	}

	public PowerDistributionManager getPowerDistributionManager() {
		return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE, IS_POWER_DISTRIBUTION_SUPPORTED);
	}

	public BatteryManager getBatteryManager() {
		return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
	}

	public ClimateManager getClimateManager() {
		// With no climate unit, the climate manager still receives the support system flag and the
		// two-value climate range.
		return new ClimateManager(rbs, HAS_CLIMATE_UNIT, IS_SUPPORT_SYSTEM_AVAILABLE, CLIMATE_SYSTEM_RANGE);
	}

}
