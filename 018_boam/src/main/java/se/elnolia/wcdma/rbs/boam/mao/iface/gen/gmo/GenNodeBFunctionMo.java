/*
 * Declares the NodeBFunction MO's attribute contract: a user label, MP overload protection
 * settings, timing and EUL rate parameters, and a long run of feature states, license states and
 * license capacities. Beside the accessors it publishes value bounds as MIN and MAX arrays that
 * pair index by index, so entry i of both arrays forms one allowed range; most attributes have a
 * single range. Feature states come with getters and setters, but license states and capacities
 * only have getters, so licensing is read here and never written. Every accessor takes a
 * Coordinator and can throw MoAccessException.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Attribute contract for the NodeBFunction managed object, the root of the RBS's radio network
 * MOs.
 */
public interface GenNodeBFunctionMo extends ManagedObject {

    /**
     * Type Name
     */
    public static final String TYPE_NAME = "NodeBFunction";

    /**
     * @return the user label
     */
    String getUserLabel(Coordinator coordinator) throws MoAccessException;

    /** Highest values of the attribute (MimNodeBFunction BERALLOWED). */
    int[] BER_ALLOWED_MAX_VALUES = { 100 };

    /**
     * Upper bound of ulGraceTimeLeft; with the lowest value below it, the allowed range is -1 to
     * 180, so the attribute can go negative.
     */
    int[] UL_GRACE_TIME_LEFT_MAX_VALUES = { 180 };

