package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.BatteryManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerDistributionManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSupplyManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.SupportSystemManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateRegulationSystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ConfigureBatteryBackupParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ConfigurePowerSupplyParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfPduParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfPsuParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * This class holds the configuration item of the Power Supply PSU.
 */
public class PowerSupply6102MCI extends AbstractPowerSystemCI {
    /* Construction specific constants, only used in this class */
    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;

    /* Hardware configurations */
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;

    private static final boolean HAS_CLU = false;

    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;

    private static final boolean IS_BATTERY_SUPPORTED = true;

    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;

    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;

    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * This is an instance field and not final, unlike the other flags, and it is passed to the
     * climate manager as false.
     */
    private boolean HAS_NO_SUP = false;

    // positions available for consisting unit. Array of positions, according to type of cabinet!
    private static final int[] PSU_POSITIONS = new int[] { 1, 2, 3, 4, 5 };

    private static final int[] PDU_POSITIONS = new int[] { 1, 2, 3 };

    private static final int[] BFU_POSITIONS = new int[] { 1 };

    // Number of possible units, according to array of positions
    private static final IntegerRange PSU_RANGE = new IntegerRange(
            new Integer(PSU_POSITIONS[0]), new Integer(PSU_POSITIONS[PSU_POSITIONS.length - 1]));

    /**
     * Each range runs from the first to the last position, which assumes the arrays are sorted
     * ascending and not empty. PSU gives 1..5, PDU 1..3 and BFU 1..1. The default of "1" for PSU
     * and PDU is the lower bound.
     */
    private static final IntegerRange PDU_RANGE = new IntegerRange(
            new Integer(PDU_POSITIONS[0]), new Integer(PDU_POSITIONS[PDU_POSITIONS.length - 1]));

    private static final IntegerRange BFU_RANGE = new IntegerRange(
            new Integer(BFU_POSITIONS[0]), new Integer(BFU_POSITIONS[BFU_POSITIONS.length - 1]));

    // Variables specific for a RBS configuration.

    private String[] climateRange = { "Standard", "Extended" };

    /**
     * Both climate values are allowed here, and the default is "Standard".
     */
    private EnumeratedRange CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

    private String[] climateRegulationSystemRange = { "NotApplicable" };

    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(
            climateRegulationSystemRange);

    /**
     * Creates an instance of PowerSupply6102MCI.
     * 
     * @param rbs
     *            The Rbs instance that this configuration item belongs to.
     */
    public PowerSupply6102MCI(Rbs rbs) {
        // Parameter maps are used by key BemUtil.cabinetWithPDuw in the methods below.
        super(rbs);
    }

    /**
     * Sets default values for parameters of this configuration.
     * 
     */
    protected void setDefaultParameterValues() {
        // Common default values to all cabinets.
        supportSystemControlCustParam.setDefaultValue("TRUE");
        ((NoOfPsuParameter) noOfPsuCustParamMap.get(BemUtil.cabinetWithPDuw)).setDefaultValue("1");
        ((NoOfPduParameter) noOfPduCustParamMap.get(BemUtil.cabinetWithPDuw)).setDefaultValue("1");
        ((ConfigurePowerSupplyParameter) confPowerSupplyCustParam.get(BemUtil.cabinetWithPDuw)).setDefaultValue("NO");
        ((ConfigureBatteryBackupParameter) confBatteryBackupCustParam.get(BemUtil.cabinetWithPDuw)).setDefaultValue("NO");
        ((ClimateSystem) climateSystemCustParam.get(BemUtil.cabinetWithPDuw)).setDefaultValue("Standard");
        ((ClimateRegulationSystem) climateRegulationSystemCustParamMap.get(BemUtil.cabinetWithPDuw)).setDefaultValue(
                "NotApplicable");
    }

    /**
     * Checks whether this RBS configuration has a support control unit (SCU). This function-like
     * method is placed in the super class and it is branched by the ConfigItemFactory.
     * 
     * @return <code>true</code>.
     */
    public boolean hasSupportControlUnit() {
        // Always true for this cabinet.
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    /**
     * Creates and returns SupportSystemManager.
     * 
     * @return The created support system manager object.
     * 
     */
    public SupportSystemManager getSupportSystemManager() {
        // Without a CLU, up to 3 external nodes are reported when this cabinet is secondary.
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, HAS_CLU,
                NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    /**
     * Creates and returns PowerSupplyManager.
     * 
     * @return The created power supply manager object.
     * 
     */
    public PowerSupplyManager getPowerSupplyManager() {
        // Positions 1 to 5 with a 1..5 range, and power supply supported.
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE,
                IS_POWER_SUPPLY_SUPPORTED);
    }

    /**
     * Creates and returns PowerDistributionManager.
     * 
     * @return The created power distribution manager object.
     * 
     */
    public PowerDistributionManager getPowerDistributionManager() {
        // Positions 1 to 3 with a 1..3 range, and power distribution supported.
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE,
                IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    /**
     * Creates and returns BatteryManager.
     * 
     * @return The created battery manager object.
     * 
     */
    public BatteryManager getBatteryManager() {
        // A single battery position with a 1..1 range, and battery supported.
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE,
                IS_BATTERY_SUPPORTED);
    }

    /**
     * Creates and returns ClimateManager.
     * 
     * @return The created climate manager object.
     * 
     */
    public ClimateManager getClimateManager() {
        // The boolean arguments are, in order, false, true and false.
        return new ClimateManager(rbs, HAS_CLU, IS_POWER_SUPPLY_SUPPORTED,
                HAS_NO_SUP, CLIMATE_SYSTEM_RANGE, CLIMATE_REGULATION_SYSTEM_RANGE);
    }

}
