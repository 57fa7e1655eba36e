/*
 * Static constants for the type named GeneralProcessorUnit. They give attribute name strings,
 * full-int-range bounds for the hdVolume size and free-space values, and a bounded
 * minimumHdVolumeDFreespace setting with a default. There are also an NalMo[] slot for reservedBy
 * and isMandatory over an empty list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimGeneralProcessorUnit {

        /**
         * new String makes a distinct String object, so compare it with equals rather than ==.
         */
        public final static String MOTYPENAME = new String("GeneralProcessorUnit");

        public final static String ATTRNAME_HDVOLUMEDSIZE = "hdVolumeDSize";
        /**
         * Integer.MIN_VALUE and Integer.MAX_VALUE span every int, so these bounds reject nothing.
         * The same holds for hdVolumeDFreespace, hdVolumePSize and hdVolumePFreespace.
         */
        public final static Integer MIN_HDVOLUMEDSIZE = new Integer(Integer.MIN_VALUE);
        public final static Integer MAX_HDVOLUMEDSIZE = new Integer(Integer.MAX_VALUE);
        public static Integer TYPE_HDVOLUMEDSIZE;

        public final static String ATTRNAME_USERLABEL = "userLabel";
        public final static Integer MINLEN_USERLABEL = new Integer(0);
        public final static Integer MAXLEN_USERLABEL = new Integer(128);
        public final static String DEFAULT_USERLABEL = new String("");
        public static String TYPE_USERLABEL;

        public final static String ATTRNAME_RESERVEDBY = "reservedBy";
        /**
         * An NalMo array slot. Like the other TYPE_ fields, this class never assigns it, so it
         * stays null unless set from outside.
         */
        public static NalMo[] TYPE_RESERVEDBY;

        public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
        public static Integer TYPE_OPERATIONALSTATE;

        public final static String ATTRNAME_GENERALPROCESSORUNITID = "GeneralProcessorUnitId";
        public static String TYPE_GENERALPROCESSORUNITID;

        public final static String ATTRNAME_HDVOLUMEDFREESPACE = "hdVolumeDFreespace";
        public final static Integer MIN_HDVOLUMEDFREESPACE = new Integer(Integer.MIN_VALUE);
        public final static Integer MAX_HDVOLUMEDFREESPACE = new Integer(Integer.MAX_VALUE);
        public static Integer TYPE_HDVOLUMEDFREESPACE;

        public final static String ATTRNAME_HDVOLUMEPSIZE = "hdVolumePSize";
        public final static Integer MIN_HDVOLUMEPSIZE = new Integer(Integer.MIN_VALUE);
        public final static Integer MAX_HDVOLUMEPSIZE = new Integer(Integer.MAX_VALUE);
        public static Integer TYPE_HDVOLUMEPSIZE;

        public final static String ATTRNAME_MINIMUMHDVOLUMEDFREESPACE = "minimumHdVolumeDFreespace";
        /**
         * Unlike the hdVolume values, this one is constrained to 0 to 999 inclusive, with a
         * default of 20 inside that range.
         */
        public final static Integer MIN_MINIMUMHDVOLUMEDFREESPACE = new Integer(0);
        public final static Integer MAX_MINIMUMHDVOLUMEDFREESPACE = new Integer(999);
        public final static Integer DEFAULT_MINIMUMHDVOLUMEDFREESPACE = new Integer(20);
        public static Integer TYPE_MINIMUMHDVOLUMEDFREESPACE;

        public final static String ATTRNAME_HDVOLUMEPFREESPACE = "hdVolumePFreespace";
        public final static Integer MIN_HDVOLUMEPFREESPACE = new Integer(Integer.MIN_VALUE);
        public final static Integer MAX_HDVOLUMEPFREESPACE  = new Integer(Integer.MAX_VALUE);
        public static Integer TYPE_HDVOLUMEPFREESPACE;

        public final static String[] ATTRLIST_MANDATORY = {

        };

        /**
         * Returns false for any input. ATTRLIST_MANDATORY is empty, so the loop exits at once and
         * found keeps its initial value.
         */
        public static boolean isMandatory(String p_name) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(p_name)) {
                found = true;
                break;
            }
        }
        return (found);
    }

}
