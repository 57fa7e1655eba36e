package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Generated MimClass for NeMo EDchResources. Class wide type information for ManagedObject.
 * 
 * 
 */
public class MimEDchResources {
    /** The MO type name "EDchResources" */
    public static final String MOTYPENAME = new String("EDchResources");

    /** The attribute name "pmSumNackedBitsCellEulTti10". Integer data type.   */
    public static final String ATTRNAME_PMSUMNACKEDBITSCELLEULTTI10 = "pmSumNackedBitsCellEulTti10";
    /** Integer IntType min value for attribute pmSumNackedBitsCellEulTti10   */
    public static final Integer MIN_PMSUMNACKEDBITSCELLEULTTI10 = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmSumNackedBitsCellEulTti10.  */
    public static final Integer MAX_PMSUMNACKEDBITSCELLEULTTI10 = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmSumNackedBitsCellEulTti10.    */
    public static Integer TYPE_PMSUMNACKEDBITSCELLEULTTI10;
    /** The attribute name "pmTotRateGrantedEul". Integer data type.   */
    public static final String ATTRNAME_PMTOTRATEGRANTEDEUL = "pmTotRateGrantedEul";
    /** Datatype for attribute pmTotRateGrantedEul.    */
    public static Integer[] TYPE_PMTOTRATEGRANTEDEUL;
    /** The attribute name "pmCapacityServEDchUsers". Integer data type.   */
    public static final String ATTRNAME_PMCAPACITYSERVEDCHUSERS = "pmCapacityServEDchUsers";
    /** Datatype for attribute pmCapacityServEDchUsers.    */
    public static Integer[] TYPE_PMCAPACITYSERVEDCHUSERS;
    /** The attribute name "pmNoActive2msIntervalsEulTti2". Integer data type.   */
    public static final String ATTRNAME_PMNOACTIVE2MSINTERVALSEULTTI2 = "pmNoActive2msIntervalsEulTti2";
    /** Integer IntType min value for attribute pmNoActive2msIntervalsEulTti2   */
    public static final Integer MIN_PMNOACTIVE2MSINTERVALSEULTTI2 = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmNoActive2msIntervalsEulTti2.  */
    public static final Integer MAX_PMNOACTIVE2MSINTERVALSEULTTI2 = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmNoActive2msIntervalsEulTti2.    */
    public static Integer TYPE_PMNOACTIVE2MSINTERVALSEULTTI2;
    /** The attribute name "eDbchDeviceSetRef". MO reference data type.   */
    public static final String ATTRNAME_EDBCHDEVICESETREF = "eDbchDeviceSetRef";
    /** Datatype for attribute eDbchDeviceSetRef.    */
    public static NalMo TYPE_EDBCHDEVICESETREF;
    /** The attribute name "pmSumAckedBitsCellEulTti2". Integer data type.   */
    public static final String ATTRNAME_PMSUMACKEDBITSCELLEULTTI2 = "pmSumAckedBitsCellEulTti2";
    /** Integer IntType min value for attribute pmSumAckedBitsCellEulTti2   */
    public static final Integer MIN_PMSUMACKEDBITSCELLEULTTI2 = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmSumAckedBitsCellEulTti2.  */
    public static final Integer MAX_PMSUMACKEDBITSCELLEULTTI2 = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmSumAckedBitsCellEulTti2.    */
    public static Integer TYPE_PMSUMACKEDBITSCELLEULTTI2;
    /** The attribute name "EDchResourcesId". String data type.   */
    public static final String ATTRNAME_EDCHRESOURCESID = "EDchResourcesId";
    /** String datatype.    */
    public static String TYPE_EDCHRESOURCESID;
    /** The attribute name "pmLMaxEDch". Integer data type.   */
    public static final String ATTRNAME_PMLMAXEDCH = "pmLMaxEDch";
    /** Datatype for attribute pmLMaxEDch.    */
    public static Integer[] TYPE_PMLMAXEDCH;
    /** The attribute name "pmSumAckedBitsCellEulTti10". Integer data type.   */
    public static final String ATTRNAME_PMSUMACKEDBITSCELLEULTTI10 = "pmSumAckedBitsCellEulTti10";
    /** Integer IntType min value for attribute pmSumAckedBitsCellEulTti10   */
    public static final Integer MIN_PMSUMACKEDBITSCELLEULTTI10 = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmSumAckedBitsCellEulTti10.  */
    public static final Integer MAX_PMSUMACKEDBITSCELLEULTTI10 = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmSumAckedBitsCellEulTti10.    */
    public static Integer TYPE_PMSUMACKEDBITSCELLEULTTI10;
    /** The attribute name "pmOwnUuLoad". Integer data type.   */
    public static final String ATTRNAME_PMOWNUULOAD = "pmOwnUuLoad";
    /** Datatype for attribute pmOwnUuLoad.    */
    public static Integer[] TYPE_PMOWNUULOAD;
    /** The attribute name "pmCapacityAllocRejServEDchUsers". Integer data type.   */
    public static final String ATTRNAME_PMCAPACITYALLOCREJSERVEDCHUSERS = "pmCapacityAllocRejServEDchUsers";
    /** Integer IntType min value for attribute pmCapacityAllocRejServEDchUsers   */
    public static final Integer MIN_PMCAPACITYALLOCREJSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmCapacityAllocRejServEDchUsers.  */
    public static final Integer MAX_PMCAPACITYALLOCREJSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmCapacityAllocRejServEDchUsers.    */
    public static Integer TYPE_PMCAPACITYALLOCREJSERVEDCHUSERS;
    /** The attribute name "pmNoActive2msFramesEul". Integer data type.   */
    public static final String ATTRNAME_PMNOACTIVE2MSFRAMESEUL = "pmNoActive2msFramesEul";
    /** Integer IntType min value for attribute pmNoActive2msFramesEul   */
    public static final Integer MIN_PMNOACTIVE2MSFRAMESEUL = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmNoActive2msFramesEul.  */
    public static final Integer MAX_PMNOACTIVE2MSFRAMESEUL = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmNoActive2msFramesEul.    */
    public static Integer TYPE_PMNOACTIVE2MSFRAMESEUL;
    /** The attribute name "pmNoSchEdchEul". Integer data type.   */
    public static final String ATTRNAME_PMNOSCHEDCHEUL = "pmNoSchEdchEul";
    /** Datatype for attribute pmNoSchEdchEul.    */
    public static Integer[] TYPE_PMNOSCHEDCHEUL;
    /** The attribute name "pmNoiseFloor". Integer data type.   */
    public static final String ATTRNAME_PMNOISEFLOOR = "pmNoiseFloor";
    /** Datatype for attribute pmNoiseFloor.    */
    public static Integer[] TYPE_PMNOISEFLOOR;
    /** The attribute name "pmGrantReductionReasonEul". Integer data type.   */
    public static final String ATTRNAME_PMGRANTREDUCTIONREASONEUL = "pmGrantReductionReasonEul";
    /** Datatype for attribute pmGrantReductionReasonEul.    */
    public static Integer[] TYPE_PMGRANTREDUCTIONREASONEUL;
    /** The attribute name "pmSamplesCapacityServEDchUsers". Integer data type.   */
    public static final String ATTRNAME_PMSAMPLESCAPACITYSERVEDCHUSERS = "pmSamplesCapacityServEDchUsers";
    /** Integer IntType min value for attribute pmSamplesCapacityServEDchUsers   */
    public static final Integer MIN_PMSAMPLESCAPACITYSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmSamplesCapacityServEDchUsers.  */
    public static final Integer MAX_PMSAMPLESCAPACITYSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmSamplesCapacityServEDchUsers.    */
    public static Integer TYPE_PMSAMPLESCAPACITYSERVEDCHUSERS;
    /** The attribute name "pmCommonChPowerEul". Integer data type.   */
    public static final String ATTRNAME_PMCOMMONCHPOWEREUL = "pmCommonChPowerEul";
    /** Datatype for attribute pmCommonChPowerEul.    */
    public static Integer[] TYPE_PMCOMMONCHPOWEREUL;
    /** The attribute name "pmNoUlUuLoadLimitEul". Integer data type.   */
    public static final String ATTRNAME_PMNOULUULOADLIMITEUL = "pmNoUlUuLoadLimitEul";
    /** Integer IntType min value for attribute pmNoUlUuLoadLimitEul   */
    public static final Integer MIN_PMNOULUULOADLIMITEUL = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmNoUlUuLoadLimitEul.  */
    public static final Integer MAX_PMNOULUULOADLIMITEUL = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmNoUlUuLoadLimitEul.    */
    public static Integer TYPE_PMNOULUULOADLIMITEUL;
    /** The attribute name "pmNoActive10msFramesEul". Integer data type.   */
    public static final String ATTRNAME_PMNOACTIVE10MSFRAMESEUL = "pmNoActive10msFramesEul";
    /** Integer IntType min value for attribute pmNoActive10msFramesEul   */
    public static final Integer MIN_PMNOACTIVE10MSFRAMESEUL = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmNoActive10msFramesEul.  */
    public static final Integer MAX_PMNOACTIVE10MSFRAMESEUL = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmNoActive10msFramesEul.    */
    public static Integer TYPE_PMNOACTIVE10MSFRAMESEUL;
    /** The attribute name "pmSumSqrCapacityServEDchUsers". Integer data type.   */
    public static final String ATTRNAME_PMSUMSQRCAPACITYSERVEDCHUSERS = "pmSumSqrCapacityServEDchUsers";
    /** Integer IntType min value for attribute pmSumSqrCapacityServEDchUsers   */
    public static final Integer MIN_PMSUMSQRCAPACITYSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmSumSqrCapacityServEDchUsers.  */
    public static final Integer MAX_PMSUMSQRCAPACITYSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmSumSqrCapacityServEDchUsers.    */
    public static Integer TYPE_PMSUMSQRCAPACITYSERVEDCHUSERS;
    /** The attribute name "pmTotalRotCoverage". Integer data type.   */
    public static final String ATTRNAME_PMTOTALROTCOVERAGE = "pmTotalRotCoverage";
    /** Datatype for attribute pmTotalRotCoverage.    */
    public static Integer[] TYPE_PMTOTALROTCOVERAGE;
    /** The attribute name "pmLEDchTot". Integer data type.   */
    public static final String ATTRNAME_PMLEDCHTOT = "pmLEDchTot";
    /** Datatype for attribute pmLEDchTot.    */
    public static Integer[] TYPE_PMLEDCHTOT;
    /** The attribute name "pmNoActive10msIntervalsEulTti10". Integer data type.   */
    public static final String ATTRNAME_PMNOACTIVE10MSINTERVALSEULTTI10 = "pmNoActive10msIntervalsEulTti10";
    /** Integer IntType min value for attribute pmNoActive10msIntervalsEulTti10   */
    public static final Integer MIN_PMNOACTIVE10MSINTERVALSEULTTI10 = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmNoActive10msIntervalsEulTti10.  */
    public static final Integer MAX_PMNOACTIVE10MSINTERVALSEULTTI10 = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmNoActive10msIntervalsEulTti10.    */
    public static Integer TYPE_PMNOACTIVE10MSINTERVALSEULTTI10;
    /** The attribute name "pmWaitingTimeEul". Integer data type.   */
    public static final String ATTRNAME_PMWAITINGTIMEEUL = "pmWaitingTimeEul";
    /** Datatype for attribute pmWaitingTimeEul.    */
    public static Integer[] TYPE_PMWAITINGTIMEEUL;
    /** The attribute name "pmLDch". Integer data type.   */
    public static final String ATTRNAME_PMLDCH = "pmLDch";
    /** Datatype for attribute pmLDch.    */
    public static Integer[] TYPE_PMLDCH;
    /** The attribute name "pmLOther". Integer data type.   */
    public static final String ATTRNAME_PMLOTHER = "pmLOther";
    /** Datatype for attribute pmLOther.    */
    public static Integer[] TYPE_PMLOTHER;
    /** The attribute name "pmSumCapacityServEDchUsers". Integer data type.   */
    public static final String ATTRNAME_PMSUMCAPACITYSERVEDCHUSERS = "pmSumCapacityServEDchUsers";
    /** Integer IntType min value for attribute pmSumCapacityServEDchUsers   */
    public static final Integer MIN_PMSUMCAPACITYSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmSumCapacityServEDchUsers.  */
    public static final Integer MAX_PMSUMCAPACITYSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmSumCapacityServEDchUsers.    */
    public static Integer TYPE_PMSUMCAPACITYSERVEDCHUSERS;
    /** The attribute name "pmDynRotCoverage". Integer data type.   */
    public static final String ATTRNAME_PMDYNROTCOVERAGE = "pmDynRotCoverage";
    /** Datatype for attribute pmDynRotCoverage.    */
    public static Integer[] TYPE_PMDYNROTCOVERAGE;
    /** The attribute name "eScDeviceSetRef". MO reference data type.   */
    public static final String ATTRNAME_ESCDEVICESETREF = "eScDeviceSetRef";
    /** Datatype for attribute eScDeviceSetRef.    */
    public static NalMo TYPE_ESCDEVICESETREF;

