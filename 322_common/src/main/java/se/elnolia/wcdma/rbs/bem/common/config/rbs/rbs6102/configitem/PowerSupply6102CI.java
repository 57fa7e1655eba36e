package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102.configitem;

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
 * Power system config item for this RBS. All three power units are supported, with at most 5 PSUs,
 * 3 PDUs and 1 BFU. The climate system may be Standard or Extended. All values here match
 * PowerSupply6102MCI.
 */
public class PowerSupply6102CI extends AbstractPowerSystemCI {

    /**
     * The number of external nodes in a homogeneous configuration
     */
    private static final int NUMBER_OF_EXTERNAL_NODES_IF_SECONDARY = 3;
    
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
    private static final boolean IS_BATTERY_SUPPORTED = true;
    
    /**
     * The power supply system in this RBS exists
     */
    private static final boolean IS_POWER_SUPPLY_SUPPORTED = true;	
    
    /**
     * The power distribution system in this RBS exists
     */
    private static final boolean IS_POWER_DISTRIBUTION_SUPPORTED = true;
    
    /**
     * The support system control in this RBS exists
     */
    private static final boolean HAS_SUPPORT_CONTROL_UNIT = true;

    /**
     * The positions if the numbers 1-MaxNoPsu, does not need to be unique and the size of the array should be the same as the MaxNoPsu value.
     */
    private static final int[] PSU_POSITIONS = new int[] {1,2,3,4,5};

    /**
     * The positions if the numbers 1-MaxNoPdu, does not need to be unique and the size of the array should be the same as the MaxNoPdu value.
     */
    private static final int[] PDU_POSITIONS = new int[] {1,2,3};

    /**
     * The positions if the numbers 1-MaxNoBfu, does not need to be unique and the size of the array should be the same as the MaxNoBfu value.
     */
    private static final int[] BFU_POSITIONS = new int[] {1};
    
	/**
	 * Range of No Psu parameter
	 */
	private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1),new Integer(5));
	
	/**
	 * Range of No Pdu parameter
	 */
	private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1),new Integer(3));
	
	/**
	 * Range of No Bfu parameter
	 */
	private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1),new Integer(1));

	/**
	 * ENUM Range of climate parameter
	 */
	private String[] climateRange;
	/**
	 * This is built per instance in the constructor, not statically, despite the upper-case name.
	 */
	private EnumeratedRange CLIMATE_SYSTEM_RANGE;

	/**
	 * ENUM Range of climate regulation system parameter
	 */
	private String[] climateRegulationSystem;
	private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE;
    
    
    /**
     * Creates the power system config item for the given RBS.
     * 
     * @param rbs
     *            rbs
     */
    public PowerSupply6102CI(Rbs rbs) {
        super(rbs);
        // Two climate values are allowed. The default "Standard" set in setDefaultParameterValues
        // must stay one of them.
        climateRange = new String[] {"Standard", "Extended"};
        CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);
        climateRegulationSystem = new String[] {"NotApplicable" };
        CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(climateRegulationSystem);
    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractPowerSystemCI#setDefaultParameterValues()
     */
    @Override
    protected void setDefaultParameterValues() {
        supportSystemControlCustParam.setDefaultValue("TRUE");
        // A default of "1" is the lower bound of both the 1..5 PSU range and the 1..3 PDU range.
        noPsuCustParam.setDefaultValue("1");
        noPduCustParam.setDefaultValue("1");
        confPowerSupplyCustParam.setDefaultValue("NO");
        confBatteryBackupCustParam.setDefaultValue("NO");
        climateSystemCustParam.setDefaultValue("Standard");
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
        // Up to three external nodes are allowed when secondary. Configuring the support system is
        // optional.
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
        // Each position array has one entry per allowed unit: 5 PSU positions for 1..5, 3 PDU
        // positions for 1..3 and 1 BFU position for 1..1. Change an array and its range together.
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
    public ClimateManager getClimateManager() {
        // There is no climate unit, so the plain ClimateManager is used with the two-value climate
        // range.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, IS_SUPPORT_SYSTEM_AVAILABLE, CLIMATE_SYSTEM_RANGE);
    }
}
