/*
 * Describes the UniSaalTp managed-object type: its name, attribute names, value bounds and
 * defaults, references to other managed objects typed as NalMo, and the attributes that must be
 * present. Every pm attribute has MIN and MAX set to the full int range, so a bounds check with
 * them accepts any int. maxSduSize is the only attribute with a narrower numeric range. Unlike
 * MimTxDeviceGroup, MimUbchDeviceSet and MimUniSaalProfile, ATTRLIST_MANDATORY is not empty, so
 * isMandatory can return true.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimUniSaalTp {

    public static final String MOTYPENAME = new String("UniSaalTp");

    public static final String ATTRNAME_PMNOOFUNSUCCRETRANSMISSIONS = "pmNoOfUnsuccReTransmissions";

    /**
     * Integer.MIN_VALUE to Integer.MAX_VALUE spans every int, so a range check against this pair
     * never rejects a value, negative counts included. No DEFAULT is given for these counters.
     */
    public static final Integer MIN_PMNOOFUNSUCCRETRANSMISSIONS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFUNSUCCRETRANSMISSIONS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFUNSUCCRETRANSMISSIONS;

    public static final String ATTRNAME_PMNOOFNORESPONSES = "pmNoOfNoResponses";

    public static final Integer MIN_PMNOOFNORESPONSES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFNORESPONSES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFNORESPONSES;

    public static final String ATTRNAME_PMNOOFSENTSDUS = "pmNoOfSentSDUs";

    public static final Integer MIN_PMNOOFSENTSDUS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFSENTSDUS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFSENTSDUS;

    public static final String ATTRNAME_PMNOOFALLSLFAILURES = "pmNoOfAllSLFailures";

    public static final Integer MIN_PMNOOFALLSLFAILURES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFALLSLFAILURES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFALLSLFAILURES;

    public static final String ATTRNAME_PMNOOFOTHERERRORS = "pmNoOfOtherErrors";

    public static final Integer MIN_PMNOOFOTHERERRORS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFOTHERERRORS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFOTHERERRORS;

    public static final String ATTRNAME_PMNOOFSEQUENCEDATALOSSES = "pmNoOfSequenceDataLosses";

    public static final Integer MIN_PMNOOFSEQUENCEDATALOSSES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFSEQUENCEDATALOSSES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFSEQUENCEDATALOSSES;

    public static final String ATTRNAME_PMNOOFPROTOCOLERRORS = "pmNoOfProtocolErrors";

    public static final Integer MIN_PMNOOFPROTOCOLERRORS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFPROTOCOLERRORS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFPROTOCOLERRORS;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * reservedBy here is a single NalMo, not an array as in MimUbchDeviceSet and
     * MimUniSaalProfile, so code reading it must not treat the value as a list.
     */
    public static NalMo TYPE_RESERVEDBY;

    public static final String ATTRNAME_PMLINKINSERVICETIME = "pmLinkInServiceTime";

    public static final Integer MIN_PMLINKINSERVICETIME = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMLINKINSERVICETIME = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMLINKINSERVICETIME;

    /**
     * This is a reference typed NalMo, not the String naming attribute "UniSaalProfileId" of
     * MimUniSaalProfile. The two names differ only in case, and equals treats them as different.
     */
    public static final String ATTRNAME_UNISAALPROFILEID = "uniSaalProfileId";

    public static NalMo TYPE_UNISAALPROFILEID;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_PMNOOFLOCALCONGESTIONS = "pmNoOfLocalCongestions";

    public static final Integer MIN_PMNOOFLOCALCONGESTIONS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFLOCALCONGESTIONS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFLOCALCONGESTIONS;

    public static final String ATTRNAME_UNISAALTPID = "UniSaalTpId";

    public static String TYPE_UNISAALTPID;

    public static final String ATTRNAME_PMNOOFREMOTECONGESTIONS = "pmNoOfRemoteCongestions";

    public static final Integer MIN_PMNOOFREMOTECONGESTIONS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFREMOTECONGESTIONS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFREMOTECONGESTIONS;

    /**
     * aal5TpVccTpId is an NalMo reference and, with uniSaalProfileId, one of the two mandatory
     * attributes.
     */
    public static final String ATTRNAME_AAL5TPVCCTPID = "aal5TpVccTpId";

    public static NalMo TYPE_AAL5TPVCCTPID;

    public static final String ATTRNAME_MAXSDUSIZE = "maxSduSize";

    /**
     * maxSduSize accepts values from 128 to 2044, and its default of 128 equals the lower bound.
     */
    public static final Integer MIN_MAXSDUSIZE = new Integer(128);

    public static final Integer MAX_MAXSDUSIZE = new Integer(2044);

    public static final Integer DEFAULT_MAXSDUSIZE = new Integer(128);

    public static Integer TYPE_MAXSDUSIZE;

    public static final String ATTRNAME_PMNOOFRECEIVEDSDUS = "pmNoOfReceivedSDUs";

    public static final Integer MIN_PMNOOFRECEIVEDSDUS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFRECEIVEDSDUS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFRECEIVEDSDUS;

    // Mandatory attributes
    public static final String[] ATTRLIST_MANDATORY = { ATTRNAME_UNISAALPROFILEID, ATTRNAME_AAL5TPVCCTPID };

    /**
     * Returns true only for the two names in ATTRLIST_MANDATORY, using case-sensitive equals. For
     * example, "aal5TpVccTpId" matches at i = 1, while "UniSaalProfileId" matches neither entry
     * and gives false. A null argument also gives false: each entry is non-null and equals(null)
     * is false, so no NullPointerException arises.
     */
    public static boolean isMandatory(String attr) {
        boolean retval = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attr)) {
                retval = true;
                break;
            }
        }
        return retval;
    }
}
