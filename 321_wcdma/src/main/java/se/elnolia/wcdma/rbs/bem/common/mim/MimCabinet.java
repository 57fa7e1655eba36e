package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * This MO represents a Cabinet in the RBS. This class contains Mim data of MO Cabinet including
 * attributes, static members and a verification method.
 */

public class MimCabinet {

    /**
     * new String makes a separate instance, so compare with equals; == against the literal
     * "Cabinet" gives false.
     */
    public static final String MOTYPENAME = new String("Cabinet");

    public static final String ATTRNAME_CABINETPARAMETERS = "cabinetParameters";
    /**
     * The array type marks this attribute as a sequence of values. Like the other TYPE_ fields, it
     * is never assigned here, so it stays null unless set from outside.
     */
    public static Integer[] TYPE_CABINETPARAMETERS;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_CABINETIDENTIFIER = "cabinetIdentifier";
    public static String TYPE_CABINETIDENTIFIER;

    public static final String ATTRNAME_SMOKEDETECTOR = "smokeDetector";
    /**
     * Boolean(String) gives true only for "true" in any letter case, so this is false. It is a
     * separate object, so compare with equals, not ==.
     */
    public static final Boolean DEFAULT_SMOKEDETECTOR = new Boolean("false");
    public static Boolean TYPE_SMOKEDETECTOR;

    public static final String ATTRNAME_CLIMATESYSTEM = "climateSystem";
    public static final Integer DEFAULT_CLIMATESYSTEM = new Integer(0);
    public static Integer TYPE_CLIMATESYSTEM;

    public static final String ATTRNAME_PRODUCTDATA = "productData";
    public static NalStruct TYPE_PRODUCTDATA;

    public static final String ATTRNAME_CLIMATECONTROLMODE = "climateControlMode";
    public static final Integer DEFAULT_CLIMATECONTROLMODE = new Integer(0);
    public static Integer TYPE_CLIMATECONTROLMODE;

    public static final String ATTRNAME_CABINETPARAMETERSPROFILEEXTENDED = "cabinetParametersProfileExtended";
    public static Integer[] TYPE_CABINETPARAMETERSPROFILEEXTENDED;

    public static final String ATTRNAME_CABINETPARAMETERSPROFILESTANDARD = "cabinetParametersProfileStandard";
    public static Integer[] TYPE_CABINETPARAMETERSPROFILESTANDARD;

    /**
     * This name starts with a capital letter, unlike the others. The lookup uses equals, which is
     * case-sensitive, so the spelling must match exactly.
     */
    public static final String ATTRNAME_CABINETID = "CabinetId";
    public static String TYPE_CABINETID;

    /**
     * This list is empty, so isMandatory returns false for every name, null included.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Checks if the given attribute is mandatory (i.e. it is undefined if it looses its value).
     *
     * @param attributeName
     *            the attribute name
     * @return True if the attribute is mandatory
     */
    public static boolean isMandatory(final String attributeName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;

    }
}
