/*
 * Describes the power and climate setup of a cabinet variant that has a support control unit but
 * no configurable power supply, power distribution or battery units. setDefaultParameterValues and
 * setCustomerParameterRestrictions seed and restrict the customer parameters inherited from
 * AbstractPowerSystemCI. Each manager getter combines rbs with the fixed constants below into a
 * new manager object on every call. The single positions, the 0-to-0 ranges and the "0" count
 * defaults agree with one another.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6501duw.configitem;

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

/**
 * Configuration Item for power supply/climate for RBS 6501 DUW.
 * 
 *
 */
public class PowerSupply6501DuwCI extends AbstractPowerSystemCI {

    /**
     * Each unit type has exactly one position, 0, and the matching range below limits its count to
     * 0.
     */
    private static final int[] PSU_POSITIONS = {0};
    private static final int[] PDU_POSITIONS = {0};
    private static final int[] BFU_POSITIONS = {0};

    /**
     * The lower and upper bounds are both 0, so 0 is the only count inside the range, and the "0"
     * defaults for noPsuCustParam and noPduCustParam stay within it.
     */
    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(0), new Integer(0));
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(0), new Integer(0));
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(0), new Integer(0));

    /**
     * "Standard" is the only climate system value, and it is also the default set for
     * climateSystemCustParam.
     */
    private String[] climateRange = { "Standard" };
    private EnumeratedRange CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

    private String[] climateRegulationSystemRange = {
        "NotApplicable"
    };
    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(
            climateRegulationSystemRange);

    /**
     * These flags are passed unchanged into the manager constructors below.
     */
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = false;

    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 1;

    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    private static final boolean IS_BATTERY_SUPPORTED = false;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = false;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = false;
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    public PowerSupply6501DuwCI(Rbs rbs) {
        super(rbs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setDefaultParameterValues() throws BemException {
        // Defaults are given as strings, so boolean and yes/no parameters take the literal texts
        // "TRUE" and "NO".
        supportSystemControlCustParam.setDefaultValue
        ("TRUE");
        noPsuCustParam.setDefaultValue("0");
        noPduCustParam.setDefaultValue("0");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        climateSystemCustParam.setDefaultValue("Standard");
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
    public SupportSystemManager getSupportSystemManager() {
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE,
                IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY, NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    /**
     * {@inheritDoc}
     */
    public PowerSupplyManager getPowerSupplyManager() {
        // The power supply manager gets the 0-to-0 range together with IS_POWER_SUPPLY_SUPPORTED
        // set to false.
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
    }

    /**
     * {@inheritDoc}
     */
    public PowerDistributionManager getPowerDistributionManager() {
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE,
                IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    /**
     * {@inheritDoc}
     */
    public BatteryManager getBatteryManager() {
        // The battery manager is built in the same way, with a 0-to-0 range and
        // IS_BATTERY_SUPPORTED set to false.
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    /**
     * {@inheritDoc}
     */
    public ClimateManager getClimateManager() {
        // HAS_CLIMATE_UNIT is false while HAS_SUPPORT_CONTROL_UNIT is true, and the climate system
        // choice is limited to "Standard".
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, HAS_SUPPORT_CONTROL_UNIT,
                CLIMATE_SYSTEM_RANGE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCustomerParameterRestrictions() throws BemException {
        // The base class restrictions are applied first, and this class adds its own after them.
        super.setCustomerParameterRestrictions();
        // A single restriction instance is created and attached to all four parameters, so the
        // four share the same object.
        ParameterRestriction pr = new ParameterRestriction("", 1);
        noPsuCustParam.addRestriction(pr);
        noPduCustParam.addRestriction(pr);
        confPowerSupplyCustParam.addRestriction(pr);
        confBatteryBackupCustParam.addRestriction(pr);
    }

}
