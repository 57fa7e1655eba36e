/*
 * Describes a node type whose power supply, power distribution and battery are all marked
 * unsupported. Each position table is the single slot 0, each count range is 0 to 0, and the count
 * defaults are "0". Unlike the 6202 and 6301 classes, its climate manager is a ClimateManagerBox
 * built without a regulation range, and no climate regulation default is set.
 * setCustomerParameterRestrictions applies the base class restrictions first. It then adds one
 * shared restriction to the four power parameters and limits supportSystemControl to TRUE, which
 * is also its default.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6302duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.BatteryManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManagerBox;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerDistributionManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSupplyManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.SupportSystemManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * PowerSupplyCI class.
 * 
 * 
 */
public class PowerSupply6302DuwCI extends AbstractPowerSystemCI {

    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 1;
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = false;
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    /**
     * All three unit types are off. The three manager getters still build managers, passing false
     * with the slot-0 tables.
     */
    private static final boolean IS_BATTERY_SUPPORTED = false;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = false;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = false;
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * One entry at slot 0 with a 0 to 0 range. In the 6202 and 6301 tables the upper bound equals
     * the slot count, but here it is 0 for one listed position.
     */
    private static final int[] PSU_POSITIONS = { 0 };
    private static final int[] PDU_POSITIONS = { 0 };
    private static final int[] BFU_POSITIONS = { 0 };

    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(0), new Integer(0));
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(0), new Integer(0));
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(0), new Integer(0));

    /**
     * Null after construction and assigned only inside getClimateManager, so any read before that
     * call sees null.
     */
    private EnumeratedRange CLIMATE_SYSTEM_RANGE;

    /**
     * Uses ClimateSystem.VALUE_STANDARD, the same constant as the climate default set in
     * setDefaultParameterValues.
     */
    private String[] climateRangeStandard = { ClimateSystem.VALUE_STANDARD };
    private EnumeratedRange CLIMATE_RANGE_STANDARD = new EnumeratedRange(climateRangeStandard);

    /**
     * Holds only "NotApplicable", the same single value the 6202 and 6301 classes use for climate
     * regulation.
     */
    private String[] climateRegulationSystemRange = { "NotApplicable" };
    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(climateRegulationSystemRange);

    /**
     * Constructor.
     * 
     * @param rbs
     *            Rbs object.
     */
    public PowerSupply6302DuwCI(final Rbs rbs) {
        super(rbs);
    }

    /**
     * Set the default parameter values.
     * 
     * {@inheritDoc}
     */
    @Override
    protected void setDefaultParameterValues() throws BemException {
        supportSystemControlCustParam.setDefaultValue("TRUE");
        // Counts default to "0", the only value allowed by PSU_RANGE and PDU_RANGE (0 to 0).
        noPsuCustParam.setDefaultValue("0");
        noPduCustParam.setDefaultValue("0");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        // Unlike the 6202 and 6301 classes, no climate regulation default is set here.
        climateSystemCustParam.setDefaultValue(ClimateSystem.VALUE_STANDARD);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI#getSupportSystemManager
     * ()
     */
    @Override
    public SupportSystemManager getSupportSystemManager() {
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY,
                NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI#getPowerSupplyManager()
     */

    @Override
    public PowerSupplyManager getPowerSupplyManager() {
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI
     * #getPowerDistributionManager ()
     */

    @Override
    public PowerDistributionManager getPowerDistributionManager() {
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE, IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI#getBatteryManager()
     */

    @Override
    public BatteryManager getBatteryManager() {
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI#getClimateManager()
     */

    @Override
    public ClimateManager getClimateManager() throws BemException {
        // Every call reassigns the field to the standard-only range before use, so the result
        // never depends on earlier calls.
        CLIMATE_SYSTEM_RANGE = CLIMATE_RANGE_STANDARD;

        // Returns the ClimateManagerBox subtype, whose constructor takes no climate regulation
        // range.
        return new ClimateManagerBox(rbs, HAS_CLIMATE_UNIT, HAS_SUPPORT_CONTROL_UNIT, CLIMATE_SYSTEM_RANGE);
    }

    /**
     * Locks the power supply parameters and restricts supportSystemControl to TRUE.
     * 
     * @throws BemException
     *             if a restriction cannot be set.
     */
    @Override
    public void setCustomerParameterRestrictions() throws BemException {
        // Run first so the base class restrictions are in place before the node-specific ones
        // below are added.
        super.setCustomerParameterRestrictions();
        // One restriction object with an empty message, shared by all four power parameters that
        // follow.
        ParameterRestriction parameterRestriction = new ParameterRestriction("", 1);
        noPsuCustParam.addRestriction(parameterRestriction);
        noPduCustParam.addRestriction(parameterRestriction);
        confPowerSupplyCustParam.addRestriction(parameterRestriction);
        confBatteryBackupCustParam.addRestriction(parameterRestriction);

        // TRUE is the only allowed value and also the default from setDefaultParameterValues, so
        // the default already satisfies this restriction.
        EnumeratedRange erange = new EnumeratedRange("TRUE");
        ParameterRestriction restric = new ParameterRestriction(
                "For RBS 6302 node supportSystemControl is only allowed the value TRUE", erange, true);
        supportSystemControlCustParam.addRestriction(restric);
    }
}
