/*
 * Plain data holder for a set of license and feature states, one int each, with no behavior of its
 * own. Values enter either field by field through the public fields or all at once through the
 * 29-argument constructor, and nothing here checks or interprets them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Some capabilities have both a licenseState and a featureState field, while others, such as
 * HsdpaMc, HsFach or EulDynRot, have only a licenseState field, so code that pairs the two must
 * not assume each license has a matching feature field.
 */
public class ChcLicenseFeatureInfoT {
    /**
     * Where a capability has both states, its license state field comes first and its feature
     * state field follows, and the full constructor mirrors this declaration order exactly.
     */
    public int licenseStateDualStackIub;
    public int featureStateDualStackIub;
    public int licenseStateEul2msTti;
    public int featureStateEul2msTti;
    public int licenseStateEulGrake;
    public int featureStateEulGrake;
    public int licenseStateMbmsIubEfficiency;
    public int featureStateMbmsIubEfficiency;
    public int licenseStateHsdpaDynamicCodeAllocation;
    public int licenseStateEnhancedUplinkIntroduction;
    public int licenseStateHsdpaMc;
    public int licenseStateEul2BasebandPools;
    public int featureStateEul2BasebandPools;
    public int licenseStateIncrNumHsCodes;
    public int featureStateIncrNumHsCodes;
    public int licenseStateHsdpaMcMimo;
    public int licenseStateHsFach;
    public int licenseStateHsdpaDbMc;
    public int licenseStateDchEulBalancing;
    public int licenseStateEnhUeDrx;
    public int licenseStateMixedMode;
    public int featureStateMixedMode;
    public int licenseStateHsdpaRbrQosProfiling;
    public int featureStateHsdpaRbrQosProfiling;
    public int licenseStateImprovedLayer2;
    public int licenseStateEulTdScheduling;
    public int licenseStateEulDynRot;
    public int licenseStateHsAqmCongCtrl;
    public int featureStateHsAqmCongCtrl;

    /**
     * Leaves every state field at zero, Java's default for int, and callers then set the fields
     * they need.
     */
    public ChcLicenseFeatureInfoT() {
    }

    /**
     * Takes all 29 states by position, in the exact order the fields are declared. Because every
     * parameter is an int, swapping two arguments compiles without warning and stores a state
     * under the wrong name. Any added field must go in at the same position in the field list,
     * this parameter list and the assignments.
     */
    public ChcLicenseFeatureInfoT(final int licenseStateDualStackIub, final int featureStateDualStackIub, final int licenseStateEul2msTti, final int featureStateEul2msTti, final int licenseStateEulGrake, final int featureStateEulGrake, final int licenseStateMbmsIubEfficiency, final int featureStateMbmsIubEfficiency,
                                  final int licenseStateHsdpaDynamicCodeAllocation, final int licenseStateEnhancedUplinkIntroduction, final int licenseStateHsdpaMc, final int licenseStateEul2BasebandPools, final int featureStateEul2BasebandPools, final int licenseStateIncrNumHsCodes, final int featureStateIncrNumHsCodes,
                                  final int licenseStateHsdpaMcMimo, final int licenseStateHsFach, final int licenseStateHsdpaDbMc, final int licenseStateDchEulBalancing, final int licenseStateEnhUeDrx, final int licenseStateMixedMode, final int featureStateMixedMode,
                                  final int licenseStateHsdpaRbrQosProfiling, final int featureStateHsdpaRbrQosProfiling, final int licenseStateImprovedLayer2, final int licenseStateEulTdScheduling, final int licenseStateEulDynRot, final int licenseStateHsAqmCongCtrl, final int featureStateHsAqmCongCtrl) {
        // Each assignment copies one argument into its same-named field with no range check, so
        // zero, negative or unknown codes are stored as given.
        this.licenseStateDualStackIub = licenseStateDualStackIub;
        this.featureStateDualStackIub = featureStateDualStackIub;
        this.licenseStateEul2msTti = licenseStateEul2msTti;
        this.featureStateEul2msTti = featureStateEul2msTti;
        this.licenseStateEulGrake = licenseStateEulGrake;
        this.featureStateEulGrake = featureStateEulGrake;
        this.licenseStateMbmsIubEfficiency = licenseStateMbmsIubEfficiency;
        this.featureStateMbmsIubEfficiency = featureStateMbmsIubEfficiency;
        this.licenseStateHsdpaDynamicCodeAllocation = licenseStateHsdpaDynamicCodeAllocation;
        this.licenseStateEnhancedUplinkIntroduction = licenseStateEnhancedUplinkIntroduction;
        this.licenseStateHsdpaMc = licenseStateHsdpaMc;
        this.licenseStateEul2BasebandPools = licenseStateEul2BasebandPools;
        this.featureStateEul2BasebandPools = featureStateEul2BasebandPools;
        this.licenseStateIncrNumHsCodes = licenseStateIncrNumHsCodes;
        this.featureStateIncrNumHsCodes = featureStateIncrNumHsCodes;
        this.licenseStateHsdpaMcMimo = licenseStateHsdpaMcMimo;
        this.licenseStateHsFach = licenseStateHsFach;
        this.licenseStateHsdpaDbMc = licenseStateHsdpaDbMc;
        this.licenseStateDchEulBalancing = licenseStateDchEulBalancing;
        this.licenseStateEnhUeDrx = licenseStateEnhUeDrx;
        this.licenseStateMixedMode = licenseStateMixedMode;
        this.featureStateMixedMode = featureStateMixedMode;
        this.licenseStateHsdpaRbrQosProfiling = licenseStateHsdpaRbrQosProfiling;
        this.featureStateHsdpaRbrQosProfiling = featureStateHsdpaRbrQosProfiling;
        this.licenseStateImprovedLayer2 = licenseStateImprovedLayer2;
        this.licenseStateEulTdScheduling = licenseStateEulTdScheduling;
        this.licenseStateEulDynRot = licenseStateEulDynRot;
        this.licenseStateHsAqmCongCtrl = licenseStateHsAqmCongCtrl;
        this.featureStateHsAqmCongCtrl = featureStateHsAqmCongCtrl;
    }

}
