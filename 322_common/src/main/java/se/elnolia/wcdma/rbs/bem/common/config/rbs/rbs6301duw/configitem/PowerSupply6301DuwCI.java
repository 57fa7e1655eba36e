/*
 * Gives the shared power-system configuration code fixed slot tables, count ranges and capability
 * flags for one node type. Power supply, power distribution and battery are all enabled, with 3
 * PSU slots, 4 PDU slots and 1 battery slot. The inherited customer parameters get their defaults
 * in setDefaultParameterValues. Each get...Manager call builds a new manager from the static
 * tables, and the two climate ranges are made once per object. Since no method writes a field, the
 * getters carry no order dependency and can be called repeatedly.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6301duw.configitem;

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

/**
 * PowerSupplyCI class.
 * 
 * 
 */
public class PowerSupply6301DuwCI extends AbstractPowerSystemCI {

    /**
     * Last argument to SupportSystemManager; this type passes 3, where the 6202 and 6302 classes
     * pass 1.
     */
    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = false;
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    private static final boolean IS_BATTERY_SUPPORTED = true;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
    /**
     * Shared by hasSupportControlUnit and getClimateManager, so both report the same value.
     */
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * Three PSU slots (3, 4, 5) against a PSU_RANGE of 1 to 3. The four PDU slots (7 to 10) match
     * a PDU_RANGE of 1 to 4, so each upper bound equals its slot count.
     */
    private static final int[] PSU_POSITIONS = { 3, 4, 5 };
    private static final int[] PDU_POSITIONS = { 7, 8, 9, 10 };
    private static final int[] BFU_POSITIONS = { 1 };

    /**
     * Count ranges paired with the position arrays above; the battery range of 1 to 1 matches its
     * single slot at position 1.
     */
    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1), new Integer(3));
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1), new Integer(4));
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1), new Integer(1));

    /**
     * The only climate system value offered; the climate default in setDefaultParameterValues uses
     * the same constant.
     */
    private String[] climateRange = { ClimateSystem.STANDARD };
    private EnumeratedRange CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

    /**
     * Built per object along with CLIMATE_REGULATION_SYSTEM_RANGE, holding just "NotApplicable",
     * which is also the regulation default.
     */
    private String[] climateRegulationSystemRange = { "NotApplicable" };
    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(climateRegulationSystemRange);

    /**
     * Constructor.
     * 
     * @param rbs
     *            Rbs object.
     */

    public PowerSupply6301DuwCI(final Rbs rbs) {
        super(rbs);

    }

    /**
     * Set the default parameter values.
     * 
     * {@inheritDoc}
     */
    @Override
    protected void setDefaultParameterValues() {

        // noPsu and noPdu start at "1", the lowest value of PSU_RANGE (1 to 3) and PDU_RANGE (1 to
        // 4).
        supportSystemControlCustParam.setDefaultValue("TRUE");
        noPsuCustParam.setDefaultValue("1");
        noPduCustParam.setDefaultValue("1");
        // Power supply and battery backup configuration default to NO, even though both support
        // flags are true.
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        climateSystemCustParam.setDefaultValue(ClimateSystem.STANDARD);
        climateRegulationSystemCustParam.setDefaultValue("NotApplicable");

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
        // Constructed anew per call; callers needing a stable instance should hold on to the
        // returned manager.
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY,
                NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI#getPowerSupplyManager()
     */

    @Override
    public PowerSupplyManager getPowerSupplyManager() {
        // Passes the three-slot table with range 1 to 3 and power supply marked supported.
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
        // Single battery slot at position 1 with a 1 to 1 range, battery marked supported.
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI#getClimateManager()
     */

    @Override
    public ClimateManager getClimateManager() {
        // No climate unit, support control unit present, and one-value ranges for climate system
        // and regulation.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, HAS_SUPPORT_CONTROL_UNIT, CLIMATE_SYSTEM_RANGE,
                CLIMATE_REGULATION_SYSTEM_RANGE);
    }
}
