/*
 * Describes the power and climate setup of a cabinet variant that has a support control unit, up
 * to five power supply units, up to four power distribution units and one battery position. Each
 * getter builds a new manager from rbs and the fixed positions, ranges and support flags below.
 * getClimateManager first stores the standard climate range in CLIMATE_SYSTEM_RANGE and then
 * returns a ClimateManagerBox. That manager also receives the climate regulation range, which the
 * plain ClimateManager of the 6501 variant does not get. getNoOfPduRange exposes the PDU range
 * through a base class hook.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6601duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.BatteryManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManagerBox;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerDistributionManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSupplyManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.SupportSystemManager;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Configuration Item for power supply/climate for RBS 6601.<br>
 *
 */
public class PowerSupply6601DuwCI extends AbstractPowerSystemCI {

    /**
     * There are five PSU positions, 2 to 6, and PSU_RANGE allows 1 to 5 units. There are four PDU
     * positions, 7 to 10, and PDU_RANGE allows 0 to 4 units.
     */
    private static final int[] PSU_POSITIONS = {2, 3, 4, 5, 6};
    private static final int[] PDU_POSITIONS = {7, 8, 9, 10};
    /**
     * There is a single battery position, 1, and BFU_RANGE fixes that count at exactly 1.
     */
    private static final int[] BFU_POSITIONS = {1};

    /**
     * The PSU count has a minimum of 1, so the "1" default for noPsuCustParam sits at the lower
     * bound.
     */
    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1), new Integer(5));
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(0), new Integer(4));
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1), new Integer(1));

    /**
     * This field stays null until getClimateManager assigns CLIMATE_RANGE_STANDARD to it.
     */
    private EnumeratedRange CLIMATE_SYSTEM_RANGE;

    private String[] climateRangeStandard = { "Standard" };
    private EnumeratedRange CLIMATE_RANGE_STANDARD = new EnumeratedRange(climateRangeStandard);

    /**
     * "NotApplicable" is the only allowed regulation value, and it is also the default given to
     * climateRegulationSystemCustParam.
     */
    private String[] climateRegulationSystemRange = {
            "NotApplicable"
    };
    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(
            climateRegulationSystemRange);

    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = false;

    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 1;

    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    private static final boolean IS_BATTERY_SUPPORTED = true;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    public PowerSupply6601DuwCI(Rbs rbs) {
        super(rbs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setDefaultParameterValues() throws BemException {
        supportSystemControlCustParam.setDefaultValue
                ("TRUE");
        // "1" is used here instead of "0" because PSU_RANGE starts at 1. The PDU default of "0" is
        // allowed because PDU_RANGE starts at 0.
        noPsuCustParam.setDefaultValue("1");
        noPduCustParam.setDefaultValue("0");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        climateSystemCustParam.setDefaultValue("Standard");
        climateRegulationSystemCustParam.setDefaultValue
                ("NotApplicable");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SupportSystemManager getSupportSystemManager() {
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE,
                IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY, NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PowerSupplyManager getPowerSupplyManager() {
        // Unlike the 6501 variant, the power supply, distribution and battery managers all receive
        // a supported flag set to true.
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PowerDistributionManager getPowerDistributionManager() {
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE,
                IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BatteryManager getBatteryManager() {
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ClimateManager getClimateManager() throws BemException {

        // The field is reassigned on every call, so from the first call onward it holds the
        // standard range.
        CLIMATE_SYSTEM_RANGE = CLIMATE_RANGE_STANDARD;

        // ClimateManagerBox is returned through the ClimateManager type and receives both the
        // climate system range and the regulation system range.
        return new ClimateManagerBox(rbs, HAS_CLIMATE_UNIT, HAS_SUPPORT_CONTROL_UNIT,
                CLIMATE_SYSTEM_RANGE, CLIMATE_REGULATION_SYSTEM_RANGE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IntegerRange getNoOfPduRange() {
        // This hook returns the same 0-to-4 PDU_RANGE object that is passed to the power
        // distribution manager.
        return PDU_RANGE;
    }
}
