/*
 * Describes the 6110duw power system to the shared power-system base class. It fixes which
 * support, supply, distribution, battery and climate features exist, the unit positions for each,
 * and the defaults of the inherited customer parameters. Seven supply and seven distribution
 * positions are offered, and the climate system defaults to "Extended". The flags and position
 * tables are static, the climate ranges are built per instance, and each overridden getter creates
 * a new manager from the inherited rbs plus these constants on every call.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6110duw.configitem;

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
 * Configuration item for Power System for RBS 6110duw.
 */
public class PowerSupply6110DuwCI extends AbstractPowerSystemCI {

    /**
     * Passed as the last argument to SupportSystemManager along with the availability and
     * mandatory flags.
     */
    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = false;
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    private static final boolean IS_BATTERY_SUPPORTED = true;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;
    private static final int[] PSU_POSITIONS = { 1, 2, 3, 4, 5, 6, 7 };
    /**
     * Distribution positions go up to 7 here and PDU_RANGE ends at 7 to match; supply positions
     * and PSU_RANGE also both span 1 to 7.
     */
    private static final int[] PDU_POSITIONS = { 1, 2, 3, 4, 5, 6, 7 };
    private static final int[] BFU_POSITIONS = { 1, 2 };
    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1), new Integer(7));
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1), new Integer(7));
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1), new Integer(2));
    /**
     * Assigned in the constructor only after super(rbs) returns, so these ranges are null during
     * the superclass constructor.
     */
    private String[] climateRange;
    private EnumeratedRange CLIMATE_SYSTEM_RANGE;
    private String[] climateRegulationSystemRange;
    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE;

    /**
     * Constructor.
     * 
     * @param rbs
     *            Rbs
     */
    public PowerSupply6110DuwCI(Rbs rbs) {
        super(rbs);

        climateRange = new String[] { "Standard", "Extended" };
        CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

        // Two regulation values are allowed for this node, against a single one for the 6102duw
        // variant.
        climateRegulationSystemRange = new String[] { "TS", "DAC" };
        CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(climateRegulationSystemRange);
    }

    @Override
    protected void setDefaultParameterValues() {
        // Default counts of "1" fall inside both PSU_RANGE and PDU_RANGE, which each run 1 to 7.
        supportSystemControlCustParam.setDefaultValue("TRUE");
        noPsuCustParam.setDefaultValue("1");
        noPduCustParam.setDefaultValue("1");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        // "Extended" is the second entry of climateRange.
        climateSystemCustParam.setDefaultValue("Extended");
    }
    
    public boolean hasSupportControlUnit() {
        // Constant true, so every instance reports a support control unit.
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
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    @Override
    public ClimateManager getClimateManager() {
        // Uses the four-argument ClimateManager form: only the climate system range is passed, and
        // the power-supply flag fills the third argument.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, IS_POWER_SUPPLY_SUPPORTED, CLIMATE_SYSTEM_RANGE);
    }

}
