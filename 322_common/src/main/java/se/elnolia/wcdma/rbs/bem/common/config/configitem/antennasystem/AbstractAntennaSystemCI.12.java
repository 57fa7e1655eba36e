package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AntennaSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;

/**
 * Configuration item for the antenna system.
 * Holds the listeners that react to changes in the TMA type, internal power and
 * TMA degraded supported parameters, and adjusts the related restrictions and values.
 */
public abstract class AbstractAntennaSystemCI extends AbstractConfigurationItem implements AntennaSystemProvider {    
    
    protected boolean isOpen = false;
    public static final String name = "AntennaSystemCI";       
    protected int startingSectorNumber;

    /**
     * Per-antenna arrays are indexed [sectorIndex][antennaNumber - 1]. The delay arrays have a
     * third dimension, of which the listeners read only index 0.
     */
    protected Enumeration[][] tmaParam;
    private ParameterRestriction[][] tmaRestriction;
    private ParameterRestriction[][] tmaAndAtmaRestriction;
    private ParameterRestriction[][] atmaRestriction;
    private ParameterRestriction[][] tmaDegradedSupportedRestriction;
    private ParameterRestriction[][] tmaDegradedSupportedActivationRestriction;
    private YesNoCustomerParameter[][] tmaDegradedSupported;
    private ParameterRestriction[][] internalPowerSupportedRestriction;
    private ParameterRestriction[][] dcVoltageRestriction;    
    private YesNoCustomerParameter[][] internalPowerParam;
    private IntegerParameter[][] dlAttATMAParam;
    private IntegerParameter[][] dlTrafficDelayParam;
    private IntegerParameter[][] ulTrafficDelayParam;
    private IntegerParameter[][] dlAttParam;
    private IntegerParameter[][][] ulDelayParam;
    private IntegerParameter[][][] dlDelayParam;
       
    /**
     * Keeps the TMA, ATMA and combined restrictions, the internal power and degraded flags, and
     * the ATMA values in step with the TMA type of one sector and antenna.
     */
    private class TmaTypeListener implements CustomerParameterListener{        
        int sectorNumber;
        int antennaNumber; // index used for array access
        
        
        public TmaTypeListener(int sectorNo, int antennaNo){
            sectorNumber = sectorNo;
            antennaNumber = antennaNo;
        }        
       
        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {         
            String paramName = parameter.getName();
            //connect the sector index to the right array index
            int sectorIndex=SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);           
          
