/*
 * Declares the RbsLocalCell MO contract: plain attributes with get and set pairs, read-only
 * capabilities, per-cell feature states, and a group of OCNS actions. OCNS is driven through
 * actions rather than setters. actionConfigureOcns sets every OCNS parameter in one call,
 * actionActivateOcns is refused when no configuration exists, and the OCNS getters read the stored
 * values back. Struct-typed members carry compound values, read and written whole.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OcnsIsActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OcnsIsNotConfiguredException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ParameterValueErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.TotalAvgPowerAboveMaxException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.TotalNumOfUsersAboveMaxException;

/**
 * Attribute contract for the RbsLocalCell managed object: a local cell on a carrier.
 */
public interface GenRbsLocalCellMo extends ManagedObject {

    /**
     * Type Name
     */
    public static final String TYPE_NAME = "RbsLocalCell";

    /**
     * @return the carrier of the cell
     */
    ManagedObject getCarrierRef(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the id of the HS code resource of the cell
     */
    int getHsCodeResourceId(Coordinator coordinator) throws MoAccessException;

    /**
     * Reads NBAP data as one Struct; unlike the getters, it is named as an action.
     */
    Struct actionReadNbapData(Coordinator context) throws MoAccessException;

    String getUserLabel(Coordinator context) throws MoAccessException;

    void setUserLabel(String value, Coordinator context) throws MoAccessException;

    int getOperationalState(Coordinator context) throws MoAccessException;

    int getAvailabilityStatus(Coordinator context) throws MoAccessException;

    /**
     * localCellId and cellRange are read-write, while the power capabilities and minimum spreading
     * factor below are read-only.
     */
    int getLocalCellId(Coordinator context) throws MoAccessException;

    void setLocalCellId(int value, Coordinator context) throws MoAccessException;

    int getCellRange(Coordinator context) throws MoAccessException;

    void setCellRange(int value, Coordinator context) throws MoAccessException;

    int getMaxDlPowerCapability(Coordinator context) throws MoAccessException;

    int getMinDlPowerCapability(Coordinator context) throws MoAccessException;

    int getMinSpreadingFactor(Coordinator context) throws MoAccessException;

    /**
     * A single reference, unlike the array-valued device references on Carrier.
     */
    ManagedObject getRbsSynchronizationRef(Coordinator context) throws MoAccessException;

    int getCellFroId(Coordinator context) throws MoAccessException;

    /**
     * Capabilities such as this one are read-only; the matching feature states further down have
     * setters.
     */
    int getHsdpaCapability(Coordinator context) throws MoAccessException;

    /**
     * Start of the OCNS read-back getters; each mirrors one parameter of actionConfigureOcns, and
     * this one mirrors continuousTransmissionOn.
     */
    boolean getOcnsContinuousTransmissionOn( Coordinator context) throws MoAccessException;

    int getOcnsCorrelationTime(Coordinator context) throws MoAccessException;

    int getOcnsHsdpaNumOfUsers(Coordinator context) throws MoAccessException;

    int getOcnsHsdpaTransmissionProbability(Coordinator context) throws MoAccessException;

    /**
     * Average powers come as int arrays, matching the int[] speechAvgPow, interactiveAvgPow and
     * videoAvgPow parameters of actionConfigureOcns.
     */
    int[] getOcnsInteractiveAvgPow(Coordinator context) throws MoAccessException;

    int getOcnsInteractiveAvgRequestInterArrivalTime( Coordinator context) throws MoAccessException;

    int getOcnsInteractiveAvgRequestSize(Coordinator context) throws MoAccessException;

    int getOcnsInteractiveNumOfUsers(Coordinator context) throws MoAccessException;

    boolean getOcnsInteractiveRandomizationOn( Coordinator context) throws MoAccessException;

    /**
     * getOcnsIsActive and getOcnsIsConfigured expose the two conditions behind the OCNS refusals:
     * configuring is refused while OCNS is active, and activating is refused while it is not
     * configured.
     */
    boolean getOcnsIsActive(Coordinator context) throws MoAccessException;

    boolean getOcnsIsConfigured(Coordinator context) throws MoAccessException;

    int getOcnsPowerVariation(Coordinator context) throws MoAccessException;

    int getOcnsSpeechActivityFactor(Coordinator context) throws MoAccessException;

    int[] getOcnsSpeechAvgPow(Coordinator context) throws MoAccessException;

    int getOcnsSpeechNumOfUsers(Coordinator context) throws MoAccessException;

    boolean getOcnsSpeechRandomizationOn(Coordinator context) throws MoAccessException;

    int getOcnsStandardDeviation(Coordinator context) throws MoAccessException;

    int[] getOcnsVideoAvgPow(Coordinator context) throws MoAccessException;

    int getOcnsVideoNumOfUsers(Coordinator context) throws MoAccessException;

    /**
     * Declares OcnsIsNotConfiguredException, so actionConfigureOcns must succeed before
     * activation.
     */
    void actionActivateOcns(Coordinator context) throws MoAccessException, OcnsIsNotConfiguredException;

    /**
     * Takes all seventeen OCNS parameters, with the Coordinator last; int arrays carry the average
     * powers for speech, interactive and video. It can be refused while OCNS is active, when total
     * users or total average power exceed a maximum, or on a bad parameter value, so reconfiguring
     * a running OCNS needs actionDeactivateOcns first.
     */
    void actionConfigureOcns(int powerVariation, boolean continuousTransmissionOn, int standardDeviation, int correlationTime, int speechNumOfUsers, int[] speechAvgPow, int speechActivityFactor, boolean speechRandomizationOn, int interactiveNumOfUsers, int[] interactiveAvgPow, int interactiveAvgRequestSize, int interactiveAvgRequestInterArrivalTime, boolean interactiveRandomizationOn, int videoNumOfUsers, int[] videoAvgPow, int hsdpaNumOfUsers, int hsdpaTransmissionProbability, Coordinator context) throws MoAccessException, OcnsIsActiveException, TotalNumOfUsersAboveMaxException, TotalAvgPowerAboveMaxException, ParameterValueErrorException;

    /**
     * Declares no OCNS-specific refusal, unlike activate and configure.
     */
    void actionDeactivateOcns(Coordinator context) throws MoAccessException;

    /**
     * Like deactivate, declares only MoAccessException.
     */
    void actionReleaseOcns(Coordinator context) throws MoAccessException;

    /**
     * Start of the per-cell HSDPA and EUL limits, each a get and set pair of ints.
     */
    int getMaxNumHsPdschCodes(Coordinator context) throws MoAccessException;

    void setMaxNumHsPdschCodes(int value, Coordinator context) throws MoAccessException;

    int getMaxNumHsdpaUsers(Coordinator context) throws MoAccessException;

    void setMaxNumHsdpaUsers(int value, Coordinator context) throws MoAccessException;

    /**
     * Write side of getHsCodeResourceId, which is declared near the top.
     */
    void setHsCodeResourceId(int value, Coordinator context) throws MoAccessException;

    int getMaxEAgchPowerDl(Coordinator context) throws MoAccessException;

    void setMaxEAgchPowerDl(int value, Coordinator context) throws MoAccessException;

    int getMaxUserEHichERgchPowerDl( Coordinator context) throws MoAccessException;

    void setMaxUserEHichERgchPowerDl(int value, Coordinator context) throws MoAccessException;

    int getEulMaxRotCoverage(Coordinator context) throws MoAccessException;

    void setEulMaxRotCoverage(int value, Coordinator context) throws MoAccessException;

    int getEulNoERgchGroups(Coordinator context) throws MoAccessException;

    void setEulNoERgchGroups(int value, Coordinator context) throws MoAccessException;

    int getEulThermalLevelPrior(Coordinator context) throws MoAccessException;

    void setEulThermalLevelPrior(int value, Coordinator context) throws MoAccessException;

    int getEulSlidingWindowTime(Coordinator context) throws MoAccessException;

    void setEulSlidingWindowTime(int value, Coordinator context) throws MoAccessException;

    int getEulMaxNoSchEDch(Coordinator context) throws MoAccessException;

    void setEulMaxNoSchEDch(int value, Coordinator context) throws MoAccessException;

    int getEulMaxOwnUuLoad(Coordinator context) throws MoAccessException;

    void setEulMaxOwnUuLoad(int value, Coordinator context) throws MoAccessException;

    int getEulMinMarginCoverage(Coordinator context) throws MoAccessException;

    void setEulMinMarginCoverage(int value, Coordinator context) throws MoAccessException;

    /**
     * Read-only, like every Capability getter in this interface.
     */
    int getEDchCapability(Coordinator context) throws MoAccessException;

    /**
     * Read-only int; the lock itself is the Struct attribute below, read and written whole.
     */
    int getEulLockedOptimalNoiseFloorEstimate( Coordinator context) throws MoAccessException;

    Struct getEulOptimalNoiseFloorLock(Coordinator context) throws MoAccessException;

    void setEulOptimalNoiseFloorLock(Struct value, Coordinator context) throws MoAccessException;

    /**
     * coherenceMode is an int code with a get and set pair.
     */
    int getCoherenceMode(Coordinator context) throws MoAccessException;

    void setCoherenceMode(int value, Coordinator context) throws MoAccessException;

    int getEDch2msTtiCapability(Coordinator context) throws MoAccessException;

    int getMaxNumEulUsers(Coordinator context) throws MoAccessException;

    /**
     * A setter with no matching getter in this interface; it sits between getMaxNumEulUsers and
     * that attribute's setter.
     */
    void setMaxEAgchPowerDlTti2(int value, Coordinator context) throws MoAccessException;

    void setMaxNumEulUsers(int value, Coordinator context) throws MoAccessException;

    /**
     * Cell-level feature states start here; each is an int code with a getter and setter, and
     * several are licensed on NodeBFunction.
     */
    int getFeatureStateEnhancedLayer2(Coordinator context) throws MoAccessException;

    void setFeatureStateEnhancedLayer2(int value, Coordinator context) throws MoAccessException;

    /**
     * The Mimo license state is read on NodeBFunction through getLicenseStateMimo.
     */
    int getFeatureStateMimo(Coordinator context) throws MoAccessException;

    void setFeatureStateMimo(int value, Coordinator context) throws MoAccessException;

    int getEHichMinCodePower(Coordinator context) throws MoAccessException;

    int getQualityCheckPowerEHich(Coordinator context) throws MoAccessException;

    void setEHichMinCodePower(int value, Coordinator context) throws MoAccessException;

    void setQualityCheckPowerEHich(int value, Coordinator context) throws MoAccessException;

    int getFeatureStateHsdpaDynamicCodeAllocation(Coordinator context) throws MoAccessException;

    int getFeatureStateHsdpaIncrementalRedundancy( Coordinator context) throws MoAccessException;

    void setFeatureStateHsdpaDynamicCodeAllocation(int value, Coordinator context) throws MoAccessException;

    void setFeatureStateHsdpaIncrementalRedundancy(int value, Coordinator context) throws MoAccessException;

    /**
     * 4wayRxDiversity is licensed on NodeBFunction through getLicenseState4wayRxDiversity.
     */
    int getFeatureState4wayRxDiversity(Coordinator context) throws MoAccessException;

    void setFeatureState4wayRxDiversity(int value, Coordinator context) throws MoAccessException;

    int getFDpchCapability(Coordinator context) throws MoAccessException;

    int getFeatureStateFDpchSrbOnHsdpa(Coordinator context) throws MoAccessException;

    void setFeatureStateFDpchSrbOnHsdpa(int value, Coordinator context) throws MoAccessException;

    int getFeatureStateHsdpaMc(Coordinator context) throws MoAccessException;

    int getFeatureStateHsdpaMcInactCtrl(Coordinator context) throws MoAccessException;

    int getHsdpaMcCapability(Coordinator context) throws MoAccessException;

    void setFeatureStateHsdpaMc(int value, Coordinator context) throws MoAccessException;

    void setFeatureStateHsdpaMcInactCtrl(int value, Coordinator context) throws MoAccessException;

    /**
     * Cpc capability and feature state sit here; the Cpc license state is on NodeBFunction.
     */
    int getCpcCapability(Coordinator context) throws MoAccessException;

    int getFeatureStateCpc(Coordinator context) throws MoAccessException;

    void setFeatureStateCpc(int value, Coordinator context) throws MoAccessException;

    int getFeatureState64QamMimo(Coordinator context) throws MoAccessException;

    int getFeatureStateHsdpaMcMimo(Coordinator context) throws MoAccessException;

    int getHsdpaMcMimoCapability(Coordinator context) throws MoAccessException;

    void setFeatureState64QamMimo(int value, Coordinator context) throws MoAccessException;

    void setFeatureStateHsdpaMcMimo(int value, Coordinator context) throws MoAccessException;

    int getFeatureStateHsdpaDbMc(Coordinator context) throws MoAccessException;

    int getHsdpaDbMcCapability(Coordinator context) throws MoAccessException;

    /**
     * Write-only here: no getFeatureStateHsFach is declared.
     */
    void setFeatureStateHsFach(int value, Coordinator context) throws MoAccessException;

    void setFeatureStateHsdpaDbMc(int value, Coordinator context) throws MoAccessException;

    int getFeatureStateDchEulBalancing( Coordinator context) throws MoAccessException;

    int getFeatureStateEnhUeDrx( Coordinator context) throws MoAccessException;

    void setFeatureStateDchEulBalancing(int value, Coordinator context) throws MoAccessException;

    void setFeatureStateEnhUeDrx(int value, Coordinator context) throws MoAccessException;

    /**
     * Struct-valued range attribute, read and written whole through getEulDynRotRange and
     * setEulDynRotRange.
     */
    Struct getEulDynRotRange(Coordinator context) throws MoAccessException;

    int getFeatureStateEulDynRot( Coordinator context) throws MoAccessException;

    void setEulDynRotRange(Struct value, Coordinator context) throws MoAccessException;

    /**
     * Last pair: the EulDynRot feature state, whose license is on NodeBFunction.
     */
    void setFeatureStateEulDynRot(int value, Coordinator context) throws MoAccessException;
}