    /** The attribute name "operationalState". Integer data type.   */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    /** Datatype of enumeration AmAttrOperationalStateType.    */
    public static Integer TYPE_OPERATIONALSTATE;
    /** The attribute name "pmNoActive2msIntervalsEul". Integer data type.   */
    public static final String ATTRNAME_PMNOACTIVE2MSINTERVALSEUL = "pmNoActive2msIntervalsEul";
    /** Integer IntType min value for attribute pmNoActive2msIntervalsEul   */
    public static final Integer MIN_PMNOACTIVE2MSINTERVALSEUL = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmNoActive2msIntervalsEul.  */
    public static final Integer MAX_PMNOACTIVE2MSINTERVALSEUL = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmNoActive2msIntervalsEul.    */
    public static Integer TYPE_PMNOACTIVE2MSINTERVALSEUL;

    /** The attribute name "availabilityStatus". Integer data type.   */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    /** Datatype of enumeration AmAttrAvailabilityStatusType.    */
    public static Integer TYPE_AVAILABILITYSTATUS;
    /** The attribute name "pmSumNackedBitsCellEulTti2". Integer data type.   */
    public static final String ATTRNAME_PMSUMNACKEDBITSCELLEULTTI2 = "pmSumNackedBitsCellEulTti2";
    /** Integer IntType min value for attribute pmSumNackedBitsCellEulTti2   */
    public static final Integer MIN_PMSUMNACKEDBITSCELLEULTTI2 = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmSumNackedBitsCellEulTti2.  */
    public static final Integer MAX_PMSUMNACKEDBITSCELLEULTTI2 = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmSumNackedBitsCellEulTti2.    */
    public static Integer TYPE_PMSUMNACKEDBITSCELLEULTTI2;
    /** The attribute name "pmCapacityAllocAttServEDchUsers". Integer data type.   */
    public static final String ATTRNAME_PMCAPACITYALLOCATTSERVEDCHUSERS = "pmCapacityAllocAttServEDchUsers";
    /** Integer IntType min value for attribute pmCapacityAllocAttServEDchUsers   */
    public static final Integer MIN_PMCAPACITYALLOCATTSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmCapacityAllocAttServEDchUsers.  */
    public static final Integer MAX_PMCAPACITYALLOCATTSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmCapacityAllocAttServEDchUsers.    */
    public static Integer TYPE_PMCAPACITYALLOCATTSERVEDCHUSERS;
    /** The attribute name "pmNoAllowedEul". Integer data type.   */
    public static final String ATTRNAME_PMNOALLOWEDEUL = "pmNoAllowedEul";
    /** Integer IntType min value for attribute pmNoAllowedEul   */
    public static final Integer MIN_PMNOALLOWEDEUL = new Integer(Integer.MIN_VALUE);
    /** Integer IntType max value for attribute pmNoAllowedEul.  */
    public static final Integer MAX_PMNOALLOWEDEUL = new Integer(Integer.MAX_VALUE);
    /** Datatype for attribute pmNoAllowedEul.    */
    public static Integer TYPE_PMNOALLOWEDEUL;

