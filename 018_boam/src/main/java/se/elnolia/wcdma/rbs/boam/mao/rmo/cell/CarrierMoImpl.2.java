package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRemovedException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PcpichMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PschMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RadioLinksMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SschMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.HsDschResourcesMoImpl;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;

/**
 * This class models carriers within a sector.
 */
public class CarrierMoImpl extends BoamManagedObjectWithAlarms implements CarrierMo {

    private final MoScanner pmsScanner;

    /**
     * Validates every attribute before constructing the MO, so any failed check throws and no
     * Carrier is created. The class lock serialises all Carrier creates, not just those under one
     * Sector.
     */
    public static synchronized ManagedObject create(ManagedObject parent, String motypeName, String identity, Coordinator context, AttrList attributes,
            ManagedObject source) throws MoAccessException {
        MessageLog.traceEnter(CarrierMoImpl.class, "create()<---");

        // The transaction and parent checks run before any attribute is read. They reject a bad
        // context or a non-Sector parent before attribute errors are reported.
        ValidateAttributes.checkTransaction(context);
        ValidateAttributes.checkParent(parent, "Sector");
        String userLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional",
                "", 0, 128, "Carrier");

        // The allowed frequency plane ranges are extended with the single value 0.
        final int i = CarrierMo.FREQUENCY_PLANE_MIN_VALUES.length;
        // One slot longer than the shared tables so the last index can hold the extra 0..0 range.
        // The copy loop indexes FREQUENCY_PLANE_MAX_VALUES by the length of
        // FREQUENCY_PLANE_MIN_VALUES, so both tables must be at least that long.
        final int[] freqPlaneMinVal = new int[i + 1];
        final int[] freqPlaneMaxVal = new int[i + 1];
        for (int k = 0; k < i; k++) {
            freqPlaneMinVal[k] = CarrierMo.FREQUENCY_PLANE_MIN_VALUES[k];
            freqPlaneMaxVal[k] = CarrierMo.FREQUENCY_PLANE_MAX_VALUES[k];
        }

        // With this extra pair, 0 is accepted even when the shared tables exclude it. The default
        // of 0 passed below falls only in this range.
        freqPlaneMinVal[i] = 0;
        freqPlaneMaxVal[i] = 0;

        int frequencyPlane = ValidateAttributes.checkAndGetIntAttribute(attributes, "frequencyPlane", "optional",
                0, freqPlaneMinVal, freqPlaneMaxVal, "Carrier");
        int alarmStatus = ValidateAttributes.checkAndGetIntAttribute(attributes, "alarmStatus", "optional",
                0, ALARM_STATUS_MIN_VALUES, ALARM_STATUS_MAX_VALUES, "Carrier");
        boolean cqiAdjustmentOn = ValidateAttributes.checkAndGetBooleanAttribute(attributes, "cqiAdjustmentOn", "optional",
                false, false, true, "Carrier");
        int cqiErrors = ValidateAttributes.checkAndGetIntAttribute(attributes, "cqiErrors", "optional",
                10, CarrierMo.CQI_ERRORS_MIN_VALUES, CarrierMo.CQI_ERRORS_MAX_VALUES, "Carrier");
        // Passing the table range check is not enough. A value that fails this second check is
        // still rejected with ValueOutOfRangeException for the same attribute.
        if (!intResolutionValueRangeCheck(cqiErrors, 5, 15, 100)) {
            throw new ValueOutOfRangeException("cqiErrors", "Carrier");
        }
        int cqiErrorsAbsent = ValidateAttributes.checkAndGetIntAttribute(attributes, "cqiErrorsAbsent", "optional",
                10, CarrierMo.CQI_ERRORS_ABSENT_MIN_VALUES, CarrierMo.CQI_ERRORS_ABSENT_MAX_VALUES, "Carrier");
        // Same additional check and arguments as for cqiErrors, so the two attributes stay under
        // the same constraint.
        if (!intResolutionValueRangeCheck(cqiErrorsAbsent, 5, 15, 100)) {
            throw new ValueOutOfRangeException("cqiErrorsAbsent", "Carrier");
        }
        int hsPowerMargin = ValidateAttributes.checkAndGetIntAttribute(attributes, "hsPowerMargin", "optional",
                2, CarrierMo.HS_POWER_MARGIN_MIN_VALUES, CarrierMo.HS_POWER_MARGIN_MAX_VALUES, "Carrier");
        int hsScchMaxCodePower = ValidateAttributes.checkAndGetIntAttribute(attributes, "hsScchMaxCodePower", "optional",
                -20, CarrierMo.HS_SCCH_MAX_CODE_POWER_MIN_VALUES, CarrierMo.HS_SCCH_MAX_CODE_POWER_MAX_VALUES, "Carrier");
        int queueSelectAlgorithm = ValidateAttributes.checkAndGetIntAttribute(attributes, "queueSelectAlgorithm", "optional",
                0, 0, 5, "Carrier");
        int txGainCalType = ValidateAttributes.checkAndGetIntAttribute(attributes, "txGainCalType", "optional",
                1, 0, 1, "Carrier");
        int txGainCalValue = ValidateAttributes.checkAndGetIntAttribute(attributes, "txGainCalValue", "optional",
                0, CarrierMo.TX_GAIN_CAL_VALUE_MIN_VALUES, CarrierMo.TX_GAIN_CAL_VALUE_MAX_VALUES, "Carrier");

