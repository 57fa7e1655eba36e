/*
 * Supplies the power and support system setup for an RBS 6301 by feeding fixed per-model constants
 * into the shared managers of AbstractPowerSystemCI. The constructor limits the climate choice to
 * the standard value, and setDefaultParameterValues seeds the inherited customer parameters. Each
 * get...Manager call builds a fresh manager from the stored node reference, a positions array, a
 * range and the support-system flag, so no manager instance is shared between calls.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6301duw.configitem;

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
 * <p style="border:1px dashed red">
 * This class handles the Power and Support System Part for RBS 6301. It provides the managers for the Power
 * Supply Units, Power Distribution Units, Battery Unit, Climate and Support System of RBS6301.
 * </p>
 * 
 * 
 */
public class PowerSupply6301DuwCI extends AbstractPowerSystemCI {

    private final static int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;
    
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = false;
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    private static final boolean IS_BATTERY_SUPPORTED = true;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;
    private static final int[] PSU_POSITIONS = new int[] {3, 4, 5};
    private static final int[] PDU_POSITIONS = new int[] {7, 8, 9};
    private static final int[] BFU_POSITIONS = new int[] {1};
    /**
     * Each range runs from 1 to the number of listed positions, so the PSU and PDU counts can be 1
     * to 3 (positions 3 to 5 and 7 to 9) and the battery unit count is fixed at 1 for position 1.
     */
    private static final IntegerRange PSU_RANGE =
            new IntegerRange(new Integer(1), new Integer(PSU_POSITIONS.length));
    private static final IntegerRange PDU_RANGE =
            new IntegerRange(new Integer(1), new Integer(PDU_POSITIONS.length));
    private static final IntegerRange BFU_RANGE =
            new IntegerRange(new Integer(1), new Integer(BFU_POSITIONS.length));

    private String[] climateRange;

    private EnumeratedRange CLIMATE_SYSTEM_RANGE;

    private Rbs rbs;

    /**
     * Constructor.
     * 
     * @param rbs
     *            reference to RBS instance
     */
    public PowerSupply6301DuwCI(Rbs rbs) {
        super(rbs);
        // Only the standard climate value is allowed, and it is also the default set in
        // setDefaultParameterValues, so the default always lies inside this range.
        climateRange = new String[] { climateSystemCustParam.VALUE_STANDARD };
        CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);
        this.rbs = rbs;
    }

    @Override
    protected void setDefaultParameterValues() {
        // The support system control default "TRUE" agrees with hasSupportControlUnit, which
        // reports a support control unit.
        supportSystemControlCustParam.setDefaultValue("TRUE");
        // Defaults of one PSU and one PDU sit at the lower bound of PSU_RANGE and PDU_RANGE, and
        // configuring power supply and battery backup both default to "NO".
        noPsuCustParam.setDefaultValue("1");
        noPduCustParam.setDefaultValue("1");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        climateSystemCustParam.setDefaultValue(climateSystemCustParam.VALUE_STANDARD);

    }

    @Override
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    @Override
    public SupportSystemManager getSupportSystemManager() {
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY, NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    @Override
    public PowerSupplyManager getPowerSupplyManager() {
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_SUPPORT_SYSTEM_AVAILABLE);
    }

    @Override
    public PowerDistributionManager getPowerDistributionManager() {
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE, IS_SUPPORT_SYSTEM_AVAILABLE);
    }

    @Override
    public BatteryManager getBatteryManager() {
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_SUPPORT_SYSTEM_AVAILABLE);
    }

    @Override
    public ClimateManager getClimateManager() {
        // The manager is told there is no climate unit, while the climate range still carries the
        // standard value.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, IS_SUPPORT_SYSTEM_AVAILABLE, CLIMATE_SYSTEM_RANGE);
    }
}
