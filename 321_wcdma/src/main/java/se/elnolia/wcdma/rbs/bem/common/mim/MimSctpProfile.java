/*
 * Lists the keys, bounds, defaults and type markers for the SctpProfile managed object and answers
 * whether an attribute is mandatory. The three retransmission counts carry MIN_/MAX_/DEFAULT_
 * triples, userLabel has length limits, and the two reference attributes are NalMo arrays. The
 * mandatory list is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimSctpProfile {

    //
    // MO TYPE NAME
    //
    public static final String MOTYPENAME = new String("SctpProfile");

    //
    // ATTRIBUTES
    //
    //
    // ATTRIBUTE - userLabel
    //
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * Length bounds are 0 to 128 characters; the empty default has length 0, so it meets the
     * minimum.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    //
    // ATTRIBUTE - associationMaxRtx
    //
    public static final String ATTRNAME_ASSOCIATIONMAXRTX = "associationMaxRtx";
    /**
     * Range 1 to 20 with default 8; the default lies inside the range.
     */
    public static final Integer MIN_ASSOCIATIONMAXRTX = new Integer(1);
    public static final Integer MAX_ASSOCIATIONMAXRTX = new Integer(20);
    public static final Integer DEFAULT_ASSOCIATIONMAXRTX = new Integer(8);
    public static Integer TYPE_ASSOCIATIONMAXRTX;

    //
    // ATTRIBUTE - SctpProfileId
    //
    public static final String ATTRNAME_SCTPPROFILEID = "SctpProfileId";
    public static String TYPE_SCTPPROFILEID;

    //
    // ATTRIBUTE - reservedBy
    //
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * Typed as an array, so this attribute can hold several NalMo references; the same applies to
     * sctpAssociationRef.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    //
    // ATTRIBUTE - pathMaxRtx
    //
    public static final String ATTRNAME_PATHMAXRTX = "pathMaxRtx";
    public static final Integer MIN_PATHMAXRTX = new Integer(1);
    public static final Integer MAX_PATHMAXRTX = new Integer(20);
    public static final Integer DEFAULT_PATHMAXRTX = new Integer(4);
    public static Integer TYPE_PATHMAXRTX;

    //
    // ATTRIBUTE - sctpAssociationRef
    //
    public static final String ATTRNAME_SCTPASSOCIATIONREF = "sctpAssociationRef";
    public static NalMo[] TYPE_SCTPASSOCIATIONREF;

    //
    // ATTRIBUTE - potentiallyFailedMaxRtx
    //
    public static final String ATTRNAME_POTENTIALLYFAILEDMAXRTX = "potentiallyFailedMaxRtx";
    /**
     * The lower bound is 0 here, not 1 as for associationMaxRtx and pathMaxRtx, so 0 is accepted
     * only for this count. Default 4 is within 0 to 20.
     */
    public static final Integer MIN_POTENTIALLYFAILEDMAXRTX = new Integer(0);
    public static final Integer MAX_POTENTIALLYFAILEDMAXRTX = new Integer(20);
    public static final Integer DEFAULT_POTENTIALLYFAILEDMAXRTX = new Integer(4);
    public static Integer TYPE_POTENTIALLYFAILEDMAXRTX;

    //
    // MANDATORY ATTRIBUTE LIST
    //
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Retrieve the mandatory status of an attribute given its name
     * 
     * @param attrName
     *            The name of an attribute of the MO
     * @return True if named attribute is mandatory, False otherwise
     */
    public static boolean isMandatory(final String attrName) {
        // ATTRLIST_MANDATORY is empty, so the loop body never runs and false is returned for every
        // name.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
