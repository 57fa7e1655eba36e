package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.Strings;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCarrierParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ConfigNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;

/**
 * Carrier managed object. Scheduler parameters are read from and written to the HSDPA proxy on
 * each call. Bandwidth, filter profile and Tx branch values are written through the cell carrier
 * proxy and read back from stored attributes. PM counters come from scanner values.
 */
public class CarrierMoImpl extends BoamManagedObjectWithAlarms implements CarrierMo {

    /**
     * Shared proxy instance used for the bandwidth, filter profile and Tx branch setters.
     */
    private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();

    /**
     * Shared proxy instance that holds every scheduler parameter and the HSDPA activity buffer
     * threshold.
     */
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();

    /**
     * Get value for schCongPeriodGbr
     */
    public int getSchCongPeriodGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchCongPeriodGbr()<---");
        // Each HSDPA getter sends its own getCarrierParam request and keeps one field of the
        // response. Reading several attributes costs several round trips, and the values may come
        // from different responses. Getters use the non-transactional id and take no read access
        // through myData.
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schCongPeriodGbr;
    }

    /**
     * Get value for schCongThreshGbr
     */
    public int getSchCongThreshGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchCongThreshGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schCongThreshGbr;
    }

    /**
     * Get value for schCongThreshNonGbr
     */
    public int getSchCongThreshNonGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchCongThreshNonGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schCongThreshNonGbr;
    }

    /**
     * Get value for schMaxDelay
     */
    public int[] getSchMaxDelay(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchMaxDelay()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        // The returned array comes straight from the response signal.
        return rspSig.schMaxDelay;
    }

    /**
     * Get value for schMinPowerNonGbrHsUsers
     */
    public int getSchMinPowerNonGbrHsUsers(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchMinPowerNonGbrHsUsers()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schMinPowerNonGbrHsUsers;
    }

    /**
     * Get value for schNoCongPeriodGbr
     */
    public int getSchNoCongPeriodGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchNoCongPeriodGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schNoCongPeriodGbr;
    }

    /**
     * Get value for schNoCongThreshGbr
     */
    public int getSchNoCongThreshGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchNoCongThreshGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schNoCongThreshGbr;
    }

    /**
     * Get value for schPowerDeltaCongGbr
     */
    public int getSchPowerDeltaCongGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchPowerDeltaCongGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        // The response field is spelled schPowerDeltaConGbr, unlike the attribute name.
        return rspSig.schPowerDeltaConGbr;
    }

    /**
     * Get value for schPrioForAbsResSharing
     */
    public int getSchPrioForAbsResSharing(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchPrioForAbsResSharing()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schPrioForAbsResSharing;
    }

    /**
     * Get value for schWeight
     */
    public int[] getSchWeight(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchWeight()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schWeight;
    }

    /**
     * Set value for schCongPeriodGbr
     */
    public void setSchCongPeriodGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchCongPeriodGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Limits come from the CarrierMo constants. An out-of-range value throws before the proxy
        // is called.
        ValidateAttributes.intValueRangeCheck("schCongPeriodGbr", value, SCH_CONG_PERIOD_GBR_MIN_VALUES, SCH_CONG_PERIOD_GBR_MAX_VALUES, "Carrier");
        // Setters follow one order: check the transaction, take write access, range-check, send to
        // the proxy, then sendAVC. A rejected value never reaches the proxy, and sendAVC runs only
        // if the proxy call returned without throwing. Each attribute has its own code as the
        // fourth argument. setCarrierParam takes 0 before the transaction id, the reverse of
        // getCarrierParam.
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 13, value);
        sendAVC("schCongPeriodGbr", value, c);
    }

    /**
     * Set value for schCongThreshGbr
     */
    public void setSchCongThreshGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchCongThreshGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schCongThreshGbr", value, SCH_CONG_THRESH_GBR_MIN_VALUES, SCH_CONG_THRESH_GBR_MAX_VALUES, "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 12, value);
        sendAVC("schCongThreshGbr", value, c);
    }

    /**
     * Set value for schCongThreshNonGbr
     */
    public void setSchCongThreshNonGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchCongThreshNonGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schCongThreshNonGbr", value, SCH_CONG_THRESH_NON_GBR_MIN_VALUES, SCH_CONG_THRESH_NON_GBR_MAX_VALUES,
                "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 16, value);
        sendAVC("schCongThreshNonGbr", value, c);
    }

    /**
     * Set value for schMinPowerNonGbrHsUsers
     */
    public void setSchMinPowerNonGbrHsUsers(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchMinPowerNonGbrHsUsers(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schMinPowerNonGbrHsUsers", value, SCH_MIN_POWER_NON_GBR_HS_USERS_MIN_VALUES,
                SCH_MIN_POWER_NON_GBR_HS_USERS_MAX_VALUES, "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 10, value);
        sendAVC("schMinPowerNonGbrHsUsers", value, c);
    }

    /**
     * Set value for schNoCongPeriodGbr
     */
    public void setSchNoCongPeriodGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchNoCongPeriodGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schNoCongPeriodGbr", value, SCH_NO_CONG_PERIOD_GBR_MIN_VALUES, SCH_NO_CONG_PERIOD_GBR_MAX_VALUES,
                "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 15, value);
        sendAVC("schNoCongPeriodGbr", value, c);
    }

    /**
     * Set value for schNoCongThreshGbr
     */
    public void setSchNoCongThreshGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchNoCongThreshGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schNoCongThreshGbr", value, SCH_NO_CONG_THRESH_GBR_MIN_VALUES, SCH_NO_CONG_THRESH_GBR_MAX_VALUES,
                "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 14, value);
        sendAVC("schNoCongThreshGbr", value, c);
    }

    /**
     * Set value for schPowerDeltaCongGbr
     */
    public void setSchPowerDeltaCongGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchPowerDeltaCongGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schPowerDeltaCongGbr", value, SCH_POWER_DELTA_CONG_GBR_MIN_VALUES, SCH_POWER_DELTA_CONG_GBR_MAX_VALUES,
                "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 11, value);
        sendAVC("schPowerDeltaCongGbr", value, c);
    }

    /**
     * Set value for schPrioForAbsResSharing
     */
    public void setSchPrioForAbsResSharing(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchPrioForAbsResSharing(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schPrioForAbsResSharing", value, SCH_PRIO_FOR_ABS_RES_SHARING_MIN_VALUES,
                SCH_PRIO_FOR_ABS_RES_SHARING_MAX_VALUES, "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 17, value);
        sendAVC("schPrioForAbsResSharing", value, c);
    }

    /**
     * Set value for schMaxDelay
     */
    public void setSchMaxDelay(int[] value, Coordinator c) throws MoAccessException {
        // The trace message is built before the null check below.
        MessageLog.traceEnter(this.getClass(), "setSchMaxDelay(" + Strings.toString(value) + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Both a null array and one whose length is not exactly 16 are rejected with
        // WrongAttributeTypeException, so nothing reaches the proxy.
        if (value != null) {
            if (value.length != 16) {
                MessageLog.trace(2, this.getClass(), "schMaxDelay must have 16 elements");
                throw new WrongAttributeTypeException("schMaxDelay", "Carrier");
            }
            // Every element is range-checked before anything is sent. With 16 elements where only
            // value[15] is out of range, the whole array is rejected and the proxy is never
            // called.
            for (int i = 0; i < value.length; i++) {
                // The limits come from SCH_MAX_DELAY_MIN_VALUES and SCH_MAX_DELAY_MAX_VALUES and
                // apply to each element on its own.
                ValidateAttributes.intValueRangeCheck("schMaxDelay", value[i], SCH_MAX_DELAY_MIN_VALUES, SCH_MAX_DELAY_MAX_VALUES, "Carrier");
            }
            // The whole 16-element array goes in one call under code 50.
            chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 50, value);
            sendAVC("schMaxDelay", value, c);
            return;
        }
        MessageLog.trace(2, this.getClass(), "schMaxDelay is null!");
        throw new WrongAttributeTypeException("schMaxDelay", "Carrier");
    }

    /**
     * Set value for schWeight
     */
    public void setSchWeight(int[] value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchWeight(" + Strings.toString(value) + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Same rules as setSchMaxDelay: non-null, exactly 16 elements, each within the schWeight
        // limits, all checked before the proxy call.
        if (value != null) {
            if (value.length != 16) {
                MessageLog.trace(2, this.getClass(), "schWeight must have 16 elements");
                throw new WrongAttributeTypeException("schWeight", "Carrier");
            }
            for (int i = 0; i < value.length; i++) {
                ValidateAttributes.intValueRangeCheck("schWeight", value[i], SCH_WEIGHT_MIN_VALUES, SCH_WEIGHT_MAX_VALUES, "Carrier");
            }
            // The whole 16-element array goes in one call under code 51.
            chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 51, value);
            sendAVC("schWeight", value, c);
            return;
        }
        MessageLog.trace(2, this.getClass(), "schWeight is null!");
        throw new WrongAttributeTypeException("schWeight", "Carrier");
    }

    /**
     * Get value for numberOfTxBranches
     */
    public int getNumberOfTxBranches(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNumberOfTxBranches()");
        // Read from the stored MO attribute, not from the proxy.
        return getAttribute(context, "numberOfTxBranches");
    }

    /**
     * Set value for numberOfTxBranches
     */
    public void setNumberOfTxBranches(int value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNumberOfTxBranches(" + value + ") <---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        SectorMo sector = (SectorMo) this.getParent();
        // Only allowed while the parent sector is not initialized. The check runs after write
        // access is taken and before the range check, so an initialized sector rejects even an
        // in-range value. The parent must implement both SectorMo and SectorMoAdditional, or the
        // casts throw ClassCastException.
        if (((SectorMoAdditional) sector).isSectorInitialized(context)) {
            throw new ConfigNotSupportedException("It is not possible to set numberOfTxBranches" + " for Carrier when Sector is initialized.");
        }
        ValidateAttributes.intValueRangeCheck("numberOfTxBranches", value, NUMBER_OF_TX_BRANCHES_MIN_VALUES, NUMBER_OF_TX_BRANCHES_MAX_VALUES,
                "Carrier");
        // The proxy is called only after both the sector state check and the range check pass.
        lrsProxy.setNumberOfTxBranches(0, getTxIdTransactional(context), this.getCellCarrierFroId(context), value);
        sendAVC("numberOfTxBranches", value, context);
    }

    /**
     * Get value for dpclDevicesRef
     */
    public ManagedObject[] getDpclDevicesRef(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDpclDevicesRef() ");
        // Read access is taken on myData before the attribute is read. The stored attribute must
        // be a SequenceAttribute, or the cast throws ClassCastException.
        myData.handleTransaction(c, MoData.READ_ACCESS);
        SequenceAttribute deviceRefAttrList = (SequenceAttribute) myData.getAttribute("dpclDevicesRef");
        return getMoRefArr(deviceRefAttrList, c);
    }

    /**
     * Get value for dlBandwidth
     */
    public int getDlBandwidth(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlBandwidth()");
        return getAttribute(c, "dlBandwidth");
    }

    /**
     * Get value for dlFilterProfile
     */
    public int getDlFilterProfile(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlFilterProfile()");
        return getAttribute(c, "dlFilterProfile");
    }

    /**
     * Get value for numberOfRxBranches
     */
    public int getNumberOfRxBranches(Coordinator c) throws MoAccessException {
        // Fixed at 2. Neither the coordinator nor the stored MO data is read.
        return 2;
    }

    /**
     * Get value for ulBandwidth
     */
    public int getUlBandwidth(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlBandwidth()");
        return getAttribute(c, "ulBandwidth");
    }

    /**
     * Get value for ulFilterProfile
     */
    public int getUlFilterProfile(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlFilterProfile()");
        return getAttribute(c, "ulFilterProfile");
    }

    /**
     * Set value for dlBandwidth
     */
    public void setDlBandwidth(int value, Coordinator c) throws MoAccessException {
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("dlBandwidth", value, CarrierMo.DL_BANDWIDTH_MIN_VALUES, CarrierMo.DL_BANDWIDTH_MAX_VALUES,
                "Carrier");
        // Bandwidth, filter profile and Tx branch setters go through the cell carrier proxy. The
        // scheduler setters go through the HSDPA proxy.
        lrsProxy.setDlBandwidth(0, getTxIdTransactional(c), this.getCellCarrierFroId(c), value);
        sendAVC("dlBandwidth", value, c);
    }

    /**
     * Set value for dlFilterProfile
     */
    public void setDlFilterProfile(int value, Coordinator c) throws MoAccessException {
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Only 0 and 1 are accepted, with literal limits instead of interface constants.
        ValidateAttributes.intValueRangeCheck("dlFilterProfile", value, 0, 1, "Carrier");
        lrsProxy.setDlFilterProfile(0, getTxIdTransactional(c), this.getCellCarrierFroId(c), value);
        sendAVC("dlFilterProfile", value, c);
    }

    public void setNumberOfRxBranches(int value, Coordinator c) throws MoAccessException {
    }

    /**
     * Set value for ulBandwidth
     */
    public void setUlBandwidth(int value, Coordinator c) throws MoAccessException {
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("ulBandwidth", value, CarrierMo.UL_BANDWIDTH_MIN_VALUES, CarrierMo.UL_BANDWIDTH_MAX_VALUES,
                "Carrier");
        lrsProxy.setUlBandwidth(0, getTxIdTransactional(c), this.getCellCarrierFroId(c), value);
        sendAVC("ulBandwidth", value, c);
    }

    /**
     * Set value for ulFilterProfile
     */
    public void setUlFilterProfile(int value, Coordinator c) throws MoAccessException {
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Only 0 and 1 are accepted, as for dlFilterProfile.
        ValidateAttributes.intValueRangeCheck("ulFilterProfile", value, 0, 1, "Carrier");
        lrsProxy.setUlFilterProfile(0, getTxIdTransactional(c), this.getCellCarrierFroId(c), value);
        sendAVC("ulFilterProfile", value, c);
    }

    /**
     * Get value for pmSampledUsedDlCodes
     */
    public int getPmSampledUsedDlCodes(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSampledUsedDlCodes()");
        // Only the first element of the scanner value is returned. The scanner must supply at
        // least one element, or the index throws ArrayIndexOutOfBoundsException.
        return getScannerValue("pmSampledUsedDlCodes")[0];
    }

    /**
     * Get value for pmSumUsedDlCodes
     */
    public int getPmSumUsedDlCodes(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSumUsedDlCodes()");
        return getScannerValue("pmSumUsedDlCodes")[0];
    }

    /**
     * Get value for pmTransmittedCarrierPowerW
     */
    public int[] getPmTransmittedCarrierPowerW(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmTransmittedCarrierPowerW()");
        // The full scanner array is returned, not only its first element.
        return getScannerValue("pmTransmittedCarrierPowerW");
    }

    /**
     * Get value for pmTransmittedCarrierPowerWLimit
     */
    public int getPmTransmittedCarrierPowerWLimit(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmTransmittedCarrierPowerWLimit()");
        // Only the first element is used, as for the other single-value counters.
        return getScannerValue("pmTransmittedCarrierPowerWLimit")[0];
    }

    /**
     * Get value for pmUsedDlCodesUtilisation
     */
    public int[] getPmUsedDlCodesUtilisation(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmUsedDlCodesUtilisation()");
        return getScannerValue("pmUsedDlCodesUtilisation");
    }

    public int getHsdpaMcActivityBufferThreshold(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getHsdpaMcActivityBufferThreshold()");
        int cellCarrierFroId = this.getCellCarrierFroId(c);
        // Reads one field from a fresh getCarrierParam response, using the transaction id method
        // of this class rather than ValidateAttributes.
        return chcHsdpaProxy.getCarrierParam(getTxIdNonTransactional(c), 0, cellCarrierFroId).hsdpaMcActivityBufferThreshold;
    }

}
