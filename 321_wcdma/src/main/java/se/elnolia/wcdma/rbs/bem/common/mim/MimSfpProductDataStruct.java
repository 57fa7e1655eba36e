package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Member names for the SfpProductDataStruct structure. All members are text except sfpType and
 * supportedRate, which are Integer.
 */
public class MimSfpProductDataStruct {

    // The structure name
    public static final String STRUCTNAME = new String("SfpProductDataStruct");

    /**
    * Represents values MEMBERNAME_PRODUCTNUMBER in structure SfpProductDataStruct
    * <ul>
    * <li>TYPE_PRODUCTNUMBER = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_PRODUCTNUMBER = "productNumber";
    public static String TYPE_PRODUCTNUMBER;

    /**
    * Represents values MEMBERNAME_SFPTYPE in structure SfpProductDataStruct
    * <ul>
    * <li>TYPE_SFPTYPE = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_SFPTYPE = "sfpType";
    /**
     * This member is an Integer here, while the member of the same name in SfpInformation is a
     * String.
     */
    public static Integer TYPE_SFPTYPE;

    /**
    * Represents values MEMBERNAME_MANUFACTURERREVISION in structure SfpProductDataStruct
    * <ul>
    * <li>TYPE_MANUFACTURERREVISION = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_MANUFACTURERREVISION = "manufacturerRevision";
    public static String TYPE_MANUFACTURERREVISION;

    /**
    * Represents values MEMBERNAME_SUPPORTEDRATE in structure SfpProductDataStruct
    * <ul>
    * <li>TYPE_SUPPORTEDRATE = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_SUPPORTEDRATE = "supportedRate";
    public static Integer TYPE_SUPPORTEDRATE;

    /**
    * Represents values MEMBERNAME_MANUFACTURERID in structure SfpProductDataStruct
    * <ul>
    * <li>TYPE_MANUFACTURERID = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_MANUFACTURERID = "manufacturerId";
    public static String TYPE_MANUFACTURERID;

    /**
    * Represents values MEMBERNAME_SERIALNUMBER in structure SfpProductDataStruct
    * <ul>
    * <li>TYPE_SERIALNUMBER = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_SERIALNUMBER = "serialNumber";
    public static String TYPE_SERIALNUMBER;

    /**
    * Represents values MEMBERNAME_PRODUCTIONDATE in structure SfpProductDataStruct
    * <ul>
    * <li>TYPE_PRODUCTIONDATE = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_PRODUCTIONDATE = "productionDate";
    public static String TYPE_PRODUCTIONDATE;

    /**
    * Represents values MEMBERNAME_ERICSSSONPRODUCTREVISION in structure SfpProductDataStruct
    * <ul>
    * <li>TYPE_ERICSSSONPRODUCTREVISION = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_ERICSSSONPRODUCTREVISION = "ericsssonProductRevision";
    /**
     * The string is the member name itself, so keep its letters exactly as they are when reading
     * or building the structure.
     */
    public static String TYPE_ERICSSSONPRODUCTREVISION;

    /**
    * Represents values MEMBERNAME_MANUFACTURERDESIGNATION in structure SfpProductDataStruct
    * <ul>
    * <li>TYPE_MANUFACTURERDESIGNATION = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_MANUFACTURERDESIGNATION = "manufacturerDesignation";
    public static String TYPE_MANUFACTURERDESIGNATION;

    // List of mandatory attributes.
    public static final String[] ATTRLIST_MANDATORY = {
    };

    /**
    * Check if the specified attribute name is mandatory
    * @param   attrName    name of attribute
    * @return  true if attribute is mandatory
    **/
    public static boolean isMandatory(String attrName) {
        boolean res = false;
        // ATTRLIST_MANDATORY is empty, so this returns false for every name, null included.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                res = true;
                break;
            }
        }
        return res;
    }

}