    /**
     * Lowest ulGraceTimeLeft value, -1, the only bound in this interface that lies below zero.
     */
    int[] UL_GRACE_TIME_LEFT_MIN_VALUES = { -1 };
    /** Lowest values of the attribute (MimNodeBFunction BERALLOWED). */
    int[] BER_ALLOWED_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction DLLICFRACTBBPOOL2). */
    int[] DL_LIC_FRACT_BB_POOL2_MAX_VALUES = { 100 };
    /** Lowest values of the attribute (MimNodeBFunction DLLICFRACTBBPOOL2). */
    int[] DL_LIC_FRACT_BB_POOL2_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction EUL2MSFIRSTSCHEDSTEP). */
    int[] EUL2MS_FIRST_SCHED_STEP_MAX_VALUES = { 20, 160 };
    /** Lowest values of the attribute (MimNodeBFunction EUL2MSFIRSTSCHEDSTEP). */
    int[] EUL2MS_FIRST_SCHED_STEP_MIN_VALUES = { 20, 160 };
    /** Highest values of the attribute (MimNodeBFunction EULDCHMAXALLOWEDSCHRATE). */
    int[] EUL_DCH_MAX_ALLOWED_SCH_RATE_MAX_VALUES = { 3200 };
    /** Lowest values of the attribute (MimNodeBFunction EULDCHMAXALLOWEDSCHRATE). */
    int[] EUL_DCH_MAX_ALLOWED_SCH_RATE_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction EULLOWRATE). */
    int[] EUL_LOW_RATE_MAX_VALUES = { 6016 };
    /** Lowest values of the attribute (MimNodeBFunction EULLOWRATE). */
    int[] EUL_LOW_RATE_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction EULMAXALLOWEDSCHRATE). */
    int[] EUL_MAX_ALLOWED_SCH_RATE_MAX_VALUES = { 6016 };
    /** Lowest values of the attribute (MimNodeBFunction EULMAXALLOWEDSCHRATE). */
    int[] EUL_MAX_ALLOWED_SCH_RATE_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction EULMAXSHORATE). */
    int[] EUL_MAX_SHO_RATE_MAX_VALUES = { 6016 };
    /** Lowest values of the attribute (MimNodeBFunction EULMAXSHORATE). */
    int[] EUL_MAX_SHO_RATE_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction EULNONSERVHWRATE). */
    int[] EUL_NON_SERV_HW_RATE_MAX_VALUES = { 5760 };
    /** Lowest values of the attribute (MimNodeBFunction EULNONSERVHWRATE). */
    int[] EUL_NON_SERV_HW_RATE_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction EULNORESCHUSERS). */
    int[] EUL_NO_RESCH_USERS_MAX_VALUES = { 32 };
    /** Lowest values of the attribute (MimNodeBFunction EULNORESCHUSERS). */
    int[] EUL_NO_RESCH_USERS_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction EULSCHEDULINGWEIGHT). */
    int[] EUL_SCHEDULING_WEIGHT_MAX_VALUES = { 10000, 65534 };
    /** Lowest values of the attribute (MimNodeBFunction EULSCHEDULINGWEIGHT). */
    int[] EUL_SCHEDULING_WEIGHT_MIN_VALUES = { 1, 65534 };
    /** Highest values of the attribute (MimNodeBFunction EULTARGETRATE). */
    int[] EUL_TARGET_RATE_MAX_VALUES = { 6016 };
    /** Lowest values of the attribute (MimNodeBFunction EULTARGETRATE). */
    int[] EUL_TARGET_RATE_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction MPOVERLOADPROTSUPINTERVAL). */
    int[] MP_OVERLOAD_PROT_SUP_INTERVAL_MAX_VALUES = { 20000 };
    /** Lowest values of the attribute (MimNodeBFunction MPOVERLOADPROTSUPINTERVAL). */
    int[] MP_OVERLOAD_PROT_SUP_INTERVAL_MIN_VALUES = { 50 };
    /** Highest values of the attribute (MimNodeBFunction MPOVERLOADPROTSUPTIME). */
    int[] MP_OVERLOAD_PROT_SUP_TIME_MAX_VALUES = { 5000 };
    /** Lowest values of the attribute (MimNodeBFunction MPOVERLOADPROTSUPTIME). */
    int[] MP_OVERLOAD_PROT_SUP_TIME_MIN_VALUES = { 10 };
    /** Highest values of the attribute (MimNodeBFunction NBAPDSCP). */
    int[] NBAP_DSCP_MAX_VALUES = { 63 };
    /** Lowest values of the attribute (MimNodeBFunction NBAPDSCP). */
    int[] NBAP_DSCP_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction NOOFSTEPS1STSTAGE). */
    int[] NO_OF_STEPS1ST_STAGE_MAX_VALUES = { 20 };
    /** Lowest values of the attribute (MimNodeBFunction NOOFSTEPS1STSTAGE). */
    int[] NO_OF_STEPS1ST_STAGE_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction NOOFSTEPS2NDSTAGE). */
    int[] NO_OF_STEPS2ND_STAGE_MAX_VALUES = { 20 };
    /** Lowest values of the attribute (MimNodeBFunction NOOFSTEPS2NDSTAGE). */
    int[] NO_OF_STEPS2ND_STAGE_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction ORTHLOSSCOMP). */
    int[] ORTH_LOSS_COMP_MAX_VALUES = { 30 };
    /** Lowest values of the attribute (MimNodeBFunction ORTHLOSSCOMP). */
    int[] ORTH_LOSS_COMP_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction STEPDURATION1STSTAGE). */
    int[] STEP_DURATION1ST_STAGE_MAX_VALUES = { 160 };
    /** Lowest values of the attribute (MimNodeBFunction STEPDURATION1STSTAGE). */
    int[] STEP_DURATION1ST_STAGE_MIN_VALUES = { 1 };
    /** Highest values of the attribute (MimNodeBFunction STEPDURATION2NDSTAGE). */
    int[] STEP_DURATION2ND_STAGE_MAX_VALUES = { 720 };
    /** Lowest values of the attribute (MimNodeBFunction STEPDURATION2NDSTAGE). */
    int[] STEP_DURATION2ND_STAGE_MIN_VALUES = { 1 };
    /** Highest values of the attribute (MimNodeBFunction STEPSIZE1STSTAGE). */
    int[] STEP_SIZE1ST_STAGE_MAX_VALUES = { 80 };
    /** Lowest values of the attribute (MimNodeBFunction STEPSIZE1STSTAGE). */
    int[] STEP_SIZE1ST_STAGE_MIN_VALUES = { 4 };
    /** Highest values of the attribute (MimNodeBFunction STEPSIZE2NDSTAGE). */
    int[] STEP_SIZE2ND_STAGE_MAX_VALUES = { 80 };
    /** Lowest values of the attribute (MimNodeBFunction STEPSIZE2NDSTAGE). */
    int[] STEP_SIZE2ND_STAGE_MIN_VALUES = { 4 };
    /** Highest values of the attribute (MimNodeBFunction TOAECCH). */
    int[] TOAE_CCH_MAX_VALUES = { 200 };
    /** Lowest values of the attribute (MimNodeBFunction TOAECCH). */
    int[] TOAE_CCH_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction TOAEDCH). */
    int[] TOAE_DCH_MAX_VALUES = { 200 };
    /** Lowest values of the attribute (MimNodeBFunction TOAEDCH). */
    int[] TOAE_DCH_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction ULLICFRACTBBPOOL2). */
    int[] UL_LIC_FRACT_BB_POOL2_MAX_VALUES = { 100 };
    /** Lowest values of the attribute (MimNodeBFunction ULLICFRACTBBPOOL2). */
    int[] UL_LIC_FRACT_BB_POOL2_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction WIDESEARCHTIMERIFHO). */
    int[] WIDE_SEARCH_TIMER_IFHO_MAX_VALUES = { 255 };
    /** Lowest values of the attribute (MimNodeBFunction WIDESEARCHTIMERIFHO). */
    int[] WIDE_SEARCH_TIMER_IFHO_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction WIDESEARCHTIMERINIT). */
    int[] WIDE_SEARCH_TIMER_INIT_MAX_VALUES = { 255 };
    /** Lowest values of the attribute (MimNodeBFunction WIDESEARCHTIMERINIT). */
    int[] WIDE_SEARCH_TIMER_INIT_MIN_VALUES = { 0 };
    /** Highest values of the attribute (MimNodeBFunction WIDESEARCHTIMER). */
    int[] WIDE_SEARCH_TIMER_MAX_VALUES = { 255 };
    /** Lowest values of the attribute (MimNodeBFunction WIDESEARCHTIMER). */
    int[] WIDE_SEARCH_TIMER_MIN_VALUES = { 0 };
    /** Default of branchDiffAbsTime, a sequence: none (MimNodeBFunction gives no default). */
    int[] BRANCH_DIFF_ABS_TIME_DEF_VALUE = {};
    /** Default of branchDiffMeasTime, a sequence: none (MimNodeBFunction gives no default). */
    int[] BRANCH_DIFF_MEAS_TIME_DEF_VALUE = {};
    /**
     * Values of the spare parameters (system constants 1000 to 1009) when they cannot be read: 0,
     * as MimNodeBFunction gives no default.
     */
    int[] SPARE_DEF_VALUE = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * Write side of getUserLabel, which is declared near the top of the interface.
     */
    public void setUserLabel(String value, Coordinator c) throws MoAccessException;
    /**
     * Boolean switch that shares the MpOverloadProt prefix with the interval and time attributes
     * below.
     */
    public boolean getMpOverloadProtectionIsActive(Coordinator c) throws MoAccessException;
    public void setMpOverloadProtectionIsActive(boolean value, Coordinator c) throws MoAccessException;
    /**
     * Bounded 50 to 20000 by the MP_OVERLOAD_PROT_SUP_INTERVAL MIN and MAX arrays.
     */
    public int getMpOverloadProtSupInterval(Coordinator c) throws MoAccessException;
    public void setMpOverloadProtSupInterval(int value, Coordinator c) throws MoAccessException;
    /**
     * Bounded 10 to 5000 by the MP_OVERLOAD_PROT_SUP_TIME arrays; these bounds do not relate time
     * to interval, so a time of 5000 with an interval of 50 passes both.
     */
    public int getMpOverloadProtSupTime(Coordinator c) throws MoAccessException;
    public void setMpOverloadProtSupTime(int value, Coordinator c) throws MoAccessException;
    /**
     * toaeDch accepts 0 to 200 under the TOAE_DCH bounds; the setter takes the value first and the
     * Coordinator last, like every setter here.
     */
    public void setToaeDch(int toAEDch, Coordinator c) throws MoAccessException;
    public int getToaeDch(Coordinator c) throws MoAccessException;
    /**
     * toaeCch has the same 0 to 200 range as toaeDch.
     */
    public void setToaeCch(int toaeCch, Coordinator c) throws MoAccessException;
    public int getToaeCch(Coordinator c) throws MoAccessException;
    /**
     * Read-only here; the BER_ALLOWED bounds limit it to 0 to 100.
     */
    public int getBerAllowed(Coordinator c) throws MoAccessException;
    /**
     * Read-only here and bounded 0 to 255; wideSearchTimerIfho and wideSearchTimerInit share that
     * range and, unlike this one, have setters at the end of the interface.
     */
    public int getWideSearchTimer(Coordinator c) throws MoAccessException;
    public int getRbsActivationClockStatus(Coordinator c) throws MoAccessException;
    /**
     * License states are plain int codes with getters only; where a feature of the same name
     * exists, its feature state is the settable attribute.
     */
    public int getLicenseStateMimo(Coordinator c) throws MoAccessException;
    public int getLicenseStateNumEulUsers(Coordinator c) throws MoAccessException;
    public int getLicenseStateNumHsPdschCodes(Coordinator c) throws MoAccessException;
    public int getLicenseStateNumHsdpaUsers(Coordinator c) throws MoAccessException;
    /**
     * Write-only in this interface: no getFeatureStateGrake is declared.
     */
    public void setFeatureStateGrake(int value, Coordinator c) throws MoAccessException;
    /**
     * Feature state getter for 64Qam; its setter is setFeatureState64Qam and its license is read
     * through getLicenseState64Qam.
     */
    public int getFeatureState64Qam(Coordinator c) throws MoAccessException;
    public int getFeatureStateDlPowerControlEul(Coordinator c) throws MoAccessException;
    public int getFeatureStateMbmsIubEfficiency(Coordinator c) throws MoAccessException;
    /**
     * License capacities are int values and read-only, like the license states that follow.
     */
    public int getLicenseCapacityNum40WPowerAmplifiers(Coordinator c) throws MoAccessException;
    public int getLicenseCapacityNum60WPowerAmplifiers(Coordinator c) throws MoAccessException;
    public int getLicenseCapacityNumCarriers(Coordinator c) throws MoAccessException;
    public int getLicenseState64Qam(Coordinator c) throws MoAccessException;
    public int getLicenseStateDlPowerControlEul(Coordinator c) throws MoAccessException;
    public int getLicenseStateMbmsIubEfficiency(Coordinator c) throws MoAccessException;
    /**
     * Each capacity here has a license state with the same suffix, for example
     * getLicenseCapacityNumCarriers and getLicenseStateNumCarriers.
     */
    public int getLicenseStateNum40WPowerAmplifiers(Coordinator c) throws MoAccessException;
    public int getLicenseStateNum60WPowerAmplifiers(Coordinator c) throws MoAccessException;
    public int getLicenseStateNumCarriers(Coordinator c) throws MoAccessException;
    /**
     * Setters for the 64Qam, DlPowerControlEul and MbmsIubEfficiency feature states read above.
     */
    public void setFeatureState64Qam(int value, Coordinator c) throws MoAccessException;
    public void setFeatureStateDlPowerControlEul(int value, Coordinator c) throws MoAccessException;
    public void setFeatureStateMbmsIubEfficiency(int value, Coordinator c) throws MoAccessException;
    /**
     * 16Qam and HsdpaFlexibleScheduler feature states; their setters follow after the license
     * states.
     */
    public int getFeatureState16Qam(Coordinator c) throws MoAccessException;
    public int getFeatureStateHsdpaFlexibleScheduler(Coordinator c) throws MoAccessException;
    public int getLicenseState16Qam(Coordinator c) throws MoAccessException;
    public int getLicenseStateEnhancedUplinkIntroduction(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaDynamicCodeAllocation(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaFlexibleScheduler(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaIncrementalRedundancy(Coordinator c) throws MoAccessException;
    public void setFeatureState16Qam(int value, Coordinator c) throws MoAccessException;
    public void setFeatureStateHsdpaFlexibleScheduler(int value, Coordinator c) throws MoAccessException;
    /**
     * Available channel elements, downlink and uplink, are read-only; the license capacity and
     * license state for each direction follow.
     */
    public int getAvailableRbsChannelElementsDownlink(Coordinator c) throws MoAccessException;
    public int getAvailableRbsChannelElementsUplink(Coordinator c) throws MoAccessException;
    /**
     * eulMaxAllowedSchRate is bounded 0 to 6016; its setter comes a few lines below, after the
     * channel element license getters.
     */
    public int getEulMaxAllowedSchRate(Coordinator c) throws MoAccessException;
    public int getLicenseCapacityRbsChannelElementsDownlink(Coordinator c) throws MoAccessException;
    public int getLicenseCapacityRbsChannelElementsUplink(Coordinator c) throws MoAccessException;
    public int getLicenseStateRbsChannelElementsDownlink(Coordinator c) throws MoAccessException;
    public int getLicenseStateRbsChannelElementsUplink(Coordinator c) throws MoAccessException;
    /**
     * Write side of getEulMaxAllowedSchRate; values outside 0 to 6016 fall outside the
     * EUL_MAX_ALLOWED_SCH_RATE bounds.
     */
    public void setEulMaxAllowedSchRate(int value, Coordinator c) throws MoAccessException;
    /**
     * Read-only license states; of these three, only HsdpaImprovedLinkAdaptation also has a
     * feature state on this MO.
     */
    public int getLicenseState4wayRxDiversity(Coordinator c) throws MoAccessException;
    public int getLicenseStateConfigurableCarrierBandwidth(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaImprovedLinkAdaptation(Coordinator c) throws MoAccessException;
    public int getFeatureStateHsdpaImprovedLinkAdaptation(Coordinator c) throws MoAccessException;
    public void setFeatureStateHsdpaImprovedLinkAdaptation(int value, Coordinator c) throws MoAccessException;
    /**
     * License states with no feature state on this MO; FDpchSrbOnHsdpa, HsdpaMc and
     * HsdpaMcInactCtrl have their feature states on RbsLocalCell instead.
     */
    public int getLicenseStateRttPositioning(Coordinator c) throws MoAccessException;
    public int getLicenseStateFDpchSrbOnHsdpa(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaMc(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaMcInactCtrl(Coordinator c) throws MoAccessException;
    /**
     * RetCascading has the full set here: feature getter, license getter and feature setter.
     */
    public int getFeatureStateRetCascading(Coordinator c) throws MoAccessException;
    public int getLicenseStateRetCascading(Coordinator c) throws MoAccessException;
    public void setFeatureStateRetCascading(int value, Coordinator c) throws MoAccessException;
    /**
     * Same get, get, set pattern as RetCascading, for PerHarqProcessGrant.
     */
    public int getLicenseStatePerHarqProcessGrant(Coordinator c) throws MoAccessException;
    public int getFeatureStatePerHarqProcessGrant(Coordinator c) throws MoAccessException;
    public void setFeatureStatePerHarqProcessGrant(int value, Coordinator c) throws MoAccessException;
    /**
     * Only 20 or 160 are allowed: the MIN and MAX arrays are both {20, 160}, so pairing them by
     * index gives the ranges 20 to 20 and 160 to 160.
     */
    public int getEul2msFirstSchedStep(Coordinator c) throws MoAccessException;
    /**
     * A value such as 80 lies between the lowest minimum and the highest maximum yet inside
     * neither range, so checking only those two ends would let it through.
     */
    public void setEul2msFirstSchedStep(int value, Coordinator c) throws MoAccessException;
    /**
     * Read-only; the Cpc feature state is on RbsLocalCell, beside getCpcCapability.
     */
    public int getLicenseStateCpc(Coordinator c) throws MoAccessException;
    /**
     * DualTmaSupport and HsdpaMinBitRate each have feature and license getters; the two feature
     * setters follow.
     */
    public int getFeatureStateDualTmaSupport(Coordinator c) throws MoAccessException;
    public int getFeatureStateHsdpaMinBitRate(Coordinator c) throws MoAccessException;
    public int getLicenseStateDualTmaSupport(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaMinBitRate(Coordinator c) throws MoAccessException;
    public void setFeatureStateDualTmaSupport(int value, Coordinator c) throws MoAccessException;
    public void setFeatureStateHsdpaMinBitRate(int value, Coordinator c) throws MoAccessException;
    /**
     * A feature state with a getter and setter but no license state getter in this interface.
     */
    public int getFeatureStateIncrNumHsCodes(Coordinator c) throws MoAccessException;
    public void setFeatureStateIncrNumHsCodes(int value, Coordinator c) throws MoAccessException;
    /**
     * The reverse case: EulForLargeRbsConfig has a feature setter and a license getter but no
     * feature getter here.
     */
    public void setFeatureStateEulForLargeRbsConfig(int value, Coordinator c) throws MoAccessException;
    public int getLicenseStateEulForLargeRbsConfig(Coordinator c) throws MoAccessException;
    /**
     * Boolean attribute with a get and set pair, unlike the int-coded states around it.
     */
    public boolean getSupportSystemAvailable(Coordinator c) throws MoAccessException;
    public void setSupportSystemAvailable(boolean value, Coordinator c) throws MoAccessException;
    /**
     * License states for 64QamMimo and HsdpaMcMimo; their feature states are on RbsLocalCell.
     */
    public int getLicenseState64QamMimo(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaMcMimo(Coordinator c) throws MoAccessException;
    /**
     * eulDchMaxAllowedSchRate is bounded 0 to 3200, a lower ceiling than the 6016 of
     * eulMaxAllowedSchRate.
     */
    public int getEulDchMaxAllowedSchRate(Coordinator c) throws MoAccessException;
    public void setEulDchMaxAllowedSchRate(int value, Coordinator c) throws MoAccessException;
    /**
     * HsFach and HsdpaDbMc license states; their feature setters are on RbsLocalCell as
     * setFeatureStateHsFach and setFeatureStateHsdpaDbMc.
     */
    public int getLicenseStateHsFach(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaDbMc(Coordinator c) throws MoAccessException;
    /**
     * DchEulBalancing and EnhUeDrx are licensed here and have their feature states on
     * RbsLocalCell.
     */
    public int getLicenseStateDchEulBalancing(Coordinator c) throws MoAccessException;
    public int getLicenseStateEnhUeDrx(Coordinator c) throws MoAccessException;
    /**
     * AbsoluteTimeSynch has a feature state but no license state here; MixedMode has both.
     */
    public int getFeatureStateAbsoluteTimeSynch(Coordinator c) throws MoAccessException;
    public int getFeatureStateMixedMode(Coordinator c) throws MoAccessException;
    public int getLicenseStateMixedMode(Coordinator c) throws MoAccessException;
    public void setFeatureStateAbsoluteTimeSynch(int value, Coordinator c) throws MoAccessException;
    public void setFeatureStateMixedMode(int value, Coordinator c) throws MoAccessException;
    /**
     * HsdpaRbrQosProfiling has feature getter, license getter and feature setter; EulTdScheduling
     * and ImprovedLayer2 are license-only.
     */
    public int getFeatureStateHsdpaRbrQosProfiling(Coordinator c) throws MoAccessException;
    public int getLicenseStateEulTdScheduling(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsdpaRbrQosProfiling(Coordinator c) throws MoAccessException;
    public int getLicenseStateImprovedLayer2(Coordinator c) throws MoAccessException;
    public void setFeatureStateHsdpaRbrQosProfiling(int value, Coordinator c) throws MoAccessException;
    /**
     * EulDynRot is licensed here; its feature state and the EulDynRotRange struct are on
     * RbsLocalCell.
     */
    public int getLicenseStateEulDynRot(Coordinator c) throws MoAccessException;
    /**
     * HsAqmCongCtrl follows the get, get, set pattern.
     */
    public int getFeatureStateHsAqmCongCtrl(Coordinator c) throws MoAccessException;
    public int getLicenseStateHsAqmCongCtrl(Coordinator c) throws MoAccessException;
    public void setFeatureStateHsAqmCongCtrl(int value, Coordinator c) throws MoAccessException;
    /**
     * Read-only int; no bounds for it are published above.
     */
    public int getGracePeriodLength(Coordinator c) throws MoAccessException;
    /**
     * The only array-valued NodeBFunction attribute with a setter; the fallback SPARE_DEF_VALUE
     * has ten entries.
     */
    public int[] getSpare(Coordinator c) throws MoAccessException;
    /**
     * Bounded 0 to 255 by the WIDE_SEARCH_TIMER_IFHO arrays.
     */
    public int getWideSearchTimerIfho(Coordinator c) throws MoAccessException;
    /**
     * Bounded 0 to 255 by the WIDE_SEARCH_TIMER_INIT arrays, the same range as wideSearchTimer.
     */
    public int getWideSearchTimerInit(Coordinator c) throws MoAccessException;
    /**
     * Writes the whole spare array in one call; no per-index setter is declared.
     */
    public void setSpare(int[] value, Coordinator c) throws MoAccessException;
    /**
     * Setters for the two wide search timers read above; the plain wideSearchTimer has no setter
     * here.
     */
    public void setWideSearchTimerIfho(int value, Coordinator c) throws MoAccessException;
    public void setWideSearchTimerInit(int value, Coordinator c) throws MoAccessException;
}
