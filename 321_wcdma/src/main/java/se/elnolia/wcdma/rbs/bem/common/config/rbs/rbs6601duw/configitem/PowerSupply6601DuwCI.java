package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6601duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.BatteryManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.ClimateManagerBox;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerDistributionManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSupplyManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.SupportSystemManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The <code>PowerSupply6601DuwCI</code> is the Power Supply specific configuration item for 6601Duw.
 * 
 */
public class PowerSupply6601DuwCI extends AbstractPowerSystemCI {

    /** Number of External Nodes if secondary box. */
    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 1;

    /** Is SupportSystem available. */
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;

    /** Has SupportSystem climate unit. */
    private static final boolean HAS_CLIMATE_UNIT = false;

    /** Is Configure SupportSystem mandatory. */
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;

    /** Is Battery Backup supported. */
    private static final boolean IS_BATTERY_SUPPORTED = false;

    /** Is PowerSupplyUnit supported. */
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = false;

    /** Is PowerDistributionUnit supported. */
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = false;

    /** Has SupportControlUnit. */
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /** PlugInunit positions. */
    private static final int[] PSU_POSITIONS = { 0 };

    /** PlugInunit positions. */
    private static final int[] PDU_POSITIONS = { 0 };

    /** PlugInunit positions. */
    private static final int[] BFU_POSITIONS = { 0 };

    /** Range PowerSupplyUnit. */
    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(0), new Integer(0));
    /** Range PowerDistributionUnit. */
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(0), new Integer(0));
    /** Range BatteryBackupUnit. */
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(0), new Integer(0));

    /** Range default ClimateUnit. */
    private EnumeratedRange CLIMATE_SYSTEM_RANGE;
    /**
     * Climate ranges are built per instance in the constructor. Each range allows exactly one
     * value.
     */
    private String[] climateRangeStandard;
    private EnumeratedRange CLIMATE_RANGE_STANDARD;
    private String[] climateRangeExtended;
    private EnumeratedRange CLIMATE_RANGE_EXTENDED;
    /** rbs. */
    private Rbs rbs;

    /**
     * <code>PowerSupply6601DuwCI</code> is the constructor to create PowerSupply Configuration item for 6601Duw.
     * 
     * @param aRbs
     *            The Mom <code>Rbs</code> where the CI should be stored.
     */
    public PowerSupply6601DuwCI(final Rbs aRbs){
        super(aRbs);
        /** Set up the climate system ranges. */
        climateRangeStandard = new String[] { "Standard" };
        // A one-value range fixes the climate system by DUW count, so the customer cannot pick the
        // other value.
        CLIMATE_RANGE_STANDARD = new EnumeratedRange(climateRangeStandard);
        climateRangeExtended = new String[] { "Extended" };
        CLIMATE_RANGE_EXTENDED = new EnumeratedRange(climateRangeExtended);
        this.rbs = aRbs;
    }

    /**
     * {@inheritDoc}
     * 
     * Assign default values for the EC's customer parameters. The method should be
     * overridden with instance specific values.
     * 
     * @throws BemException
     *             if operation fails.
     */
    @Override
    protected void setDefaultParameterValues() throws BemException {
        // The support system is always controlled here, matching HAS_SUPPORT_CONTROL_UNIT.
        supportSystemControlCustParam.setDefaultValue("TRUE");

        // Zero PSUs and PDUs and "NO" for power and battery match the unsupported flags and the
        // 0..0 ranges below.
        noPsuCustParam.setDefaultValue("0");
        noPduCustParam.setDefaultValue("0");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");

        // Dual DUWs use the extended climate system
        if (DuwUtil.hasDualDuws()) {
            // This must use the same condition as getClimateManager. Otherwise the default could
            // fall outside the only allowed value, e.g. "Standard" against the "Extended" range.
            climateSystemCustParam.setDefaultValue("Extended");
        } else {
            climateSystemCustParam.setDefaultValue("Standard");
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @return True if SupportControlUnit is available.
     */
    @Override
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    /**
     * {@inheritDoc}
     * 
     * @return The SupportSystemManager used to manage information in the Support System managed object.
     */
    @Override
    public SupportSystemManager getSupportSystemManager() {
        // Support system is available but optional to configure, with one external node when this
        // box is secondary.
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY, NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    /**
     * {@inheritDoc} Overrides AbstractPowerSystemCI.getPowerSupplyManager().
     * 
     * @return The PowerSupplyManager manages information in the PlugInUnit Power Supply managed object.
     */
    @Override
    public PowerSupplyManager getPowerSupplyManager() {
        // Only position 0 with a 0..0 count range, and PSUs flagged unsupported.
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
    }

    /**
     * {@inheritDoc} Overrides AbstractPowerSystemCI.getPowerDistributionManager().
     * 
     * @return The PowerDistributionManager manages information in the PlugInUnit Power Suply.
     */
    @Override
    public PowerDistributionManager getPowerDistributionManager() {
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE, IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    /**
     * {@inheritDoc} Overrides AbstractPowerSystemCI.getBatteryManager().
     * 
     * @return The BatteryManager manages information in the PlugInUnit Battery.
     */
    @Override
    public BatteryManager getBatteryManager() {
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    /**
     * {@inheritDoc} Overrides AbstractPowerSystemCI.getClimateManager().
     * 
     * @return The ClimateManager manages information in the PlugInUnit Climate.
     * @throws BemException
     *             if operation fails.
     */
    @Override
    public ClimateManager getClimateManager() throws BemException {
        // Evaluated on every call, and the chosen range is kept in the field. The result follows
        // whatever DuwUtil reports at call time.
        if(DuwUtil.hasDualDuws()) {
            CLIMATE_SYSTEM_RANGE = CLIMATE_RANGE_EXTENDED;
        } else {
            CLIMATE_SYSTEM_RANGE = CLIMATE_RANGE_STANDARD;
        }
        // No climate unit in this box; only the allowed climate value is passed on.
        return new ClimateManagerBox(rbs, HAS_CLIMATE_UNIT, IS_SUPPORT_SYSTEM_AVAILABLE, CLIMATE_SYSTEM_RANGE);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws BemException
     *             if setting of any parameter restrictions fails.
     */
    @Override
    public void setCustomerParameterRestrictions() throws BemException {

        // Base restrictions are applied first; the ones below are added on top.
        super.setCustomerParameterRestrictions();

        // Apply the same restriction to all power customer parameters
        ParameterRestriction pRes = new ParameterRestriction("", 1);
        // One restriction object is shared by all four power parameters.
        noPsuCustParam.addRestriction(pRes);
        noPduCustParam.addRestriction(pRes);
        confPowerSupplyCustParam.addRestriction(pRes);
        confBatteryBackupCustParam.addRestriction(pRes);
    }
}
