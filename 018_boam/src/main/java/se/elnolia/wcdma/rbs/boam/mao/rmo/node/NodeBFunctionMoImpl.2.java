package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcCommContextsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCcGetNodebParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcLicenseCapacityInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcLicenseFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcGetNodeBParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetRbsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeCchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetRbsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcLicenseFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcNodeBLicFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetRnParametersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGetRestartClockStatusRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.NcGetCpParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccGetNodebParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;

/**
 * Managed object for NodeBFunction. Each attribute read is answered by querying other blocks
 * through signal proxies, and the response fields are copied into the returned values.
 */
public class NodeBFunctionMoImpl extends BoamManagedObjectWithAlarms implements NodeBFunctionMo {
    

    /**
     * Static, so every instance shares one proxy reference. It is used only for the
     * licenseStateRttPositioning read.
     */
    private static final ChcCommContextsProxy chcCommContextsProxy = ChcCommContextsProxy.instance();
    /**
     * One reference per instance. Despite its name it is a ScCellProxy, and it serves all
     * attributes taken from the getLicenseStateMimo response.
     */
    private final ScCellProxy bcProxy = ScCellProxy.instance();
    /**
     * One per instance. collectTraceStatus is read from this helper directly and needs no signal.
     */
    private final CollectTraceStatus collectTraceStatus = new CollectTraceStatus();

    
    /**
     * @param attrNames
     *            , Array of attribute name.
     * 
     * @param coordinator
     *            , Transaction coordinator.
     * 
     * @return Object[], Requested value belonging to each attribute name.
     * 
     * @throws NoSuchAttributeException
     *             if an attribute name is not known in this MO
     */
    public Object[] getAttributes(String[] attrNames, Coordinator coordinator) throws MoAccessException {

        // Builds one value per requested name, in request order. The names may mix attributes from
        // several blocks, so each block is queried only if one of its attributes is asked for.
        MessageLog.traceEnter(this.getClass(), "getAttributes()");

        // Read access is registered with the coordinator before any value is fetched, so every
        // value below is read within that transaction.
        myData.handleTransaction(coordinator, MoData.READ_ACCESS);
        // The result is parallel to attrNames: attrValues[i] answers attrNames[i]. An empty array
        // returns an empty result and sends no signals. A null array throws NullPointerException
        // here.
        final Object[] attrValues = new Object[attrNames.length];

        // These locals cache one response per signal type for this call only. Each is filled by
        // the first attribute that needs it and reused by the rest. For example, asking for
        // dlGraceTimeLeft, ulGraceTimeLeft and gracePeriodLength sends one getEqcGetNodeBParamRspS
        // query, not three, and all three come from the same response. Nothing survives the call,
        // so the next call queries again.
        BcOpGetParamRspS bcOpSig = null;
        EqcGetRnParametersRspS eqcPnSig = null;
        LrsGetToaeDchRspS lrsToaeDchSig = null;
        LrsGetToaeCchRspS lrsToaeCchSig = null;
        BcGetRestartClockStatusRspS bcClockSig = null;
        LrsHsdpaGetRbsParamRspS lrsHsdpaRbsSig = null;
        LrsEulGetRbsParamRspS lrsEulRbsSig = null;
        EqcGetNodeBParamRspS eqcGetNodeBSig = null;
        NcGetCpParamRspS ncGetCpParamRspS = null;
        EcLicenseFeatureInfoT ecLicenseFeatureInfoT = null;
        ChcLicenseFeatureInfoT chcLicenseFeatureInfo = null;
        EcNodeBLicFeatureInfoT ecNodeBLicFeatureInfoT = null;
        ChcLicenseCapacityInfoT chcLicenseCapacityInfoT = null;
        SccGetNodebParamRspS sccGetNodebParamRspS = null;
        ChcCcGetNodebParamRspS chcCcGetNodebParamRspS = null;


        // Names match case-insensitively, and the first matching branch in the chain wins. A null
        // element throws NullPointerException. A repeated name gets its own slot, filled from the
        // cached response. An unknown name throws and drops every value gathered so far.
        for (int i = 0; i < attrNames.length; i++) {
            if (attrNames[i].equalsIgnoreCase("userLabel")) {
                attrValues[i] = getUserLabel(coordinator);
            } else if (attrNames[i].equalsIgnoreCase("alarmStatus")) {
                // Alarm status is boxed as Integer. Callers see Integer for most attributes,
                // Boolean for the flags and Long for the gpeh counters, so keep each branch's type
                // when editing.
                attrValues[i] = new Integer(getAlarmStatus(coordinator));
            } else if (attrNames[i].equalsIgnoreCase("nbapDscp")) {
                if (ncGetCpParamRspS == null) {
                    // Only nbapDscp is taken from this response.
                    ncGetCpParamRspS = getNcGetCpParamRspS(coordinator);
                }
                attrValues[i] = new Integer(ncGetCpParamRspS.nbapDscp);
            } else if (attrNames[i].equalsIgnoreCase("collectTraceStatus")) {
                attrValues[i] = new Integer(collectTraceStatus.getCollectTraceStatus());
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateGrake")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                // The attribute is featureStateGrake but the field is featureStateEulGrake.
                // Several attributes below are read from fields with different names, so search by
                // field as well as by attribute.
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateEulGrake);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateMbmsIubEfficiency")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateMbmsIubEfficiency);
            } else if (attrNames[i].equalsIgnoreCase("eulMaxAllowedSchRate")) {
                if (lrsEulRbsSig == null) {
                    lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsEulRbsSig.eulMaxAllowedSchRate);
            }else if (attrNames[i].equalsIgnoreCase("licenseCapacityNum40WPowerAmplifiers")) {
                if(sccGetNodebParamRspS == null){
                    // Despite its name, this response also carries the power amplifier, carrier,
                    // configurable bandwidth and 64QAM MIMO license fields. All those attributes
                    // share this one cached response.
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseCapacityNum40WPowerAmplifiers);
            } else if (attrNames[i].equalsIgnoreCase("licenseCapacityNum60WPowerAmplifiers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseCapacityNum60WPowerAmplifiers);
            }else if (attrNames[i].equalsIgnoreCase("licenseCapacityNumCarriers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseCapacityNumCarriers);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateMbmsIubEfficiency")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateMbmsIubEfficiency);
            }else if (attrNames[i].equalsIgnoreCase("licenseStateNum40WPowerAmplifiers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateNum40WPowerAmplifiers);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateNum60WPowerAmplifiers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateNum60WPowerAmplifiers);
            }else if (attrNames[i].equalsIgnoreCase("licenseStateNumCarriers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateNumCarriers);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateEnhancedUplinkIntroduction")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEnhancedUplinkIntroduction);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaDynamicCodeAllocation")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaDynamicCodeAllocation);
            } else if (attrNames[i].equalsIgnoreCase("licenseCapacityNumEulUsers")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                // Capacity attributes named Num... are read from fields named NumOf..., for
                // example licenseCapacityNumEulUsers from licenseCapacityNumOfEulUsers.
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseCapacityNumOfEulUsers);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseCapacityNumHsPdschCodes")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseCapacityNumOfHsPdschCodes);
            } else if (attrNames[i].equalsIgnoreCase("licenseCapacityNumHsdpaUsers")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseCapacityNumOfHsdpaUsers);
            } 
            else if (attrNames[i].equalsIgnoreCase("licenseStateGrake")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEulGrake);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateMimo")) {
                if(sccGetNodebParamRspS == null){
                sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateMimo);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateNumEulUsers")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseStateNumOfEulUsers);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateNumHsPdschCodes")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseStateNumOfHsPdschCodes);
            } 
            else if (attrNames[i].equalsIgnoreCase("licenseStateNumHsdpaUsers")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseStateNumOfHsdpaUsers);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateSpecialHwSupport")) {
                if (ecNodeBLicFeatureInfoT == null) {
                    // Only licenseStateSpecialHwSupport is taken from this response.
                    ecNodeBLicFeatureInfoT = getEcNodeBLicFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecNodeBLicFeatureInfoT.licenseStateSpecialHwSupport);
            }
            else if (attrNames[i].equalsIgnoreCase("pmCapacityNodeBDlCe")) {
                // Scanner values are looked up by name on every request and are not cached across
                // attributes.
                attrValues[i] = getScannerValue("pmCapacityNodeBDlCe");
            }
            else if (attrNames[i].equalsIgnoreCase("pmCapacityNodeBUlCe")) {
                attrValues[i] = getScannerValue("pmCapacityNodeBUlCe");
            } else if (attrNames[i].equalsIgnoreCase("featureStateStandardizedRet")) {
                if (ecLicenseFeatureInfoT == null) {
                    // Standardized RET/TMA, cascaded RET and dual TMA attributes all share this
                    // one response.
                    ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecLicenseFeatureInfoT.featureStateStandardizedRet);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateStandardizedTma")) {
                if (ecLicenseFeatureInfoT == null) {
                    ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecLicenseFeatureInfoT.featureStateStandardizedTma);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateStandardizedRet")) {
                if (ecLicenseFeatureInfoT == null) {
                    ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecLicenseFeatureInfoT.licenseStateStandardizedRet);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateStandardizedTma")) {
                if (ecLicenseFeatureInfoT == null) {
                    ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecLicenseFeatureInfoT.licenseStateStandardizedTma);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateDualStackIub")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateDualStackIub);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateDualStackIub")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateDualStackIub);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateEul2msTti")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateEul2msTti);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateEul2msTti")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEul2msTti);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaImprovedLinkAdaptation")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.featureStateImprovedHsdpaLinkAdapt);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseState4wayRxDiversity")) {
                // Fetched through its own helper on each request and not cached, so requesting the
                // name twice queries twice.
                attrValues[i] = new Integer(getLicenseState4wayRxDiversity(coordinator));
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateConfigurableCarrierBandwidth")) {
                if(sccGetNodebParamRspS == null){
                sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateConfigurableCarrierBandwidth);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaImprovedLinkAdaptation")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateImprovedHsdpaLinkAdapt);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateEulForLargeRbsConfig")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                // The attribute is EulForLargeRbsConfig but the fields are
                // featureStateEul2BasebandPools and licenseStateEul2BasebandPools.
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateEul2BasebandPools);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateEulForLargeRbsConfig")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEul2BasebandPools);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateIncrNumHsCodes")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateIncrNumHsCodes);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateIncrNumHsCodes")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateIncrNumHsCodes);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaDbMc")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaDbMc);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateHsFach")) {
                if (chcLicenseFeatureInfo == null) {
                   chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsFach);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateRttPositioning")) {
                if ( chcCcGetNodebParamRspS == null ) {
                    // Unlike the helper-based fetches, this one goes straight to the shared static
                    // proxy with argument 0 and does not take the coordinator.
                    chcCcGetNodebParamRspS = chcCommContextsProxy.getNodeBParam(0);
                }
                attrValues[i] = new Integer(chcCcGetNodebParamRspS.licenseStateRttPositioning);
        } else if (attrNames[i].equalsIgnoreCase("backplanePid")) {
                attrValues[i] = getBackplanePid(coordinator);
        } else if (attrNames[i].equalsIgnoreCase("dlGraceTimeLeft")) {
                if (eqcGetNodeBSig == null) {
                    // The grace time, pool 2 fraction, channel element and grace period attributes
                    // all come from this one response.
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.dlGraceTimeLeft);
        } else if (attrNames[i].equalsIgnoreCase("ulGraceTimeLeft")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.ulGraceTimeLeft);
        } else if (attrNames[i].equalsIgnoreCase("dlLicFractBbPool2")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.dlLicFractBBpool2);
        } else if (attrNames[i].equalsIgnoreCase("ulLicFractBbPool2")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.ulLicFractBBpool2);
        } else if (attrNames[i].equalsIgnoreCase("dlLimitedByLicenseLevel")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                // Boolean from equality with 1. Any other value the signal carries, including 2,
                // reads as false. The same rule applies to the other == 1 flags.
                attrValues[i] = (eqcGetNodeBSig.dlLimitedByLicenseLevel == 1);
        } else if (attrNames[i].equalsIgnoreCase("ulLimitedByLicenseLevel")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = (eqcGetNodeBSig.ulLimitedByLicenseLevel == 1);
        } else if (attrNames[i].equalsIgnoreCase("availableRbsChannelElementsDownlink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.availableRbsChannelElementsDL);
        } else if (attrNames[i].equalsIgnoreCase("availableRbsChannelElementsUplink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.availableRbsChannelElementsUL);
        } else if (attrNames[i].equalsIgnoreCase("licenseCapacityRbsChannelElementsDownlink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.licenseCapacityRbsChannelElementsDL);
        } else if (attrNames[i].equalsIgnoreCase("licenseCapacityRbsChannelElementsUplink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.licenseCapacityRbsChannelElementsUL);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateRbsChannelElementsDownlink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.licenseStateRbsChannelElementsDL);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateRbsChannelElementsUplink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.licenseStateRbsChannelElementsUL);
        } else if(attrNames[i].equalsIgnoreCase("gracePeriodLength")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.gracePeriodLength);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaMcMimo")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaMcMimo);
        } else if (attrNames[i].equalsIgnoreCase(getType() + "Id")) {
                attrValues[i] = getNamingAttributeValue();
        } else if (attrNames[i].equalsIgnoreCase("sharedEquipmentController")) {
                attrValues[i] = getSharedEquipmentController(coordinator);
        } else if (attrNames[i].equalsIgnoreCase("predefinedScannerState")) {
                attrValues[i] = new Integer(getPredefinedScannerState(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehOverloadProtEv")) {
                // The gpeh event settings are returned as Long, unlike the Integer attributes
                // around them.
                attrValues[i] = new Long(getGpehOverloadProtEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehUlSyncReachedEv")) {
                attrValues[i] = new Long(getGpehUlSyncReachedEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupStartedEv")) {
                attrValues[i] = new Long(getGpehRlsSupStartedEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupSyncEv")) {
                attrValues[i] = new Long(getGpehRlsSupSyncEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupLostSyncEv")) {
                attrValues[i] = new Long(getGpehRlsSupLostSyncEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupFoundSyncEv")) {
                attrValues[i] = new Long(getGpehRlsSupFoundSyncEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupFailSyncEv")) {
                attrValues[i] = new Long(getGpehRlsSupFailSyncEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("mpOverloadProtectionIsActive")) {
                // Not cached, because each overload attribute asks for a different parameter
                // selector: 0 for mpOverloadProtectionIsActive, 2 for mpOverloadProtSupInterval
                // and 1 for mpOverloadProtSupTime. Each response carries a single value. Reusing
                // one response would return another parameter's value, so the variable is simply
                // overwritten on each request.
                bcOpSig = this.getBcOpGetParamRspS(coordinator, 0);
                attrValues[i] = (bcOpSig.value == 1);
        } else if (attrNames[i].equalsIgnoreCase("mpOverloadProtSupInterval")) {
                bcOpSig = this.getBcOpGetParamRspS(coordinator, 2);
                attrValues[i] = new Integer(bcOpSig.value);
        } else if (attrNames[i].equalsIgnoreCase("mpOverloadProtSupTime")) {
                bcOpSig = this.getBcOpGetParamRspS(coordinator, 1);
                attrValues[i] = new Integer(bcOpSig.value);
        } else if (attrNames[i].equalsIgnoreCase("toaeDch")) {
                if (lrsToaeDchSig == null) {
                    // Both response types name their field toAE. The DCH and CCH values come from
                    // separate signals and are cached separately.
                    lrsToaeDchSig = getLrsGetToaeDchRspS(coordinator);
                    }
                attrValues[i] = new Integer(lrsToaeDchSig.toAE);
        } else if (attrNames[i].equalsIgnoreCase("toaeCch")) {
                if (lrsToaeCchSig == null) {
                    lrsToaeCchSig = getLrsGetToaeCchRspS(coordinator);
                  }
                attrValues[i] = new Integer(lrsToaeCchSig.toAE);
        } else if (attrNames[i].equalsIgnoreCase("berAllowed")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                // Field names differ from attribute names here: berAllowed comes from bersw,
                // wideSearchTimer from wsin, wideSearchTimerInit from ws and wideSearchTimerIfho
                // from wsIfho. All of them share one cached response.
                attrValues[i] = new Integer(eqcPnSig.bersw);
        } else if (attrNames[i].equalsIgnoreCase("noOfSteps1stStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.nrStepFirstPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("stepSize1stStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.stepSizeFirstPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("stepDuration1stStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.stepDurFirstPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("noOfSteps2ndStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.nrStepSecPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("stepSize2ndStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.stepSizeSecPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("stepDuration2ndStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.stepDurSecPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("orthLossComp")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.orthLossComp);
        } else if(attrNames[i].equalsIgnoreCase("wideSearchTimer")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.wsin);
        } else if (attrNames[i].equalsIgnoreCase("rbsActivationClockStatus")) {
                if (bcClockSig == null) {
                    bcClockSig = getBcGetRestartClockStatusRspS(coordinator);
                 }
                // map the signal's clock status onto the attribute's values
                switch (bcClockSig.activationClockStatus) {
                // The order is reversed: signal status 0 gives attribute value 3, 1 gives 2, and 2
                // gives 1.
                case (int) 0:
                    attrValues[i] = new Integer(3);
                    break;
                case (int) 1:
                    attrValues[i] = new Integer(2);
                    break;
                case (int) 2:
                    attrValues[i] = new Integer(1);
                    break;
                }
        } else if (attrNames[i].equalsIgnoreCase("branchDiffAbsTime")) {
                // Taken from interface constants. No block is queried for either branch attribute.
                attrValues[i] = NodeBFunctionMo.BRANCH_DIFF_ABS_TIME_DEF_VALUE;
        } else if (attrNames[i].equalsIgnoreCase("branchDiffMeasTime")) {
                attrValues[i] = NodeBFunctionMo.BRANCH_DIFF_MEAS_TIME_DEF_VALUE;
        } else if (attrNames[i].equalsIgnoreCase("analogUlAlignIsActive")) {
                // Fixed values returned without querying any block: 0, 1000 and 10 respectively.
                attrValues[i] = new Integer(0);
        } else if (attrNames[i].equalsIgnoreCase("nrOfSamplesThresh")) {
                attrValues[i] = new Integer(1000);
        } else if (attrNames[i].equalsIgnoreCase("nrOfCallsThresh")) {
                attrValues[i] = new Integer(10);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaFlexibleScheduler")) {
                if (lrsHsdpaRbsSig == null) {
                    // The HSDPA feature and license states, steeredHsAllocation and the
                    // multi-carrier inactivity control state all share this one response.
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateHsdpaFlexibleScheduler);
        } else if (attrNames[i].equalsIgnoreCase("featureState64Qam")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.featureState64Qam);
        } else if (attrNames[i].equalsIgnoreCase("licenseState64Qam")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseState64Qam);
        } else if (attrNames[i].equalsIgnoreCase("featureState16Qam")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.featureState16Qam);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaFlexibleScheduler")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.featureStateHsdpaFlexibleScheduler);
        } else if (attrNames[i].equalsIgnoreCase("licenseState16Qam")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseState16Qam);
        } else if (attrNames[i].equalsIgnoreCase("licenseState64Qam")) {
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseState64Qam);
        } else if (attrNames[i].equalsIgnoreCase("licenseState64QamMimo")) {
            if(sccGetNodebParamRspS == null){
                sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
            }
            attrValues[i] = new Integer(sccGetNodebParamRspS.licenseState64QamMimo);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaIncrementalRedundancy")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateHsdpaIncrementalRedundancy);
        } else if (attrNames[i].equalsIgnoreCase("steeredHsAllocation")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = (lrsHsdpaRbsSig.steeredHsAllocation == 1);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateEnhancedLayer2")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateEnhancedLayer2);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaImprovedLinkAdaptation")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateImprovedHsdpaLinkAdapt);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaImprovedLinkAdaptation")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.featureStateImprovedHsdpaLinkAdapt);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateFDpchSrbOnHsdpa")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateFDpchSrbOnHsdpa);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaMinBitRate")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateHsdpaMinBitRate);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaMinBitRate")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.featureStateHsdpaMinBitRate);
        } else if (attrNames[i].equalsIgnoreCase("eulNonServHwRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulNonServHwRate);
        } else if (attrNames[i].equalsIgnoreCase("eulSchedulingWeight")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            // Assigned without explicit wrapping, so the boxed type follows the field's declared
            // type rather than being forced to Integer.
            attrValues[i] = lrsEulRbsSig.eulSchedWeight;
        } else if (attrNames[i].equalsIgnoreCase("eulLowRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulLowRate);
        } else if (attrNames[i].equalsIgnoreCase("eulMaxShoRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulMaxShoRate);
        } else if (attrNames[i].equalsIgnoreCase("eulTargetRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulTargetRate);
        } else if (attrNames[i].equalsIgnoreCase("eulNoReschUsers")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulNoReschUsers);
        } else if (attrNames[i].equalsIgnoreCase("featureStateDlPowerControlEul")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.featureStateDlPowerControlEul);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateCpc")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.licenseStateCpc);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateDlPowerControlEul")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.licenseStateDlPowerControlEul);
        } else if (attrNames[i].equalsIgnoreCase("eulDchMaxAllowedSchRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulDchMaxAllowedSchRate);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaMc")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaMc);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaMcInactCtrl")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateHsdpaMcInactCtrl);
        } else if (attrNames[i].equalsIgnoreCase("featureStateRetCascading")) {
            if (ecLicenseFeatureInfoT == null) {
                ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
            }
            // The attribute is RetCascading but the fields are featureStateCascadedRet and
            // licenseStateCascadedRet.
            attrValues[i] = new Integer(ecLicenseFeatureInfoT.featureStateCascadedRet);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateRetCascading")) {
            if (ecLicenseFeatureInfoT == null) {
                ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
            }
            attrValues[i] = new Integer(ecLicenseFeatureInfoT.licenseStateCascadedRet);
        } else if (attrNames[i].equalsIgnoreCase("featureStatePerHarqProcessGrant")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.featureStatePerHarqProcessGrant);
        } else if (attrNames[i].equalsIgnoreCase("licenseStatePerHarqProcessGrant")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.licenseStatePerHarqProcessGrant);
        } else if (attrNames[i].equalsIgnoreCase("eul2msFirstSchedStep")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eul2msFirstSchedStep);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateDualTmaSupport")) {
            if (ecLicenseFeatureInfoT == null) {
                ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
            }
            attrValues[i] = new Integer(ecLicenseFeatureInfoT.licenseStateDualTma);
        } else if (attrNames[i].equalsIgnoreCase("featureStateDualTmaSupport")) {
            if (ecLicenseFeatureInfoT == null) {
                ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
            }
            attrValues[i] = new Integer(ecLicenseFeatureInfoT.featureStateDualTma);
        } else if (attrNames[i].equalsIgnoreCase("supportSystemAvailable")) {
            // Returned exactly as the getter gives it, with no boxing or conversion here.
            attrValues[i] = getSupportSystemAvailable(coordinator);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateEnhUeDrx")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEnhUeDrx);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateDchEulBalancing")) {
            if (null == chcLicenseFeatureInfo) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateDchEulBalancing);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaRbrQosProfiling")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateHsdpaRbrQosProfiling);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaRbrQosProfiling")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaRbrQosProfiling);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateEulDynRot")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEulDynRot);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsAqmCongCtrl")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsAqmCongCtrl);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsAqmCongCtrl")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateHsAqmCongCtrl);
        } else if (attrNames[i].equalsIgnoreCase("spare")) {
            attrValues[i] = getSpare(coordinator);
        } else if (attrNames[i].equalsIgnoreCase("wideSearchTimerIfho")) {
            if (eqcPnSig == null) {
                eqcPnSig = getEqcGetRnParametersRspS(coordinator);
            }
            attrValues[i] = new Integer(eqcPnSig.wsIfho);
        } else {
            // wideSearchTimerInit is tested inside the final else. Any name that reaches the inner
            // else has matched nothing.
            if (attrNames[i].equalsIgnoreCase("wideSearchTimerInit")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.ws);
            }else {
                // Thrown from inside the loop, so no partial array is returned. The object type is
                // given as the literal "NodeBFunction", not taken from getType().
                throw new NoSuchAttributeException(attrNames[i], "NodeBFunction");
            }
        }

    }

        return attrValues;

    }

   

}
