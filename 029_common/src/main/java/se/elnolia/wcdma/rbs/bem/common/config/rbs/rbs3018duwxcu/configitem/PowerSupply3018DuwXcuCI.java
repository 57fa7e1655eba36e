package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3018duwxcu.configitem;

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
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * This class holds the configuration item of the RBS 3018 DUW XCU power system.
 */
public class PowerSupply3018DuwXcuCI extends AbstractPowerSystemCI {
    /* Constants, only used in this class */
    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 0;

    /* Hardware configuration */
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;

    private static final boolean HAS_CLU = false;

    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;

    private static final boolean IS_BATTERY_SUPPORTED = false;

    private static final boolean IS_POWER_SUPPLY_SUPPORTED = false;

    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = false;

    private static final boolean HAS_NO_SCU = false;

    private static final boolean HAS_SUP = true;

    // Positions a variable, according to cabinet type
    private static final int[] PSU_POSITIONS = new int[] {};

    private static final int[] PDU_POSITIONS = new int[] {};

    private static final int[] BFU_POSITIONS = new int[] {};

    // Number of possible units, according to cabinet type.
    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(0), new Integer(0));

    /**
     * These ranges are fixed at 0..0, matching the empty position arrays, so no PSU, PDU or BFU
     * can be configured. They cannot be derived from the arrays as in other cabinets, because
     * indexing an empty array throws during class initialization.
     */
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(0), new Integer(0));

    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(0), new Integer(0));

    /**
     * Null until getClimateManager runs. Each call overwrites it with the standard or the extended
     * range.
     */
    private EnumeratedRange CLIMATE_SYSTEM_RANGE; // Assigned value either CLIMATE_RANGE_STANDARD

    // or CLIMATE_RANGE_EXTENDED later

    // Variables, specific for a RBS configuration.
    private String[] climateRangeStandard = { "Standard" };

    /**
     * These are instance fields, so every configuration item builds its own ranges.
     */
    private EnumeratedRange CLIMATE_RANGE_STANDARD = new EnumeratedRange(climateRangeStandard);

    private String[] climateRangeExtended = { "Extended" };

    private EnumeratedRange CLIMATE_RANGE_EXTENDED = new EnumeratedRange(climateRangeExtended);

    private String[] climateRegulationSystemRange = { "NotApplicable" };

    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(
            climateRegulationSystemRange);

    /**
     * Creates an instance of PowerSupply3018DuwXcuCI.
     * 
     * @param rbs
     *            The parent Rbs object.
     * 
     */
    public PowerSupply3018DuwXcuCI(Rbs rbs) {
        super(rbs);
    }

    /**
     * Sets default values for parameters of this configuration.
     * 
     * @throws BemException
     * 
     */
    protected void setDefaultParameterValues() throws BemException {
        // Common default values to all cabinets.
        supportSystemControlCustParam.setDefaultValue("TRUE");
        ((NoOfPsuParameter) noOfPsuCustParamMap.get(BemUtil.cabinetWithPDuw)).setDefaultValue("0");
        ((NoOfPduParameter) noOfPduCustParamMap.get(BemUtil.cabinetWithPDuw)).setDefaultValue("0");
        ((ConfigurePowerSupplyParameter) confPowerSupplyCustParam.get(BemUtil.cabinetWithPDuw)).setDefaultValue("NO");
        ((ConfigureBatteryBackupParameter) confBatteryBackupCustParam.get(BemUtil.cabinetWithPDuw)).setDefaultValue("NO");

        // Extended climate supported with 2 DUWs, standard climate otherwise.
        if (DuwUtil.hasDualDuws()) // More than 1 Duw.
        {
            ((ClimateSystem) climateSystemCustParam.get(BemUtil.cabinetWithPDuw)).setDefaultValue("Extended");
        } else {
            ((ClimateSystem) climateSystemCustParam.get(BemUtil.cabinetWithPDuw)).setDefaultValue("Standard");
        }
        ((ClimateRegulationSystem) climateRegulationSystemCustParamMap.get(BemUtil.cabinetWithPDuw)).setDefaultValue(
                "NotApplicable");
    }

    /**
     * Checks whether this RBS configuration has a support control unit (SCU). This
     * function-like method is placed in the super class and it is branched by the
     * ConfigItemFactory.
     * 
     * @return true
     */
    public boolean hasSupportControlUnit() {
        // Always true for this cabinet, whatever the other flags hold.
        return true;
    }

    /**
     * Creates and returns SupportSystemManager.
     * 
     * @return The created support system manager object.
     * 
     */
    public SupportSystemManager getSupportSystemManager() {
        // With no CLU, this cabinet reports zero external nodes when it is secondary.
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
        // Empty positions, a 0..0 range and false as the last argument mean the manager gets
        // nothing to place.
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE,
                IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY);
    }

    /**
     * Creates and returns PowerDistributionManager.
     * 
     * @return The created power distribution manager object.
     * 
     */
    public PowerDistributionManager getPowerDistributionManager() {
        // Same empty positions, 0..0 range and false as for the power supply.
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE,
                IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY);
    }

    /**
     * Creates and returns BatteryManager.
     * 
     * @return The created battery manager object.
     * 
     */
    public BatteryManager getBatteryManager() {
        // Same empty positions, 0..0 range and false as for the power supply.
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE,
                IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY);
    }

    /**
     * Creates and returns ClimateManager.
     * 
     * @return The created climate manager object.
     * 
     */
    public ClimateManager getClimateManager() throws BemException {
        // The range follows the same hasDualDuws test as the default in setDefaultParameterValues,
        // so the default always lies in the range. Dual DUWs allow only "Extended" and a single
        // DUW allows only "Standard".
        if (DuwUtil.hasDualDuws()) {// double DUWs
            CLIMATE_SYSTEM_RANGE = CLIMATE_RANGE_EXTENDED;
        } else {// single DUW
            CLIMATE_SYSTEM_RANGE = CLIMATE_RANGE_STANDARD;
        }

        // Battery and power supply are both false here, and HAS_SUP is true.
        return new ClimateManager(rbs, IS_BATTERY_SUPPORTED, IS_POWER_SUPPLY_SUPPORTED,
                HAS_SUP, CLIMATE_SYSTEM_RANGE,
                CLIMATE_REGULATION_SYSTEM_RANGE);
    }

    /**
     * Sets special restrictions for customer parameters.
     * 
     * @throws BemException
     * 
     */
    public void setCustomerParameterRestrictions() throws BemException {
        // Base restrictions are set first, and these four are added on top of them.
        super.setCustomerParameterRestrictions();
        // One restriction object is shared by all four parameters below, so any change to it
        // affects every one of them.
        ParameterRestriction paramRes = new ParameterRestriction("", 1);
        ((NoOfPsuParameter) noOfPsuCustParamMap.get(BemUtil.cabinetWithPDuw)).addRestriction(paramRes);
        ((NoOfPduParameter) noOfPduCustParamMap.get(BemUtil.cabinetWithPDuw)).addRestriction(paramRes);
        ((ConfigurePowerSupplyParameter) confPowerSupplyCustParam.get(BemUtil.cabinetWithPDuw)).addRestriction(paramRes);
        ((ConfigureBatteryBackupParameter) confBatteryBackupCustParam.get(BemUtil.cabinetWithPDuw)).addRestriction(paramRes);
    }

}
