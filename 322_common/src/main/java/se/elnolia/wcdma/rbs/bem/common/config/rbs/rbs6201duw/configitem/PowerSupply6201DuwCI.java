/*
 * Describes one cabinet's power system to the shared power-system configuration base class. It
 * sets defaults on inherited cust-param fields, including a BFU count, and returns freshly built
 * managers for the support system, power supply, power distribution, battery and climate. It
 * allows more units than a single-range layout: seven PSUs, six PDUs and two BFUs. Two
 * climate-system values are allowed, and a regulation-system range is passed alongside them.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.BatteryManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerDistributionManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSupplyManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.SupportSystemManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

public class PowerSupply6201DuwCI extends AbstractPowerSystemCI {

    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = false;
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    private static final boolean IS_BATTERY_SUPPORTED = true;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * Seven PSU positions 2 to 8 with range 1 to 7, six PDU positions 7 to 12 with range 1 to 6,
     * and two BFU positions with range 1 to 2; each upper bound equals its array's length.
     */
    private static final int[] PSU_POSITIONS = { 2, 3, 4, 5, 6, 7, 8 };
    private static final int[] PDU_POSITIONS = { 7, 8, 9, 10, 11, 12 };
    private static final int[] BFU_POSITIONS = { 1, 2 };

    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1), new Integer(7));
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1), new Integer(6));
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1), new Integer(2));

    /**
     * Instance fields set after super(rbs) returns; two climate-system values are allowed,
     * standard and extended, and the default below picks standard.
     */
    private String[] climateRange = { climateSystemCustParam.STANDARD, climateSystemCustParam.EXTENDED };
    private EnumeratedRange CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

    private String[] climateRegulationSystemRange = { "NotApplicable" };
    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(climateRegulationSystemRange);

    public PowerSupply6201DuwCI(Rbs rbs) {
        super(rbs);
    }

    @Override
    protected void setDefaultParameterValues() {
        supportSystemControlCustParam.setDefaultValue("TRUE");
        noPsuCustParam.setDefaultValue("1");
        noPduCustParam.setDefaultValue("1");
        // Sets a BFU count default of "1", the lower bound of BFU_RANGE.
        noBfuCustParam.setDefaultValue("1");
        confPowerSupplyCustParam.setDefaultValue("NO");
        // Both configuration switches start at "NO", so power supply and battery backup begin
        // unconfigured.
        confBatteryBackupCustParam.setDefaultValue("NO");
        climateSystemCustParam.setDefaultValue(ClimateSystem.STANDARD);
        climateRegulationSystemCustParam.setDefaultValue("NotApplicable");
    }

    @Override
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    @Override
    public SupportSystemManager getSupportSystemManager() {
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY,
                NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    @Override
    public PowerSupplyManager getPowerSupplyManager() {
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
    }

    @Override
    public PowerDistributionManager getPowerDistributionManager() {
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE, IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    @Override
    public BatteryManager getBatteryManager() {
        // Two BFU positions with range 1 to 2, so up to two units can be counted.
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    @Override
    public ClimateManager getClimateManager() {
        // Passes both the two-value climate-system range and the single-value regulation range;
        // HAS_CLIMATE_UNIT is false here.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, true, CLIMATE_SYSTEM_RANGE, CLIMATE_REGULATION_SYSTEM_RANGE);
    }

}