        int hsScchMinCodePower = ValidateAttributes.checkAndGetIntAttribute(attributes, "hsScchMinCodePower", "optional",
                -150, CarrierMo.HS_SCCH_MIN_CODE_POWER_MIN_VALUES, CarrierMo.HS_SCCH_MIN_CODE_POWER_MAX_VALUES,
                "Carrier");
        int qualityCheckPower = ValidateAttributes.checkAndGetIntAttribute(attributes, "qualityCheckPower", "optional",
                0, CarrierMo.QUALITY_CHECK_POWER_MIN_VALUES, CarrierMo.QUALITY_CHECK_POWER_MAX_VALUES,
                "Carrier");
        int airRateTypeSelector = ValidateAttributes.checkAndGetIntAttribute(attributes, "airRateTypeSelector", "optional",
                1, 0, 1,
                "Carrier");

        int schPrioForAbsResSharing = ValidateAttributes.checkAndGetIntAttribute(attributes, "schPrioForAbsResSharing",
                "optional", 15, CarrierMo.SCH_PRIO_FOR_ABS_RES_SHARING_MIN_VALUES,
                CarrierMo.SCH_PRIO_FOR_ABS_RES_SHARING_MAX_VALUES, "Carrier");

        int schCongThreshGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schCongThreshGbr", "optional",
                5, CarrierMo.SCH_CONG_THRESH_GBR_MIN_VALUES, CarrierMo.SCH_CONG_THRESH_GBR_MAX_VALUES, "Carrier");

        int schCongPeriodGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schCongPeriodGbr", "optional",
                50, CarrierMo.SCH_CONG_PERIOD_GBR_MIN_VALUES, CarrierMo.SCH_CONG_PERIOD_GBR_MAX_VALUES, "Carrier");

        int schNoCongThreshGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schNoCongThreshGbr", "optional",
                15, CarrierMo.SCH_NO_CONG_THRESH_GBR_MIN_VALUES, CarrierMo.SCH_NO_CONG_THRESH_GBR_MAX_VALUES,
                "Carrier");

        int schNoCongPeriodGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schNoCongPeriodGbr", "optional",
                25, CarrierMo.SCH_NO_CONG_PERIOD_GBR_MIN_VALUES, CarrierMo.SCH_NO_CONG_PERIOD_GBR_MAX_VALUES,
                "Carrier");

        int schCongThreshNonGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schCongThreshNonGbr", "optional",
                2, CarrierMo.SCH_CONG_THRESH_NON_GBR_MIN_VALUES, CarrierMo.SCH_CONG_THRESH_NON_GBR_MAX_VALUES,
                "Carrier");

        int schPowerDeltaCongGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schPowerDeltaCongGbr", "optional",
                15, CarrierMo.SCH_POWER_DELTA_CONG_GBR_MIN_VALUES, CarrierMo.SCH_POWER_DELTA_CONG_GBR_MAX_VALUES,
                "Carrier");

        int schMinPowerNonGbrHsUsers = ValidateAttributes.checkAndGetIntAttribute(attributes, "schMinPowerNonGbrHsUsers",
                "optional", 0, CarrierMo.SCH_MIN_POWER_NON_GBR_HS_USERS_MIN_VALUES,
                CarrierMo.SCH_MIN_POWER_NON_GBR_HS_USERS_MAX_VALUES, "Carrier");

        // The length argument is 16 here and for schWeight and minBitRate, but 15 for
        // throughputPqxHsFach. Keep each one matched to its own attribute when editing.
        int[] schMaxDelay = ValidateAttributes.checkAndGetIntSeqAttribute(attributes, "schMaxDelay", "optional",
                CarrierMo.SCH_MAX_DELAY_DEF_VALUE, CarrierMo.SCH_MAX_DELAY_MIN_VALUES, CarrierMo.SCH_MAX_DELAY_MAX_VALUES, 16,
                "Carrier");

        int[] schWeight = ValidateAttributes.checkAndGetIntSeqAttribute(attributes, "schWeight", "optional",
                CarrierMo.SCH_WEIGHT_DEF_VALUE, CarrierMo.SCH_WEIGHT_MIN_VALUES, CarrierMo.SCH_WEIGHT_MAX_VALUES, 16,
                "Carrier");

        int numberOfTxBranches = ValidateAttributes.checkAndGetIntAttribute(attributes, "numberOfTxBranches", "optional",
                1, CarrierMo.NUMBER_OF_TX_BRANCHES_MIN_VALUES, CarrierMo.NUMBER_OF_TX_BRANCHES_MAX_VALUES,
                "Carrier");
        int dlBandwidth = ValidateAttributes.checkAndGetIntAttribute(attributes, "dlBandwidth", "optional",
                50, CarrierMo.DL_BANDWIDTH_MIN_VALUES, CarrierMo.DL_BANDWIDTH_MAX_VALUES, "Carrier");
        int ulBandwidth = ValidateAttributes.checkAndGetIntAttribute(attributes, "ulBandwidth", "optional",
                50, CarrierMo.UL_BANDWIDTH_MIN_VALUES, CarrierMo.UL_BANDWIDTH_MAX_VALUES, "Carrier");
        int dlFilterProfile = ValidateAttributes.checkAndGetIntAttribute(attributes, "dlFilterProfile", "optional",
                0, 0, 1, "Carrier");
        int ulFilterProfile = ValidateAttributes.checkAndGetIntAttribute(attributes, "ulFilterProfile", "optional",
                0, 0, 1, "Carrier");

        int extraHsScchPowerForSrbOnHsdpa = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraHsScchPowerForSrbOnHsdpa",
                "optional", 0, CarrierMo.EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES,
                CarrierMo.EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES, "Carrier");

        int extraPowerForSrbOnHsdpa = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraPowerForSrbOnHsdpa",
                "optional", 0, CarrierMo.EXTRA_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES,
                CarrierMo.EXTRA_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES, "Carrier");

        int[] minBitRate = ValidateAttributes.checkAndGetIntSeqAttribute(attributes, "minBitRate", "optional",
                CarrierMo.MIN_BIT_RATE_DEF_VALUE, CarrierMo.MIN_BIT_RATE_MIN_VALUES, CarrierMo.MIN_BIT_RATE_MAX_VALUES, 16,
                "Carrier");

        int minBitRateMinCqi = ValidateAttributes.checkAndGetIntAttribute(attributes, "minBitRateMinCqi", "optional",
                8, CarrierMo.MIN_BIT_RATE_MIN_CQI_MIN_VALUES, CarrierMo.MIN_BIT_RATE_MIN_CQI_MAX_VALUES, "Carrier");

        int defaultCqiHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "defaultCqiHsFach", "optional",
                1, CarrierMo.DEFAULT_CQI_HS_FACH_MIN_VALUES, CarrierMo.DEFAULT_CQI_HS_FACH_MAX_VALUES, "Carrier");

        int extraCompForSigHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraCompForSigHsFach", "optional",
                10, CarrierMo.EXTRA_COMP_FOR_SIG_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_COMP_FOR_SIG_HS_FACH_MAX_VALUES,
                "Carrier");

        int extraCompHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraCompHsFach", "optional",
                40, CarrierMo.EXTRA_COMP_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_COMP_HS_FACH_MAX_VALUES, "Carrier");

        int extraHsScchCompForSigHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraHsScchCompForSigHsFach",
                "optional", 10, CarrierMo.EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MIN_VALUES,
                CarrierMo.EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MAX_VALUES, "Carrier");

        int extraHsScchCompHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraHsScchCompHsFach", "optional",
                40, CarrierMo.EXTRA_HS_SCCH_COMP_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_HS_SCCH_COMP_HS_FACH_MAX_VALUES,
                "Carrier");

        int[] throughputPqxHsFach = ValidateAttributes.checkAndGetIntSeqAttribute(attributes, "throughputPqxHsFach", "optional",
                CarrierMo.THROUGHPUT_PQX_HS_FACH_DEF_VALUE, CarrierMo.THROUGHPUT_PQX_HS_FACH_MIN_VALUES, CarrierMo.THROUGHPUT_PQX_HS_FACH_MAX_VALUES,
                15, "Carrier");
        int extraCompEnhUeDrx = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraCompEnhUeDrx", "optional",
                10, CarrierMo.EXTRA_COMP_ENH_UE_DRX_MIN_VALUES, CarrierMo.EXTRA_COMP_ENH_UE_DRX_MAX_VALUES,
                "Carrier");

        int extraHsScchCompEnhUeDrx = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraHsScchCompEnhUeDrx", "optional",
                10, CarrierMo.EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MIN_VALUES,
                CarrierMo.EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MAX_VALUES, "Carrier");

        int chQualOffset = ValidateAttributes.checkAndGetIntAttribute(attributes, "chQualOffset", "optional",
                14, CarrierMo.CH_QUAL_OFFSET_MIN_VALUES, CarrierMo.CH_QUAL_OFFSET_MAX_VALUES, "Carrier");

        // Runs only after every attribute above has been read, and before construction. New
        // attributes should be read above this call.
        ValidateAttributes.checkOtherAttributes(attributes, "Carrier");

        // The argument order must match the constructor's parameter list exactly. Many
        // neighbouring parameters are plain ints, so a swap still compiles.
        ManagedObject createdMo = new CarrierMoImpl(parent, motypeName, identity, context, userLabel, frequencyPlane, alarmStatus, txGainCalType,
                txGainCalValue, cqiAdjustmentOn, cqiErrors, cqiErrorsAbsent, hsPowerMargin, hsScchMaxCodePower, queueSelectAlgorithm, hsScchMinCodePower,
                qualityCheckPower, airRateTypeSelector, schPrioForAbsResSharing, schCongThreshGbr, schCongPeriodGbr, schNoCongThreshGbr,
                schNoCongPeriodGbr, schCongThreshNonGbr, schPowerDeltaCongGbr, schMinPowerNonGbrHsUsers, schMaxDelay, schWeight, numberOfTxBranches,
                dlBandwidth, ulBandwidth, dlFilterProfile, ulFilterProfile, extraHsScchPowerForSrbOnHsdpa, extraPowerForSrbOnHsdpa, minBitRate,
                minBitRateMinCqi, defaultCqiHsFach, extraCompForSigHsFach, extraCompHsFach, extraHsScchCompForSigHsFach, extraHsScchCompHsFach,
                throughputPqxHsFach, extraCompEnhUeDrx, extraHsScchCompEnhUeDrx, chQualOffset);
        return createdMo;
    }

    public void delete(Coordinator context) throws MoAccessException, MoRemovedException, UndeletableMoException {
        MessageLog.traceEnter(getClass(), "delete()");
        // Both refusal checks come before any child is touched. A refused delete therefore leaves
        // the Carrier and its children unchanged.
        if (isReserved(context)) {
            MessageLog.trace(2, getClass(), "This MO is reserved and can not be deleted.");
            throw new UndeletableMoException(this);
        }
        // The cast relies on create() having accepted only a Sector parent through checkParent.
        SectorMo sector = (SectorMo) getParent();
        if (sector.isSectorInitialized(context)) {
            MessageLog.trace(2, getClass(), "This MO has a parent Sector that is initialized and thus cannot be deleted.");
            throw new UndeletableMoException(this);
        }

        // Channel children are removed before the Carrier itself. Each reference can be null, and
        // a missing child is skipped rather than treated as an error.
        ManagedObject childMO;
        childMO = getPcpichRef(context);
        if (childMO != null) {
            ((PcpichMo) childMO).delete(context);
        }
        childMO = getPschRef(context);
        if (childMO != null) {
            ((PschMo) childMO).delete(context);
        }
        childMO = getSschRef(context);
        if (childMO != null) {
            ((SschMo) childMO).delete(context);
        }
        childMO = getRadioLinksRef(context);
        if (childMO != null) {
            RadioLinksMo radioLinks = ((RadioLinksMo) childMO);
            // Unlike the other children, RadioLinks is told the type of the MO that is deleting
            // it.
            radioLinks.delete(context, getType());
        }

        // The scanner reference may be null, so it is only deleted when present.
        if (pmsScanner != null) {
            pmsScanner.delete(context);
        }

        // Runs after the child MOs and scanner are gone and before the HS-DSCH resources are
        // removed.
        lrsDeleteCarrier(context);
        // The HS-DSCH resources child is found by scanning the children, not through a reference
        // getter like the channels above.
        HsDschResourcesMoImpl hsDschDeResMo = getHsDschResMoIfIsInPlace(context);
        if (hsDschDeResMo != null) {
            hsDschDeResMo.sysDelete(context);
        }
        // Observers are dropped before the framework delete, which is the final step.
        removeObservers(context);
        super.delete(context);
        MessageLog.trace(1, getClass(), "Mo is Deleted");
    }

    /**
     * Walks all children and returns the last HsDschResourcesMoImpl found, or null when there is
     * none. If several exist, only the last one is returned.
     */
    private HsDschResourcesMoImpl getHsDschResMoIfIsInPlace(Coordinator context) {
        MessageLog.traceEnter(getClass(), "getHsDschResMoIfIsInPlace()");
        HsDschResourcesMoImpl result = null;
        MoIterator iter = getChildren();
        while (iter.hasMoreElements()) {
            Object child = iter.nextElement();
            if (child instanceof HsDschResourcesMoImpl) {
                result = (HsDschResourcesMoImpl) child;
            }
        }
        return result;
    }
}
