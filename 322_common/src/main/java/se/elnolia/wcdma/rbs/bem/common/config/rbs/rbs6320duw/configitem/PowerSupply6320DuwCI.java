/*
 * Describes the power system of one RBS model to the shared power-system base: constants fix which
 * units exist, where they sit and how many are allowed, and per-instance enumerated ranges limit
 * the climate choices. The constructor calls the base first, then builds the climate ranges from
 * the base's climate parameter objects, so those objects must exist by then. Each manager getter
 * builds a fresh manager from the stored rbs and the constants. The restriction method extends the
 * base restrictions with one shared restriction on four parameters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6320duw.configitem;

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
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfBfuParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfPduParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfPsuParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Configuration item for the power system of RBS 6320 DUW
 */
public class PowerSupply6320DuwCI extends AbstractPowerSystemCI {
    /**
     * Passed as the last argument to SupportSystemManager in getSupportSystemManager.
     */
    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;
    /**
     * These flags are read only by the manager getters below, each handing its flag unchanged to
     * the manager it builds.
     */
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = false;
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    private static final boolean IS_BATTERY_SUPPORTED = false;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * The empty PSU and BFU position lists pair with ranges of 0 to 0, so neither unit can be
     * placed.
     */
    private static final int[] PSU_POSITIONS = {
    };
    /**
     * One PDU position and a range of 0 to 1 allow either no PDU or one.
     */
    private static final int[] PDU_POSITIONS = {1};
    private static final int[] BFU_POSITIONS = {
    };

    private static final IntegerRange PSU_RANGE = new IntegerRange(0, 0);
    private static final IntegerRange PDU_RANGE = new IntegerRange(0, 1);
    private static final IntegerRange BFU_RANGE = new IntegerRange(0, 0);

    private String[] climateRange;

    /**
     * Instance fields rather than static constants because their values come from parameter
     * objects that the base creates per instance.
     */
    private EnumeratedRange CLIMATE_SYSTEM_RANGE;

    private String[] climateRegulationSystemRange;

    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE;

    /**
     * Create the power system configuration item for the given RBS.
     * 
     * @param rbs
     *            the RBS this item belongs to.
     */
    public PowerSupply6320DuwCI(Rbs rbs) {
        super(rbs);

        // Entry 0 of the base's climate-system map is read here, so the base constructor must
        // already have filled it.
        ClimateSystem climateSystem = (ClimateSystem) climateSystemCustParam.get(new Integer(0));
        // The climate system can only be standard.
        climateRange = new String[] { climateSystem.TYPE_STANDARD };
        CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

        // Regulation is limited to DAC or HEX.
        climateRegulationSystemRange = new String[] {
                                        climateRegulationSystemCustParam.REGULATION_TYPE_DAC,
                                        climateRegulationSystemCustParam.REGULATION_TYPE_HEX
        };
        CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(climateRegulationSystemRange);
    }

    /**
     * Defaults are support system control on, no PSU, one PDU, no power supply or battery backup
     * configuration, and standard climate with DAC regulation. Every list parameter is addressed
     * at entry 0.
     */
    protected void setDefaultParameterValues() {
        supportSystemControlCustParam.setDefaultValue(supportSystemControlCustParam.PARAM_VALUE_TRUE);
        ((NoOfPsuParameter) noPsuCustParamList.get(new Integer(0))).setDefaultValue("0");
        ((NoOfPduParameter) noPduCustParamList.get(new Integer(0))).setDefaultValue("1");
        ((ConfigurePowerSupplyParameter) confPowerSupplyCustParam.get(new Integer(0))).setDefaultValue("NO");
        ((ConfigureBatteryBackupParameter) confBatteryBackupCustParam.get(new Integer(0))).setDefaultValue("NO");
        ((ClimateSystem) climateSystemCustParam.get(new Integer(0))).setDefaultValue(ClimateSystem.TYPE_STANDARD);
        // The defaults fall inside the ranges built in the constructor: standard is the only
        // climate value, and DAC is the first of the two regulation values.
        climateRegulationSystemCustParam.setDefaultValue(ClimateRegulationSystem.REGULATION_TYPE_DAC);
    }

    @Override
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    @Override
    public SupportSystemManager getSupportSystemManager() {
        // A new manager is built on each call, so callers should not expect the same instance
        // twice.
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY, NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    @Override
    public PowerSupplyManager getPowerSupplyManager() {
        // With PSU_RANGE of 0 to 0, only a PSU count of 0 is within range, which matches the
        // default of "0".
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
    }

    @Override
    public PowerDistributionManager getPowerDistributionManager() {
        // The default PDU count of "1" is the upper end of PDU_RANGE.
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE, IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    @Override
    public BatteryManager getBatteryManager() {
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    public ClimateManager getClimateManager() {
        // HAS_CLIMATE_UNIT is false, and the two enumerated ranges built in the constructor go to
        // the manager.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, true, CLIMATE_SYSTEM_RANGE, CLIMATE_REGULATION_SYSTEM_RANGE);
    }

    @Override
    public void setCustomerParameterRestrictions() throws BemException {
        // The base restrictions are added first, and this class only adds to them.
        super.setCustomerParameterRestrictions();

        // One restriction object is shared by all four parameters below; the PDU count and the
        // climate parameters get no restriction here.
        ParameterRestriction restrictFrM1 = new ParameterRestriction("", 1);
        ((NoOfPsuParameter) noPsuCustParamList.get(new Integer(0))).addRestriction(restrictFrM1);
        ((NoOfBfuParameter) noBfuCustParamList.get(new Integer(0))).addRestriction(restrictFrM1);
        ((ConfigurePowerSupplyParameter) confPowerSupplyCustParam.get(new Integer(0))).addRestriction(restrictFrM1);
        ((ConfigureBatteryBackupParameter) confBatteryBackupCustParam.get(new Integer(0))).addRestriction(restrictFrM1);
    }
}
