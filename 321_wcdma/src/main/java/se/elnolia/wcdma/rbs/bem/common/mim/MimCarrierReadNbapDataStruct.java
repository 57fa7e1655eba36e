package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains information about CarrierReadNbapDataStruct , which is part of MIM.
 */

public class MimCarrierReadNbapDataStruct {

    /**
     * new String makes a separate instance, so compare with equals, not ==.
     */
    public static final String STRUCTNAME = new String("CarrierReadNbapDataStruct");

    public static final String MEMBERNAME_PRIMARYSCRAMBLINGCODE = "primaryScramblingCode";
    /**
     * This TYPE_ field is never assigned here and stays null unless set from outside.
     */
    public static Integer TYPE_PRIMARYSCRAMBLINGCODE;

    public static final String MEMBERNAME_UARFCNND = "uarfcnNd";
    public static Integer TYPE_UARFCNND;

    public static final String MEMBERNAME_UARFCNNU = "uarfcnNu";
    public static Integer TYPE_UARFCNNU;

    /**
     * This list is empty, so isMandatory always returns false.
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
