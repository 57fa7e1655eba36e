/*
 * Wraps each AuxPlugInUnit operation as a request to the shared EqcAuxPiuProxy singleton and turns
 * its response signals into plain values for the managed object layer. Every public method logs
 * entry, sends one proxy request keyed by transactionId, clientId and froId, and reads one field
 * from the response, so a caller needing several attributes pays one request per attribute.
 * createAuxPlugInUnit is the only method that produces a froId, which the other methods then take
 * as their handle. Some FRO error codes are turned into specific exceptions, and LED-based
 * indicator values pass through a swap of the two double-blink codes. The Class objects used for
 * logging and hub-position reflection are looked up lazily and cached in static fields.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu;

import java.lang.reflect.Field;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcAuxPiuProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateAuxPiuRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAuxPiuBHwPidRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAuxPiuParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.common.ProductDataUtil;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NoConnectionWithAuxiliaryUnitException;

/**
 * A class AuxPlugInUnitFroMao is responsible for forwarding the interface
 * (handling signals sent and received).
 */
public final class AuxPlugInUnitFroMao {
	
	/**
	 * One proxy instance shared by every AuxPlugInUnitFroMao object; this class keeps no
	 * per-request state of its own, so all instances send through it.
	 */
	private static final EqcAuxPiuProxy relatedProxy = EqcAuxPiuProxy.instance();
		
	/**
	 * Index into the piuFroId array passed to createAuxPlugInUnit. With PIU_FRO_ID2 it requires
	 * that array to hold at least two elements, otherwise an ArrayIndexOutOfBoundsException is
	 * thrown before any request is sent.
	 */
	private static final int PIU_FRO_ID1 = 0;
	
	private static final int PIU_FRO_ID2 = 1;
	
	/**
	 * LED codes that performTemporaryMappingOfIndicationValues swaps with each other; every other
	 * code passes through unchanged.
	 */
	private static final int EQC_LED_DOUBLE_BLINK_AND_OUT = 7;
	private static final int EQC_LED_DOUBLE_BLINK_AND_STEADY_LIGHT = 8;
	
	/**
	 * Used only to prefix trace messages with its type; never read for request data.
	 */
	private ManagedObject mo;
	
	/**
     * The constructor.
     * 
     * @param mo
     */
	public AuxPlugInUnitFroMao(ManagedObject mo) {
        // The managed object is stored as given; a null mo fails only when a trace message calls
        // mo.getType(), in deleteAuxPlugInUnit or on the slot error path of createAuxPlugInUnit.
        this.mo = mo;
    } 
    
    /**
     * A method createAuxPlugInUnit creates AuxPlugInUnit in FRO.
     * <br>
     * @param transactionId
     * @param clientId
     * @param auxPiuType
     * @param piuFroId
     * @param hubPosition
     * @param uniqueHwId
     * @param externalAntenna
     * @param additionalInfo
     * @param auType
     * @return the FRO id of the created AuxPlugInUnit
     * @throws MoAccessException
     */
		public int createAuxPlugInUnit(int transactionId, int clientId, int auxPiuType, 
									   int[] piuFroId, int hubPosition, String uniqueHwId,
									   int externalAntenna, int additionalInfo, int auType)
        throws MoAccessException {
			// The entry trace uses the cached selfClass and loads it by name on first use; the
			// same pattern repeats in the other methods.
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "createAuxPlugInUnit()<---");
			
			// aFroId starts at 0 but is returned only after the create response has set it.
			int aFroId = 0;
			EqcCreateAuxPiuRspS rspSig;
            // The hub position is converted before the try block, so a code with no matching
            // constant is sent as an empty name instead of failing here.
            String hubPosName = convHubPositionIntToName(hubPosition);
			
