/*
 * Constants naming the Climate managed object type and its attributes, plus a lookup of whether an
 * attribute name is mandatory; the mandatory list is empty, so isMandatory returns false for any
 * name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * class holding all constants for Climate MIM
 */
public class MimClimate {
    public static final String MOTYPENAME = new String("Climate");
    public static final String ATTRNAME_CLIMATECONTROLMODE = "climateControlMode";
    public static final Integer DEFAULT_CLIMATECONTROLMODE = new Integer(0);
    public static Integer TYPE_CLIMATECONTROLMODE;
    public static final String ATTRNAME_CONTROLDOMAINREF = "controlDomainRef";
    public static NalMo[] TYPE_CONTROLDOMAINREF;
    public static final String ATTRNAME_CLIMATEID = "ClimateId";
    public static String TYPE_CLIMATEID;
    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * method for check that parameter is Mandatory
     */
    public static boolean isMandatory(final String attrName) {
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The match is case-sensitive, so "climateid" would not match an entry "ClimateId",
            // and a null attrName never matches.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
