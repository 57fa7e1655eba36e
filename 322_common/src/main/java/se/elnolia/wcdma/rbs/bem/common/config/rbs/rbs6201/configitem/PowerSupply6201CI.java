/*
 * Describes one cabinet's power system to the shared power-system configuration base class. It
 * sets defaults on inherited cust-param fields and returns freshly built managers for the support
 * system, power supply, power distribution, battery and climate. Unlike a plain numbering from 1,
 * its PSU and PDU slot positions start at 2 and 7. Its climate manager also receives a
 * regulation-system range, and no climate unit is reported.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201.configitem;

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

public class PowerSupply6201CI extends AbstractPowerSystemCI {

    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    private static final boolean HAS_CLIMATE_UNIT = false;
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    private static final boolean IS_BATTERY_SUPPORTED = true;
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * Positions are not numbered from 1: five PSU slots 2 to 6 and three PDU slots 7 to 9, while
     * the count ranges stay 1 to 5 and 1 to 3, matching the array lengths.
     */
    private static final int[] PSU_POSITIONS = { 2, 3, 4, 5, 6 };
    private static final int[] PDU_POSITIONS = { 7, 8, 9 };
    private static final int[] BFU_POSITIONS = { 1 };

    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1), new Integer(5));
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1), new Integer(3));
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1), new Integer(1));

    /**
     * Instance fields, initialized only after super(rbs) returns; the climate-system range allows
     * just the standard value, which is also the default set below.
     */
    private String[] climateRange = { climateSystemCustParam.STANDARD };
    private EnumeratedRange CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);

    /**
     * Holds only "NotApplicable", the same string given as the regulation default below, so that
     * default is the one allowed value.
     */
    private String[] climateRegulationSystemRange = { "NotApplicable" };
    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_TYPE = new EnumeratedRange(climateRegulationSystemRange);

    public PowerSupply6201CI(Rbs rbs) {
        super(rbs);
    }

    @Override
    protected void setDefaultParameterValues() {
        supportSystemControlCustParam.setDefaultValue("TRUE");
        // Counts start at "1", the lower bound of PSU_RANGE and PDU_RANGE; no BFU count default is
        // set here.
        noPsuCustParam.setDefaultValue("1");
        noPduCustParam.setDefaultValue("1");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        climateSystemCustParam.setDefaultValue(ClimateSystem.STANDARD);
        climateRegulationSystemCustParam.setDefaultValue("NotApplicable");
    }

    @Override
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    @Override
    public SupportSystemManager getSupportSystemManager() {
        // Support system available, configuration not mandatory, external-node count 3.
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY,
                NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    @Override
    public PowerSupplyManager getPowerSupplyManager() {
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
    }

    @Override
    public PowerDistributionManager getPowerDistributionManager() {
        // Three PDU positions with range 1 to 3, so at most three units can be counted.
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE, IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    @Override
    public BatteryManager getBatteryManager() {
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    @Override
    public ClimateManager getClimateManager() {
        // Passes the regulation-system range as a fifth argument, and HAS_CLIMATE_UNIT is false
        // for this cabinet.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, true, CLIMATE_SYSTEM_RANGE, CLIMATE_REGULATION_SYSTEM_TYPE);
    }

}
