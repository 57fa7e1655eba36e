package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * MIM file for DpProgram.
 *  
 */
public class MimDpProgram {
    /**
     * Managed object type name for dpProgram.
     *  
     */
    public static final String MOTYPENAME = new String("DpProgram");

    /**
     * Attribute name for &quot;loadModule&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_LOADMODULE = "loadModule";

    /**
     * Type of the attribute &quot;loadModule&quot;.
     */
    public static NalMo TYPE_LOADMODULE;

    /**
     * Attribute name for &quot;userLabel&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The minimum length for the attribute "userLabel".
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * The maximum length for the attribute "userLabel".
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * The default value for the attribute "userLabel".
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * Type of the attribute &quot;userLabel&quot;.
     */
    public static String TYPE_USERLABEL;

    /**
     * Attribute name for &quot;startState&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_STARTSTATE = "startState";

    /**
     * The default value for the attribute "startState".
     */
    public static final Integer DEFAULT_STARTSTATE = new Integer(1);

    /**
     * Type of the attribute &quot;startState&quot;.
     */
    public static Integer TYPE_STARTSTATE;

    /**
     * Attribute name for &quot;DpProgramId&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_DPPROGRAMID = "DpProgramId";

    /**
     * Type of the attribute &quot;DpProgramId&quot;.
     */
    public static String TYPE_DPPROGRAMID;

    /**
     * Returns if a attribute is mandatory or not in DpProgram.
     * 
     * @param attrName
     *            The attribute name.
     * @return True if attribute is mandatory.
     */
    public static boolean isMandatory(final String attrName) {
        // Only "loadModule" is listed, so isMandatory(ATTRNAME_LOADMODULE) returns true. Every
        // other name gives false, including "userLabel", "startState", "DpProgramId" and null.
        boolean retVal = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Matching is exact and case-sensitive, with the list entry as receiver. "LoadModule"
            // gives false, and a null attrName gives false rather than throwing. The literal in
            // the list must stay equal to ATTRNAME_LOADMODULE.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    /**
     * List of mandatory attributes for DpProgram.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {"loadModule"};
    
}
