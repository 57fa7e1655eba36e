package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3018duwxcu.configitem;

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
 * Power system config item for this RBS. Only the support system and the support control unit are
 * present. Power supply, power distribution and battery are flagged unsupported, with empty
 * position arrays and 0..0 count ranges, and their parameters are restricted in
 * setCustomerParameterRestrictions. The allowed climate system value depends on whether the node
 * has dual DUWs.
 */
public class PowerSupply3018DuwXcuCI extends AbstractPowerSystemCI {

    /**
     * The number of external nodes in a homogeneous configuration
     */
    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 0;
    
    /**
     * The support system in this RBS exists
     */
    private static final boolean IS_SUPPORT_SYSTEM_AVAILABLE = true;
    
    /**
     * There is a climate unit in this RBS
     */
    private static final boolean HAS_CLIMATE_UNIT = false;
    
    /**
     * All the supportSystem parameters in this RBS is mandatory
     */
    private static final boolean IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY = false;
    
    /**
     * The battery system in this RBS exists
     */
    private static final boolean IS_BATTERY_SUPPORTED = false;
    
    /**
     * The power supply system in this RBS exists
     */
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = false;	
    
    /**
     * The power distribution system in this RBS exists
     */
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = false;
    
    /**
     * The support system control in this RBS exists
     */
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * The positions if the numbers 1-MaxNoPsu, does not need to be unique and the size of the array should be the same as the MaxNoPsu value.
     */
    private static final int[] PSU_POSITIONS = new int[] {};

    /**
     * The positions if the numbers 1-MaxNoPdu, does not need to be unique and the size of the array should be the same as the MaxNoPdu value.
     */
    private static final int[] PDU_POSITIONS = new int[] {};

    /**
     * The positions if the numbers 1-MaxNoBfu, does not need to be unique and the size of the array should be the same as the MaxNoBfu value.
     */
    private static final int[] BFU_POSITIONS = new int[] {};
    
    /**
     * Range of No Psu parameter
     */
    private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(0),new Integer(0));

    /**
     * Range of No Pdu parameter
     */
    private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(0),new Integer(0));

    /**
     * Range of No Bfu parameter
     */
    private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(0),new Integer(0));

    /**
     * ENUM Range of climate parameter
     */
    private EnumeratedRange CLIMATE_SYSTEM_RANGE;
    /**
     * These are built per instance in the constructor, not statically, despite the upper-case
     * names. Each range wraps a one-element array, so the climate parameters are never offered a
     * choice.
     */
    private String[] climateRangeStandard;
    private EnumeratedRange CLIMATE_RANGE_STANDARD;
    private String[] climateRangeExtended;
    private EnumeratedRange CLIMATE_RANGE_EXTENDED;

    /**
     * ENUM Range of climate regulation system parameter
     */
    private String[] climateRegulationSystemRange;
    private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE;
    
    
    /**
     * Creates the power system config item for the given RBS.
     * 
     * @param rbs
     *            rbs
     */
    public PowerSupply3018DuwXcuCI(Rbs rbs) {
        // Every enumerated range below holds exactly one value. Which one the climate system
        // parameter gets is decided later, in getClimateManager.
        super(rbs);
        
        climateRangeStandard = new String[] {"Standard", };
        CLIMATE_RANGE_STANDARD = new EnumeratedRange(climateRangeStandard);
        climateRangeExtended = new String[] {"Extended", };
        CLIMATE_RANGE_EXTENDED = new EnumeratedRange(climateRangeExtended);
        climateRegulationSystemRange = new String[] {"NotApplicable", };
        CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(climateRegulationSystemRange);
    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractPowerSystemCI#setDefaultParameterValues()
     */
    @Override
    protected void setDefaultParameterValues() throws BemException {
        // The "0" counts are the only value the 0..0 PSU and PDU ranges accept.
        supportSystemControlCustParam.setDefaultValue("TRUE");
        noPsuCustParam.setDefaultValue("0");
        noPduCustParam.setDefaultValue("0");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        // This branch must match the one in getClimateManager. "Extended" is valid only in the
        // Extended range, and "Standard" only in the Standard range. Both methods call
        // DuwUtil.hasDualDuws() separately, so if its result differs between the two calls, the
        // default falls outside the range.
        if (DuwUtil.hasDualDuws()){
        	climateSystemCustParam.setDefaultValue("Extended");
        } else {
        	climateSystemCustParam.setDefaultValue("Standard");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractPowerSystemCI#hasSupportControlUnit()
     */
    @Override
    public boolean hasSupportControlUnit() {
        return HAS_SUPPORT_CONTROL_UNIT;
    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractPowerSystemCI#getSupportSystemManager()
     */
    @Override
    public SupportSystemManager getSupportSystemManager() {
        // No external nodes are allowed when this RBS is secondary. The support system exists, but
        // configuring it is optional.
        return new SupportSystemManager(rbs, IS_SUPPORT_SYSTEM_AVAILABLE, IS_CONFIGURE_SUPPORT_SYSTEM_MANDATORY,
                NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY);
    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractPowerSystemCI#getPowerSupplyManager()
     */
    @Override
    public PowerSupplyManager getPowerSupplyManager() {
        // The unit is unsupported here: no positions and a 0..0 range, so no PSU can be
        // configured. Distribution and battery below follow the same pattern.
        return new PowerSupplyManager(rbs, PSU_POSITIONS, PSU_RANGE, IS_POWER_SUPPLY_SUPPORTED);
    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractPowerSystemCI#getPowerDistributionManager()
     */
    @Override
    public PowerDistributionManager getPowerDistributionManager() {
        return new PowerDistributionManager(rbs, PDU_POSITIONS, PDU_RANGE, IS_POWER_DISTRIBUTION_SUPPORTED);
    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractPowerSystemCI#getBatteryManager()
     */
    @Override
    public BatteryManager getBatteryManager() {
        return new BatteryManager(rbs, BFU_POSITIONS, BFU_RANGE, IS_BATTERY_SUPPORTED);
    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractPowerSystemCI#getClimateManager()
     */
    @Override
    public ClimateManager getClimateManager() throws BemException {
        // This reassigns the instance field on every call. The field stays null until the first
        // call, so other code should get the range through this method. ClimateManagerBox is used
        // here, not the plain ClimateManager.
        if (DuwUtil.hasDualDuws()){
        	CLIMATE_SYSTEM_RANGE = CLIMATE_RANGE_EXTENDED;
        } else {
        	CLIMATE_SYSTEM_RANGE = CLIMATE_RANGE_STANDARD;
        }
        return new ClimateManagerBox(rbs, HAS_CLIMATE_UNIT, IS_SUPPORT_SYSTEM_AVAILABLE, CLIMATE_SYSTEM_RANGE);
    }
    
    
    /**
     * The base restrictions are applied first, then one more is added. A single
     * ParameterRestriction instance is shared by the four parameters of units this RBS lacks. This
     * override restricts neither supportSystemControl nor the climate parameters.
     */
    public void setCustomerParameterRestrictions() throws BemException {
        super.setCustomerParameterRestrictions();
        ParameterRestriction restriction;
        /**
         * Restrict the power supply, distribution and battery parameters, which this RBS does not support.
         */
        restriction = new ParameterRestriction("", 1);
        noPsuCustParam.addRestriction(restriction);
        noPduCustParam.addRestriction(restriction);
        confPowerSupplyCustParam.addRestriction(restriction);
        confBatteryBackupCustParam.addRestriction(restriction);
    }
}
