package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.Strings;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCarrierParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;

/*
 * HSDPA and HS-FACH carrier parameter accessors and mutators, which read and
 * write values through the CHC HSDPA proxy for the carrier's FRO.
 */
public class CarrierMoImpl extends BoamManagedObjectWithAlarms implements CarrierMo {

	/**
	 * One proxy reference, taken from the shared instance, serves every read and write of this
	 * object.
	 */
	private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();
    
 	public int getHsdpaMcInactivityTimer(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getHsdpaMcInactivityTimer()");
		int cellCarrierFroId = getCellCarrierFroId(c);
 		// Each getter fetches the whole carrier parameter response and returns one field of it, so
 		// every attribute read costs its own proxy round trip. Reads use the non-transactional id,
 		// while the setters take the id from the coordinator.
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(getTxIdNonTransactional(c), 0, cellCarrierFroId);
 		
 		return rspSig.hsdpaMcInactivityTimer;
 	}

    /**
     * Writes the threshold for this carrier within the caller's transaction. checkTransaction runs
     * first, so a call without a valid transaction fails before write access is registered on
     * myData or any value is checked.
     */
    public void setHsdpaMcActivityBufferThreshold(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(),"setHsdpaMcActivityBufferThreshold()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("hsdpaMcActivityBufferThreshold", value, HSDPA_MC_ACTIVITY_BUFFER_THRESHOLD_MIN_VALUES,
                HSDPA_MC_ACTIVITY_BUFFER_THRESHOLD_MAX_VALUES,"Carrier");
        int cellCarrierFroId = getCellCarrierFroId(c);
        // The numeric argument selects which carrier parameter is written. Each setter in this
        // class passes a different number, from 52 to 66. When adding or copying a setter, change
        // the number, the attribute name and the range constants together.
        chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(),cellCarrierFroId, 53, value);
        // sendAVC is reached only when the range check and setCarrierParam both returned without
        // throwing. A rejected value therefore never produces a change notification.
        sendAVC("hsdpaMcActivityBufferThreshold",value, c);
    }

    public void setHsdpaMcInactivityTimer(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(),"setHsdpaMcInactivityTimer()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("hsdpaMcInactivityTimer", value, HSDPA_MC_INACTIVITY_TIMER_MIN_VALUES,
                HSDPA_MC_INACTIVITY_TIMER_MAX_VALUES,"Carrier");
        int cellCarrierFroId = getCellCarrierFroId(c);
        chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(),cellCarrierFroId, 52, value);
        sendAVC("hsdpaMcInactivityTimer",value, c);
    }
	/**
	 * Reads a single field from a fresh carrier parameter response. The FRO id comes from
	 * getCellCarrierFroId, while the matching setter uses the MaoHasFro cast.
	 */
	public int getExtraHsScchPowerForSrbOnHsdpa(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraHsScchPowerForSrbOnHsdpa()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.extraHsScchPowerForSrbOnHsdpa;
	}

	public int getExtraPowerForSrbOnHsdpa(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraPowerForSrbOnHsdpa()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.extraPowerForSrbOnHsdpa;
	}
    
	public void setExtraHsScchPowerForSrbOnHsdpa(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraHsScchPowerForSrbOnHsdpa()<---");
		ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
		ValidateAttributes.intValueRangeCheck("extraHsScchPowerForSrbOnHsdpa", value, CarrierMo.EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES, 
				CarrierMo.EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES, "Carrier");

		// The cast requires the runtime object to implement MaoHasFro, because this class does not
		// declare it. Otherwise the call throws ClassCastException before the proxy is reached,
		// and nothing is written or notified.
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 54, value);
		sendAVC("extraHsScchPowerForSrbOnHsdpa", value, c);
	}

	public void setExtraPowerForSrbOnHsdpa(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraPowerForSrbOnHsdpa()<---");
		ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
		ValidateAttributes.intValueRangeCheck("extraPowerForSrbOnHsdpa", value,
				CarrierMo.EXTRA_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES, CarrierMo.EXTRA_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES,
				"Carrier");


		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 55, value);
		sendAVC("extraPowerForSrbOnHsdpa", value, c);
	}

	public int[] getMinBitRate(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getMinBitRate()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
				getCellCarrierFroId(c));
		// Returns the array held by the response signal for this read.
		return rspSig.minBitRate;
	}

	public int getMinBitRateMinCqi(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getMinBitRateMinCqi()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
				getCellCarrierFroId(c));
		return rspSig.minBitRateMinCqi;
	}

	/**
	 * Writes the minimum bit rate array for this carrier and then notifies the change. A null
	 * array throws WrongAttributeTypeException, the same as a wrong length.
	 */
	public void setMinBitRate(int[] value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setMinBitRate(" + Strings.toString(value) + ") <---");
		ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
		if (value != null) {
			// Exactly 16 elements are accepted, so an empty array is rejected too. A wrong length
			// or a null array is reported as a wrong attribute type, not as a range error.
			if (value.length != 16) {
				MessageLog.trace(2, getClass(), "minBitRate must have 16 elements");
				throw new WrongAttributeTypeException("minBitRate", "Carrier");
			}
			// Every element is range-checked before the proxy is called. A single out-of-range
			// entry therefore rejects the whole array, and no part of it is written.
			for (int i = 0; i < value.length; i++) {
				ValidateAttributes.intValueRangeCheck("minBitRate", value[i], MIN_BIT_RATE_MIN_VALUES,
						MIN_BIT_RATE_MAX_VALUES, "Carrier");
			}

			// The transaction id here comes from getTxIdTransactional, while the other setters
			// call c.getTransactionID() directly.
			chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 56, value);
			sendAVC("minBitRate", value, c);
		} else {
			MessageLog.trace(2, getClass(), "minBitRate is null!");
			throw new WrongAttributeTypeException("minBitRate", "Carrier");
		}
	}

	public void setMinBitRateMinCqi(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setMinBitRateMinCqi( " + value + " )");
		ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
		ValidateAttributes.intValueRangeCheck("minBitRateMinCqi", value, CarrierMo.MIN_BIT_RATE_MIN_CQI_MIN_VALUES,
				CarrierMo.MIN_BIT_RATE_MIN_CQI_MAX_VALUES, "Carrier");

		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 57, value);
		sendAVC("minBitRateMinCqi", value, c);
	}

	public int getDefaultCqiHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getDefaultCqiHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		
 		return rspSig.defaultCqiHsFach;
	}
	
	public int getExtraCompForSigHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraCompForSigHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.extraCompForSigHsFach;
	}
	
	public int getExtraCompHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraCompHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.extraCompHsFach;
	}
	
	public int getExtraHsScchCompForSigHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraHsScchCompForSigHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.extraHsScchCompForSigHsFach;
	}
	
	public int getExtraHsScchCompHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraHsScchCompHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.extraHsScchCompHsFach;
	}
	
	public int[] getThroughputPqxHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getThroughputPqxHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.throughputPqxHsFach;
	}

	/**
	 * The range check comes before the FRO lookup and the proxy write. An out-of-range value
	 * therefore fails without contacting the proxy.
	 */
	public void setDefaultCqiHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setDefaultCqiHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		ValidateAttributes.intValueRangeCheck("defaultCqiHsFach", value, CarrierMo.DEFAULT_CQI_HS_FACH_MIN_VALUES, CarrierMo.DEFAULT_CQI_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 58, value);
		sendAVC("defaultCqiHsFach", value, c);
	}
	
	public void setExtraCompForSigHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraCompForSigHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		ValidateAttributes.intValueRangeCheck("extraCompForSigHsFach", value, CarrierMo.EXTRA_COMP_FOR_SIG_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_COMP_FOR_SIG_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 61, value);
		sendAVC("extraCompForSigHsFach", value, c);
	}
	
	public void setExtraCompHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraCompHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		ValidateAttributes.intValueRangeCheck("extraCompHsFach", value, CarrierMo.EXTRA_COMP_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_COMP_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 59, value);
		sendAVC("extraCompHsFach", value, c);
	}
	
	public void setExtraHsScchCompForSigHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraHsScchCompForSigHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		ValidateAttributes.intValueRangeCheck("extraHsScchCompForSigHsFach", value, CarrierMo.EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 62, value);
		sendAVC("extraHsScchCompForSigHsFach", value, c);
	}
	
	public void setExtraHsScchCompHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraHsScchCompHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		ValidateAttributes.intValueRangeCheck("extraHsScchCompHsFach", value, CarrierMo.EXTRA_HS_SCCH_COMP_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_HS_SCCH_COMP_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 60, value);
		sendAVC("extraHsScchCompHsFach", value, c);
	}
	
	/**
	 * Writes the HS-FACH throughput array for this carrier and then notifies the change. The
	 * checks follow the same order as setMinBitRate: null, then length, then every element.
	 */
	public void setThroughputPqxHsFach(int[] value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setThroughputPqxHsFach()");
		ValidateAttributes.checkTransaction(c);
		if (value != null) {
			// Exactly 15 elements are accepted. Null, an empty array or any other length is
			// rejected as a wrong attribute type before any element is checked.
			if (value.length != 15) {
					MessageLog.trace(2, getClass(), "throughputPqxHsFach must have 15 elements");
					throw new WrongAttributeTypeException("throughputPqxHsFach", "Carrier");
			}
			for (int i = 0; i < value.length; i++) {
					ValidateAttributes.intValueRangeCheck("throughputPqxHsFach", value[i], THROUGHPUT_PQX_HS_FACH_MIN_VALUES, THROUGHPUT_PQX_HS_FACH_MAX_VALUES, "Carrier");
			}
			int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
			chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 63, value);
			sendAVC("throughputPqxHsFach", value, c);
		} else {   
			MessageLog.trace(2, getClass(), "throughputPqxHsFach is null!");
			throw new WrongAttributeTypeException("throughputPqxHsFach", "Carrier");
		}
	}
    
	public int getExtraCompEnhUeDrx(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraCompEnhUeDrx()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.extraCompEnhUeDrx;
	}
	
	public int getExtraHsScchCompEnhUeDrx(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraHsScchCompEnhUeDrx()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.extraHsScchCompEnhUeDrx;
	}
    
	public void setExtraCompEnhUeDrx(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraCompEnhUeDrx(" + value + ") <---");
		ValidateAttributes.checkTransaction(c);
		ValidateAttributes.intValueRangeCheck("extraCompEnhUeDrx", value, CarrierMo.EXTRA_COMP_ENH_UE_DRX_MIN_VALUES, CarrierMo.EXTRA_COMP_ENH_UE_DRX_MAX_VALUES, "Carrier");

		// The FRO id is looked up inline with the same MaoHasFro cast. The same ClassCastException
		// applies if the object does not implement that interface.
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), ((MaoHasFro) this).getFroId(c), 64, value);
		sendAVC("extraCompEnhUeDrx", value, c);
	}
	
	public void setExtraHsScchCompEnhUeDrx(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraHsScchCompEnhUeDrx(" + value + ") <---");
		ValidateAttributes.checkTransaction(c);
		ValidateAttributes.intValueRangeCheck("extraHsScchCompEnhUeDrx", value, CarrierMo.EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MIN_VALUES, CarrierMo.EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MAX_VALUES, "Carrier");

		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), ((MaoHasFro) this).getFroId(c), 65, value);
		sendAVC("extraHsScchCompEnhUeDrx", value, c);
	}
	  
	public int getChQualOffset(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getChQualOffset()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.chQualOffset;
	}

	public void setChQualOffset(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setChQualOffset(" + value + ") <---");
		ValidateAttributes.checkTransaction(c);
		ValidateAttributes.intValueRangeCheck("chQualOffset", value, CarrierMo.CH_QUAL_OFFSET_MIN_VALUES, CarrierMo.CH_QUAL_OFFSET_MAX_VALUES, "Carrier");

		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), ((MaoHasFro) this).getFroId(c), 66, value);
		sendAVC("chQualOffset", value, c);
	}

}
