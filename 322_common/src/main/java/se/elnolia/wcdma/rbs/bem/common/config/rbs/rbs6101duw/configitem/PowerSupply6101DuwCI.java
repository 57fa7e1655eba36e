package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6101duw.configitem;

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
 * Power system config item for this RBS. Power supply, power distribution and battery are all
 * supported, and the climate system is fixed to Standard. Up to 3 external nodes are allowed when
 * the RBS is secondary.
 */
public class PowerSupply6101DuwCI extends AbstractPowerSystemCI {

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
    private static final int[] PSU_POSITIONS = new int[] {2,3,4,5,6,7,8};

    /**
     * The positions if the numbers 1-MaxNoPdu, does not need to be unique and the size of the array should be the same as the MaxNoPdu value.
     */
    private static final int[] PDU_POSITIONS = new int[] {7,8,9,10,11,12};

    /**
     * The positions if the numbers 1-MaxNoBfu, does not need to be unique and the size of the array should be the same as the MaxNoBfu value.
     */
    private static final int[] BFU_POSITIONS = new int[] {1,2};
    
	/**
	 * Range of No Psu parameter
	 */
	private static final IntegerRange PSU_RANGE = new IntegerRange(new Integer(1),new Integer(7));
	
	/**
	 * Range of No Pdu parameter
	 */
	private static final IntegerRange PDU_RANGE = new IntegerRange(new Integer(1),new Integer(6));
	
	/**
	 * Range of No Bfu parameter
	 */
	private static final IntegerRange BFU_RANGE = new IntegerRange(new Integer(1),new Integer(2));

	/**
	 * Range of Climate System parameter
	 */
	private String[] climateRange;
	
	/**
	 * ENUM Range of climate parameter
	 */
	private EnumeratedRange CLIMATE_SYSTEM_RANGE;

	/**
	 * ENUM Range of climate regulation system parameter
	 */
	private String[] climateRegulationSystemRange;
	/**
	 * Both climate ranges hold a single value, so their parameters have no alternative. The
	 * defaults set in setDefaultParameterValues must be exactly those values.
	 */
	private EnumeratedRange CLIMATE_REGULATION_SYSTEM_RANGE;
    
    
    /**
     * Creates the power system config item for the given RBS.
     * 
     * @param rbs
     *            rbs
     */
    public PowerSupply6101DuwCI(Rbs rbs) {
        super(rbs);
        
		// These one-element arrays make "Standard" and "NotApplicable" the only accepted values.
		climateRange = new String[] {"Standard" };
		CLIMATE_SYSTEM_RANGE = new EnumeratedRange(climateRange);
		climateRegulationSystemRange = new String[] {"NotApplicable" };
		CLIMATE_REGULATION_SYSTEM_RANGE = new EnumeratedRange(climateRegulationSystemRange);
    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractPowerSystemCI#setDefaultParameterValues()
     */
    @Override
    protected void setDefaultParameterValues() {
        supportSystemControlCustParam.setDefaultValue("TRUE");
        // A default of "1" is the lower bound of both the PSU range 1..7 and the PDU range 1..6.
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
        // Three external nodes are allowed when secondary. The support system is present, but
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
        // Each position array has as many entries as its range maximum: 7 PSU positions for 1..7,
        // 6 PDU positions for 1..6 and 2 BFU positions for 1..2. Change an array and its range
        // together.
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
        // There is no climate unit, so the plain ClimateManager is used with the fixed Standard
        // and NotApplicable ranges.
        return new ClimateManager(rbs, HAS_CLIMATE_UNIT, IS_SUPPORT_SYSTEM_AVAILABLE, CLIMATE_SYSTEM_RANGE);
    }
}