			try {
				
                // The two parent PIU FRO ids are unpacked from the array and sent with the hub
                // position name and additionalInfo; the response carries the new unit's FRO id.
                rspSig = relatedProxy.createAuxPiu(transactionId, clientId, auxPiuType, piuFroId[PIU_FRO_ID1], piuFroId[PIU_FRO_ID2], hubPosName, additionalInfo);
                aFroId = rspSig.auxPiuFroId;
                
                // Only for auType 18 is a second request sent to store uniqueHwId and
                // externalAntenna; for other types both arguments are ignored. If this second
                // request throws, the exception propagates and the froId from the first response
                // is not returned.
                if( auType == 18){
                	relatedProxy.setUniqueHwId(transactionId, clientId, aFroId, externalAntenna, uniqueHwId);
                }
                
                return aFroId;
                
			} catch (FroRequestFailedException e) {
				
				// Only this error code is translated, into a MoCanNotBeCreatedException asking for
				// the second slot; any other FRO error is rethrown as is.
				if(e.getErrorCode().equals("RBS_ERR_HIGHER_SLOT_NUMBER_EXISTS")) {
					MessageLog.trace(1, getClass(), mo.getType() + "createAuxPlugInUnit() : wrong slot position !");
					throw new MoCanNotBeCreatedException("The second available slot should be used");
				} else {
					throw e;
				}
				
			} catch (MoAccessException moe) {
				
				// Other access failures propagate unchanged.
				throw moe;
				
			}
        }
    
    /**
     * A private method to convert hubPosition integer code into 
     * a string of HubPosition name.
     * 
     * @param hubPos
     * @return the name of the matching constant, or an empty string
     */
	private String convHubPositionIntToName(int hubPos) {
		
		// Reads all public fields of AuxPlugInUnitHubPosition, so the lookup follows whatever
		// constants that class declares.
		Field[] hubPosList = (hubPositionClass == null ? (hubPositionClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.AuxPlugInUnitHubPosition")) : hubPositionClass).getFields();
		
		Field tmp;
		int tmpVal;
		// Linear scan where the first field whose int value equals hubPos wins. If two constants
		// share a value, the result is whichever getFields lists first, an order reflection does
		// not specify.
		for(int f = 0; f<hubPosList.length; f++) {
			
			tmp = hubPosList[f];
			try {
				// For a static field the object argument of getInt is ignored, so passing the
				// Class object works as the target; the null check only repeats the lazy load.
				tmpVal = tmp.getInt(hubPositionClass == null ? (hubPositionClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.AuxPlugInUnitHubPosition")) : hubPositionClass);
				if(hubPos==tmpVal) {
					// Example: a hubPos of 2 that matches a constant whose value is 2 returns that
					// constant's field name.
					return tmp.getName();
				}
			} catch (IllegalAccessException iae) {
				// An inaccessible field ends the search at once with an empty string instead of
				// trying the remaining fields.
				return "";
			}
		}
		
		// No constant matched; this empty name is what createAuxPlugInUnit then sends.
		return "";
	}
	
    /**
     * A method deleteAuxPlugInUnit deletes AuxPlugInUnit from Ec
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @throws MoAccessException
     */
    public void deleteAuxPlugInUnit(int transactionId, int clientId, int froId)
        throws MoAccessException {
			// getClass() gives the same Class as selfClass here because the class is final.
			MessageLog.traceEnter(getClass(), "deleteAuxPlugInUnit()<---");
			// The delete has no local error handling; the success trace is reached only if the
			// proxy returns normally.
			relatedProxy.deleteAuxPiu(transactionId, clientId, froId);
			MessageLog.trace(1, getClass(), mo.getType() + " has been deleted!");
        }
    
    /**
     * A method setAuxPlugInUnitParameter modifies the piuFroId of the AuxPlugInUnit.
	 * <br>
     * 
     * @param transactionId
     * @param clientId
     * @param froId
     * @param piuFroId
     * @throws MoAccessException
     */
    public void setAuxPlugInUnitParameter(int transactionId, int clientId, int froId, int piuFroId)
        throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "setAuxPlugInUnitParameter()<---");
			// Sends a single new piuFroId for the unit; unlike createAuxPlugInUnit it takes one
			// id, not the two-element array.
			relatedProxy.setAuxPiuParam(transactionId, clientId, froId, piuFroId);
        }
    
    /**
     * A getGreenLedStatusFroMao method gets value of the green led related to AuxPlugInUnitFroMao from Ec.
     * 
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @throws MoAccessException
     */
    public int getGreenLedStatusFroMao(int transactionId, int clientId, int froId)
        throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getGreenLedFroMao()<---");
	    	// Each LED getter sends its own getLedInfo request and keeps one colour, so reading
	    	// every colour costs one request each.
	    	return relatedProxy.getLedInfo(clientId, transactionId, froId).greenLed;
        }
    
    /**
     * A getRedLedStatusFroMao method gets the red led value related to AuxPlugInUnitFroMao from Ec.
     * 
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @throws MoAccessException
     */
    public int getRedLedStatusFroMao(int transactionId, int clientId, int froId)
        throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getRedLedFroMao()<----");
			// Raw red LED code, without the double-blink swap that getFaultIndicatorFroMao applies
			// to the same value.
			return relatedProxy.getLedInfo(clientId, transactionId, froId).redLed;
        }
    
    /**
     * A getYellowLedStatusFroMao method gets the yellow led value related
     * to AuxPlugInUnitFroMao from Ec.
     * 
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return the yellow led value
     * @throws MoAccessException
     */
    public int getYellowLedStatusFroMao(int transactionId, int clientId, int froId)
        throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getYellowLedFroMao()<---");
			// Raw yellow LED code; no indicator method maps the yellow LED.
			return relatedProxy.getLedInfo(clientId, transactionId, froId).yellowLed;
        }
    
    /**
     * A method getFaultIndicatorFroMao gets the fault indication, based on the red led
     * value related to AuxPlugInUnitFroMao from Ec.
     * 
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return the fault indicator value
     * @throws MoAccessException
     */
    public int getFaultIndicatorFroMao(int transactionId, int clientId, int froId)
        throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getFaultIndicatorFroMao()<---");
			// Example: a red LED code of EQC_LED_DOUBLE_BLINK_AND_OUT (7) is returned as 8, while
			// any code other than 7 or 8 is returned unchanged.
			return performTemporaryMappingOfIndicationValues(relatedProxy.getLedInfo(clientId, transactionId, froId).redLed);
        }
    
    /**
     * A method getOperationalIndicatorFroMao gets the operational indication, based on the
     * green led value related to AuxPlugInUnitFroMao from Ec.
     * 
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return the operational indicator value
     * @throws MoAccessException
     */
    public int getOperationalIndicatorFroMao(int transactionId, int clientId, int froId)
        throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getoperationalIndicatorFroMao()<---");
			// Same swap as the fault indicator, applied to the green LED code.
			return performTemporaryMappingOfIndicationValues(relatedProxy.getLedInfo(clientId, transactionId, froId).greenLed);
        }
    
    /**
     * A method getMaintenanceIndicatorFroMao gets the maintenance indication, based on the
     * blue led value related to AuxPlugInUnitFroMao from Ec.
     * 
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return the maintenance indicator value
     * @throws MoAccessException
     */
    public int getMaintenanceIndicatorFroMao(int transactionId, int clientId, int froId)
        throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getMaintenanceIndicatorFroMao()<---");
			// The maintenance indication comes from the blue LED, which has no raw getter here; it
			// is swapped the same way.
			return performTemporaryMappingOfIndicationValues(relatedProxy.getLedInfo(clientId, transactionId, froId).blueLed);
        }
    
    /** 
     * Swaps the two 'Double Blink' indication values;
     * all other values are returned unchanged.
     */
    private int performTemporaryMappingOfIndicationValues(int value) {
    	// Starts from the input so that every code other than the two double-blink values is
    	// returned as is.
    	int indValue = value;
    	// Traced: 7 gives 8, 8 gives 7, 0 gives 0; applying the mapping twice gives back the
    	// original code.
    	if(value == EQC_LED_DOUBLE_BLINK_AND_OUT) {
    		indValue = EQC_LED_DOUBLE_BLINK_AND_STEADY_LIGHT;
    	} else if(value == EQC_LED_DOUBLE_BLINK_AND_STEADY_LIGHT) {
    		indValue = EQC_LED_DOUBLE_BLINK_AND_OUT;
    	}
    	
    	return indValue;
    }
    
    /**
     * A method getOperationalStateFroMao gets operational state related to AuxPlugInUnitFroMao
	 * from Ec.
	 * 
	 * <br>
	 * @param transactionId
	 * @param clientId
	 * @param froId
	 * @throws MoAccessException
	 */
	public int getOperationalStateFroMao(int transactionId, int clientId, int froId)
		throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getOperationalStateFroMao()<---");
			int opState = 0;
			EqcGetAuxPiuParamRspS rpsSig;
			
			try{
				// Fetches the full parameter set and keeps only opState; each of the other
				// parameter getters sends this same request again.
				rpsSig = relatedProxy.getAuxPiuParameters(transactionId, clientId, froId);
				opState = rpsSig.opState;
			}catch(MoAccessException e){
				// A failure is traced and rethrown, so the initial 0 is never returned for a
				// failed request.
				MessageLog.traceError(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass,"getOperationalStateFroMao() : error occured");
				throw e;
			}
			return opState;

	    }
	
	/**
	 * A method getAvailibilityStatusFroMao gets availibility status value related to AuxPlugInUnitFroMao
	 * from Ec.
     * 
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return int
     * @throws MoAccessException
     */
	public int getAvailibilityStatusFroMao(int transactionId, int clientId, int froId)
	    	throws MoAccessException {
				MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getAvailibilityStatusFroMao()<---");
				int availStatus = 0;
				EqcGetAuxPiuParamRspS rpsSig;
				
				try{
					// Same parameter request as getOperationalStateFroMao, keeping only
					// availStatus.
					rpsSig = relatedProxy.getAuxPiuParameters(transactionId, clientId, froId);
					availStatus = rpsSig.availStatus;
				}catch(MoAccessException e){
					MessageLog.traceError(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass,"getAvailibilityStatusFroMao() : error occured");
					throw e;
				}
				return availStatus;
	    }

	/**
	 * A method getHubPositionFroMao gets string of hubposition related to AuxPlugInUnitFroMao
	 * from Ec.
     * 
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return String
     * @throws MoAccessException
     */
	public String getHubPositionFroMao(int transactionId, int clientId, int froId)
	    	throws MoAccessException {
				MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getAvailibilityStatusFroMao()<---");
				
				// The empty string is replaced by the response's hubPosition, which is returned as
				// the FRO sent it, with no mapping back to a code.
				String hubPos = "";
				EqcGetAuxPiuParamRspS rpsSig;
				
				try{
					rpsSig = relatedProxy.getAuxPiuParameters(transactionId, clientId, froId);
					hubPos = rpsSig.hubPosition;
				}catch(MoAccessException e){
					MessageLog.traceError(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass,"getAdministrativeState() : error occured");
					throw e;
				}
				return hubPos;
	    }
	
	 /**
     * A method getAdministrativeStateFroMao gets administrative state related to AuxPlugInUnitFroMao
	 * from Ec.
     * 
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return int
     * @throws MoAccessException
     */
	public int getAdministrativeStateFroMao(int transactionId, int clientId, int froId)
    	throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getAdministrativeStateFroMao()<---");
			
			int admState = 0;
			EqcGetAuxPiuParamRspS rpsSig;
			
			try{
				// Same parameter request again, keeping only admState; failures are traced and
				// rethrown.
				rpsSig = relatedProxy.getAuxPiuParameters(transactionId, clientId, froId);
				admState = rpsSig.admState;
				
			}catch(MoAccessException e){
				MessageLog.traceError(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass,"getAdministrativeState() : error occured");
				throw e;
			}
			return admState;
    }
	
    /**
     * A setAdministrativeStateFroMao method will set the new value 
     * of administrative state.
     * 
     * @param transactionId
     * @param clientId
     * @param froId
     * @param value
     * @throws MoAccessException
     */
    public void setAdministrativeStateFroMao(int transactionId, int clientId, int froId, int value)
        throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "setAdministrativeStateFroMao()<---");
					
			try{
				
				// value is passed through unchanged; no range check is made here.
				relatedProxy.setAuxPiuAdmState(transactionId, clientId, froId, value);
				
			} catch (MoAccessException e) {
				MessageLog.traceError(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass,
						"setAdministrativeStateFroMao failed");
				throw e;
			}
        }
    
    /**
     * A method actionRestartAuxUnitFroMao asks EC to restart the AuxPlugInUnit.
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @throws MoAccessException
     */
    public void actionRestartAuxUnitFroMao(int transactionId, int clientId, int froId)
	    throws MoAccessException {
			MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "actionRestartAuxUnitFroMao()<---");
			
			try{
				// Restart failures reported as FroRequestFailedException are translated by error
				// code below.
				relatedProxy.restartAuxPiu(transactionId, clientId, froId);
			
			} catch (FroRequestFailedException e) {
				// RBS_ERR_RESOURCE_NOT_AVAILABLE becomes NoConnectionWithAuxiliaryUnitException
				// and RBS_ERR_INTERNAL_ERROR becomes InternalErrorException; any other code
				// rethrows the original exception.
				if(e.getErrorCode().equals("RBS_ERR_RESOURCE_NOT_AVAILABLE")) {
	    			throw new NoConnectionWithAuxiliaryUnitException();
	    		} else if(e.getErrorCode().equals("RBS_ERR_INTERNAL_ERROR")) {
	    			throw new InternalErrorException();
	    		} else {
	    			throw e;
	    		}
				
			}
	    }
    
    /**
     * A method getProductNumberFroMao collects ProductNumber.
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return rspSig.basicHwPid.hwProductNumber
     * @throws MoAccessException
     */
    public String getProductNumberFroMao(int transactionId, int clientId, int froId) throws MoAccessException {
    	MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getProductNumberFroMao()<---");
    	// Each product data getter sends its own getRbsBasicHwPidT request and returns one field
    	// of basicHwPid; no result is cached between calls.
    	EqcGetAuxPiuBHwPidRspS rspSig = relatedProxy.getRbsBasicHwPidT(transactionId, clientId, froId);
		return rspSig.basicHwPid.hwProductNumber;
    }
    
    /**
     * A method getRStateFroMao collects RState.
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return rspSig.basicHwPid.hwProductRevision
     * @throws MoAccessException
     */
    public String getRStateFroMao(int transactionId, int clientId, int froId) throws MoAccessException {
    	MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getRStateFroMao()<---");
    	EqcGetAuxPiuBHwPidRspS rspSig = relatedProxy.getRbsBasicHwPidT(transactionId, clientId, froId);
		return rspSig.basicHwPid.hwProductRevision;
    }
    
    /**
     * A method getProductNameFroMao collects ProductName.
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return rspSig.basicHwPid.hwProductName
     * @throws MoAccessException
     */
    public String getProductNameFroMao(int transactionId, int clientId, int froId) throws MoAccessException {
    	MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getProductNameFroMao()<---");
    	EqcGetAuxPiuBHwPidRspS rspSig = relatedProxy.getRbsBasicHwPidT(transactionId, clientId, froId);
		return rspSig.basicHwPid.hwProductName;
    }
    
    /**
     * A method getProductTypeFroMao collects ProductType.
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return rspSig.basicHwPid.hwProductType
     * @throws MoAccessException
     */
    public String getProductTypeFroMao(int transactionId, int clientId, int froId) throws MoAccessException {
    	MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getProductTypeFroMao()<---");
    	EqcGetAuxPiuBHwPidRspS rspSig = relatedProxy.getRbsBasicHwPidT(transactionId, clientId, froId);
		return rspSig.basicHwPid.hwProductType;
    }
    
    /**
     * A method getSerialNumberFroMao collects SerialNumber.
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return rspSig.basicHwPid.hwSerialNumber
     * @throws MoAccessException
     */
    public String getSerialNumberFroMao(int transactionId, int clientId, int froId) throws MoAccessException {
    	MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getSerialNumberFroMao()<---");
    	EqcGetAuxPiuBHwPidRspS rspSig = relatedProxy.getRbsBasicHwPidT(transactionId, clientId, froId);
		return rspSig.basicHwPid.hwSerialNumber;
    }
    
    /**
     * A method getProductionDateFroMao collects ProductionDate.
     * <br>
     * @param transactionId
     * @param clientId
     * @param froId
     * @return the production date checked by ProductDataUtil.verifyDateFormat
     * @throws MoAccessException
     */
    public String getProductionDateFroMao(int transactionId, int clientId, int froId) 
                    throws MoAccessException {
    	MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getProductionDateFroMao()<---");
    	EqcGetAuxPiuBHwPidRspS rspSig = relatedProxy.getRbsBasicHwPidT(transactionId, clientId, froId);
		
    	// The whole basicHwPid record goes to ProductDataUtil.verifyDateFormat, and its result is
    	// returned in place of a raw date field.
    	return ProductDataUtil.verifyDateFormat(rspSig.basicHwPid);
    }
    
    /**
     * A getUniqueHwId method returns the unique hardware id.
     * @param transactionId
     * @param clientId
     * @param froId
     * @return the unique hardware id
     * @throws MoAccessException
     */
    public String getUniqueHwId(int transactionId, int clientId, int froId) throws MoAccessException {
        
    	MessageLog.traceEnter(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass, "getUniqueHwIdFroMao()<---");
		
    	String uniqueHwId = null;
		EqcGetAuxPiuParamRspS rpsSig;
		
		try{
			rpsSig = relatedProxy.getAuxPiuParameters(transactionId, clientId, froId);
			// The id is read from a nested record of the parameter response; the initial null is
			// always either overwritten here or left behind when the exception is rethrown.
			uniqueHwId = rpsSig.uniqueHwId.uniqueHwId;
		} catch(MoAccessException e) {
			MessageLog.traceError(selfClass == null ? selfClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitFroMao") : selfClass,"getUniqueHwId() : error occured");
			throw e;
		}
        
        return uniqueHwId;
    }

	/**
	 * Cached Class objects, filled on first use by the inline null checks; as package-private
	 * statics they are shared by all instances.
	 */
	static Class selfClass;
	static Class hubPositionClass;

	/**
	 * Resolves a class by name and turns ClassNotFoundException into a NoClassDefFoundError that
	 * carries it as cause, so callers need no checked handler. Being an Error, it passes through
	 * the MoAccessException catch blocks uncaught.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
