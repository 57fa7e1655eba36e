/*
 * Describes the RBS 6102 DUW power system to the shared power system item using fixed constants.
 * Each manager getter builds a new manager on every call from the stored rbs reference and this
 * class's position arrays, count ranges and flags, so managers never share state between calls.
 * setDefaultParameterValues writes defaults into customer parameter fields inherited from the
 * superclass, which must already exist when it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102duw.configitem;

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
 * Configuration item representing power supply in a RBS 6102 DUW.
 */
public class PowerSupply6102DuwCI extends AbstractPowerSystemCI {

    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;

    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;

    private static final boolean HAS_CLIMATE_UNIT = false;

    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;

    private static final boolean IS_BATTERY_SUPPORTED = true;

    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;

    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;

    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * One to five PSUs, matching the five entries in PSU_POSITIONS.
     */
    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1), new Integer(5));

    /**
     * One to three PDUs, matching the three entries in PDU_POSITIONS.
     */
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1), new Integer(3));

    /**
     * Exactly one BFU, matching the single BFU position.
     */
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1), new Integer(1));

    // positions of power supply
    private static final int[] PSU_POSITIONS = { 1, 2, 3, 4, 5 };

    // positions of PDU, if any
    private static final int[] PDU_POSITIONS = { 1, 2, 3 };

    // positions of BFU, if any
    private static final int[] BFU_POSITIONS = { 1 };

    /**
     * Allowed climate system values; the default "Standard" set below must be one of them.
     */
    private String[] climateRange = new String[] { "Standard", "Extended" };

    /**
     * An instance field, so each item builds its own range from climateRange.
     */
    private EnumeratedRange CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

    /**
     * Kept because every manager getter builds its manager from it.
     */
    private Rbs rbs;

    /**
     * @param rbsRef
     */
    public PowerSupply6102DuwCI(Rbs rbsRef) {
        super(rbsRef);
        rbs = rbsRef;
    }

    /**
     * Sets default parameter values.
     * 
     */
    protected void setDefaultParameterValues() {
        // Default values of the BEM optional customer parameters
        supportSystemControlCustParam.setDefaultValue("TRUE");
        // The defaults of one PSU and one PDU equal the lower bounds of PSU_RANGE and PDU_RANGE.
        noPsuCustParam.setDefaultValue("1");
        noPduCustParam.setDefaultValue("1");
        // Power supply and battery backup configuration both default to "NO".
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        climateSystemCustParam.setDefaultValue("Standard");
    }

    /**
     * @return true if support control unit is supported else return false
     */
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    /**
     * @return SupportSystemManager
     */
    public SupportSystemManager getSupportSystemManager() {
        // The support system is available but not mandatory to configure, with 3 external nodes
        // when secondary.
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY, NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    /**
     * @return PowerSupplyManager
     */
    public PowerSupplyManager getPowerSupplyManager() {
        // Built from positions 1 to 5 and the 1..5 range.
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
    }

    /**
     * @return PowerDistributionManager
     */
    public PowerDistributionManager getPowerDistributionManager() {
        // Built from positions 1 to 3 and the 1..3 range.
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE, IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    /**
     * @return BatteryManager
     */
    public BatteryManager getBatteryManager() {
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    /**
     * @return ClimateManager object
     */
    public ClimateManager getClimateManager() {
        // Reports no climate unit but an available support system, with Standard or Extended as
        // the climate choices.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, IS_SUPPORT_SYSTEM_AVAILABLE, CLIMATE_SYSTEM_RANGE);
    }
}
