/*
 * Describes one cabinet's power system to the shared power-system configuration base class. It
 * sets default values on inherited cust-param fields and supplies the support-system,
 * power-supply, power-distribution, battery and climate managers. Each manager getter builds a new
 * object on every call from this class's constants and the inherited rbs, so nothing is cached
 * between calls. Unit counts, slot positions and allowed values all come from the fixed tables
 * declared at the top.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6131duw.configitem;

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

public class PowerSupply6131DuwCI extends AbstractPowerSystemCI {

    /**
     * Fixed capability flags and counts fed straight into the manager constructors, so changing
     * one changes what every later getter call returns.
     */
    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = true;
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    private static final boolean IS_BATTERY_SUPPORTED = true;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * Slot positions per unit type; each range below runs from 1 to the number of entries in its
     * array, e.g. five PSU positions give PSU_RANGE 1 to 5 and four PDU positions give 1 to 4.
     */
    private static final int[] PSU_POSITIONS = { 1, 2, 3, 4, 5 };
    private static final int[] PDU_POSITIONS = { 1, 2, 3, 4 };
    private static final int[] BFU_POSITIONS = { 1 };

    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1), new Integer(5));
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1), new Integer(4));
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1), new Integer(1));

    /**
     * Instance rather than static fields, so they are set only after super(rbs) has returned; the
     * climate-system range admits a single value, the standard one.
     */
    private String[] climateRange = { climateSystemCustParam.VALUE_STANDARD };
    private EnumeratedRange CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

    private String[] climateRegulationSystemRange = { "NotApplicable" };
    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(climateRegulationSystemRange);

    public PowerSupply6131DuwCI(Rbs rbs) {
        super(rbs);
    }

    @Override
    protected void setDefaultParameterValues() {
        // Defaults are given as strings: each unit count starts at "1", the lower bound of its
        // range, and both configuration switches start at "NO".
        supportSystemControlCustParam.setDefaultValue("TRUE");
        noPsuCustParam.setDefaultValue("1");
        noPduCustParam.setDefaultValue("1");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        climateSystemCustParam.setDefaultValue(ClimateSystem.VALUE_STANDARD);
    }

    @Override
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    @Override
    public SupportSystemManager getSupportSystemManager() {
        // Passes availability true, mandatory configuration false and the external-node count 3,
        // in that order.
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
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    @Override
    public ClimateManager getClimateManager() {
        // Only the climate-system range is passed, with no regulation-system range, and this class
        // sets no default for the regulation parameter.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, true, CLIMATE_SYSTEM_RANGE);
    }

}