    /**
     * Action name for MO type "EDchResources", "readNbapData" is used to obtain information
     * received on NBAP links from the RNCs connected to the RBS.
     */
    public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

    /** Includes all mandatory attributes for MO EDchResources. */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Checks if an attribute is mandatory in the MO EDchResources.
     * 
     * @param attributeName
     *                Name of attribute to check
     */
    public static boolean isMandatory(String attributeName) {
        // Starts as false and stays false unless a listed name matches, so an unknown name gets
        // false. ATTRLIST_MANDATORY is declared with no entries, so every call returns false, even
        // for names such as ATTRNAME_OPERATIONALSTATE or ATTRNAME_EDCHRESOURCESID.
        boolean result = false;
        // Scans the list in declaration order, one comparison per entry. With zero entries the
        // loop body never runs.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, not on the argument, so a null attributeName
            // compares unequal instead of throwing. The match is exact and case-sensitive, so
            // "operationalstate" does not match "operationalState".
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                result = true;
                // The first match settles the answer, so a name listed twice gives the same result
                // as a name listed once.
                break;
            }
        }
        // This reports only membership in ATTRLIST_MANDATORY. It does not look at the MIN_ and
        // MAX_ constants, so a counter with bounds Integer.MIN_VALUE..Integer.MAX_VALUE is not
        // mandatory for that reason.
        return result;
    }
}