            // The listener reacts only to the TMA type parameter of its own sector and antenna,
            // compared by name and ignoring case. The sector number is turned into an array index
            // with SectorUtil, relative to startingSectorNumber. The antenna number is 1-based, so
            // antenna 1 uses index 0.
            if(paramName.equalsIgnoreCase(tmaParam[sectorIndex][antennaNumber-1].getName())){
                String tmaTypeValue = tmaParam[sectorIndex][antennaNumber-1].getValue(); 
                // The RIU restriction is refreshed on every event for this parameter while open,
                // whether the value or the access level changed.
                if(isOpen())
                    updateRiuRestriction(sectorNumber, antennaNumber);
                if(event.isValueChanged()){  
                    // These defaults are set on every value change. Only the ATMA_AND_TMA branch
                    // turns the internal power restriction back on and lowers the degraded
                    // activation level to 1.
                    internalPowerSupportedRestriction[sectorIndex][antennaNumber-1].setActive(false);
                    tmaDegradedSupportedActivationRestriction[sectorIndex][antennaNumber-1].setAccessLevel(3);
                    // set the access levels of tma, atma, internalpower and degradedstateSupported depending on tmatype
                    if(tmaTypeValue.equals("TMA")){
                        tmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(3);
                        atmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(1);
                        tmaAndAtmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(3);
                    }else if(tmaTypeValue.equals("ATMA")){
                        atmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(3);
                        tmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(1);
                        tmaAndAtmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(3);
                    }else if(tmaTypeValue.equals("ATMA_AND_TMA")){
                        tmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(3);
                        atmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(1);
                        tmaAndAtmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(1);
                        internalPowerParam[sectorIndex][antennaNumber-1].setValue("YES");
                        
                        tmaDegradedSupportedRestriction[sectorIndex][antennaNumber-1].setAccessLevel(1);
                        internalPowerSupportedRestriction[sectorIndex][antennaNumber-1].setActive(true);
                        tmaDegradedSupportedActivationRestriction[sectorIndex][antennaNumber-1].setAccessLevel(1);
                        
                        // "##UNDEFINED" marks an unset value, so only values that are set are
                        // copied to the ATMA counterparts. Of the delay arrays, only the first
                        // element ([0]) is copied.
                        if(!dlAttParam[sectorIndex][antennaNumber-1].getValue().equals("##UNDEFINED")){//the value under criteria will be set for atma as well
                            dlAttATMAParam[sectorIndex][antennaNumber-1].setValue(dlAttParam[sectorIndex][antennaNumber-1].getValue());
                        }
                        if(!ulDelayParam[sectorIndex][antennaNumber-1][0].getValue().equals("##UNDEFINED")){ //the value under criteria will be set for atma as well
                            ulTrafficDelayParam[sectorIndex][antennaNumber-1].setValue(ulDelayParam[sectorIndex][antennaNumber-1][0].getValue());
                        }
                        if(!dlDelayParam[sectorIndex][antennaNumber-1][0].getValue().equals("##UNDEFINED")){//the value under criteria will be set for atma as well
                            dlTrafficDelayParam[sectorIndex][antennaNumber-1].setValue(dlDelayParam[sectorIndex][antennaNumber-1][0].getValue());
                        }
                    }else{
                        tmaAndAtmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(1);
                        atmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(1);
                        tmaRestriction[sectorIndex][antennaNumber-1].setAccessLevel(1);
                        internalPowerParam[sectorIndex][antennaNumber-1].setValue("NO");
                        tmaDegradedSupported[sectorIndex][antennaNumber-1].setValue("NO");
                    }
                }else if(event.isAccessLevelChanged()){ // check for dependent parameters and change the value. Eg : internalPower
                    // When a restriction drops to level 1 while its type is selected, the
                    // dependent flags are reset to NO. Only the first matching branch runs, and
                    // ATMA_AND_TMA is never handled here.
                    if ( (tmaRestriction[sectorIndex][antennaNumber-1].getAccessLevel() == 1) && tmaTypeValue.equals("TMA")){//set internalpower value to NO
                        internalPowerParam[sectorIndex][antennaNumber-1].setValue("NO");   
                        tmaDegradedSupported[sectorIndex][antennaNumber-1].setValue("NO");
                    }else if( (atmaRestriction[sectorIndex][antennaNumber-1].getAccessLevel() == 1) && tmaTypeValue.equals("ATMA")){
                        internalPowerParam[sectorIndex][antennaNumber-1].setValue("NO");
                        
                        tmaDegradedSupported[sectorIndex][antennaNumber-1].setValue("NO");
                    }            
                }
            }
        }
    }
        
    /**
     * Turns the DC voltage restriction on or off to follow the internal power value of one sector
     * and antenna.
     */
    private class InternalPowerListener implements CustomerParameterListener{        
        int sectorNumber;
        int sectorAntennaNumber; // index used for array access
        
        public InternalPowerListener(int sectorNo, int sectorAntennaNo){
            
            sectorNumber = sectorNo;
            sectorAntennaNumber = sectorAntennaNo;            
            
        }        
      
        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
         
            String paramName = parameter.getName();
            int sectorIndex=SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);
          
            if(paramName.equalsIgnoreCase(internalPowerParam[sectorIndex][sectorAntennaNumber-1].getName())){
                // The unboxing below assumes this is non-null while a value change is reported. A
                // null Boolean would throw NullPointerException.
                Boolean internalPowerSupported = internalPowerParam[sectorIndex][sectorAntennaNumber-1].getBooleanObject();
                
                // YES turns the DC voltage restriction off and NO turns it on. Events that are not
                // value changes leave it as it is.
                if(event.isValueChanged() && internalPowerSupported){ // internal power supported is YES: dc voltage restriction inactive
                      dcVoltageRestriction[sectorIndex][sectorAntennaNumber-1].setActive(false);                     
                }else if(event.isValueChanged() && !internalPowerSupported){ // internal power supported is NO: dc voltage restriction active
                    dcVoltageRestriction[sectorIndex][sectorAntennaNumber-1].setActive(true);                    
                }
            }
        }
    }
   

/**
 * Sets the degraded state restriction access level from the TMA degraded supported value of one
 * sector and antenna.
 */
private class TmaDegradedSupportedListener implements CustomerParameterListener{        
        int sectorNo;
        int antennaNo; 
        
        public TmaDegradedSupportedListener(int sectorNumber, int antennaNumber){  
            sectorNo = sectorNumber;
            antennaNo = antennaNumber;           
        }
                      
        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            String tmaDegradedParamName = parameter.getName();              
            int sectorIndex=SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);
           
            if(tmaDegradedSupported[sectorIndex][antennaNo-1].toString() == null )
            	return;

            /*
             * Change the access level of the degraded state restriction depending on TMA degraded supported
             */
            if(tmaDegradedParamName.equalsIgnoreCase(tmaDegradedSupported[sectorIndex][antennaNo-1].getName())){
                String tmaDegradedSupportedValue = tmaDegradedSupported[sectorIndex][antennaNo-1].getValue();
             
                if(event.isValueChanged()){          
                    // Only an exact, case-sensitive "YES" raises the restriction to level 3. Any
                    // other value sets it to 1.
                    if(tmaDegradedSupportedValue.equals("YES")){
                        tmaDegradedSupportedRestriction[sectorIndex][antennaNo-1].setAccessLevel(3);
                    }else{
                        tmaDegradedSupportedRestriction[sectorIndex][antennaNo-1].setAccessLevel(1);
                    }                          
                }
            }
        }
    }
 
}
