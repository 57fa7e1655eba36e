package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the ChildSa struct. integrityAlgorithm takes MimChildSaIntegrityAlgorithm codes 1
 * to 3, and encryptionAlgorithm takes MimChildSaEncryptionAlgorithm codes 0 to 3, so 0 is valid
 * only for encryption. spiValue and both traffic selectors are Strings.
 */
public class MimChildSa {
    /**
     * Name of struct defined in MIM
     */
    public static final String STRUCTNAME = new String("ChildSa");

    /**
     * Name of member, if it is a struct, belonging to another struct.
     */
    public static final String MEMBERNAME_SPIVALUE = "spiValue";
    /**
     * Struct member type.
     */
    public static String TYPE_SPIVALUE;

    /**
     * Name of member, if it is a struct, belonging to another struct.
     */
    public static final String MEMBERNAME_LOCALTRAFFICSELECTORS = "localTrafficSelectors";
    /**
     * Struct member type.
     */
    public static String TYPE_LOCALTRAFFICSELECTORS;
    /**
     * Name of member, if it is a struct, belonging to another struct.
     */
    public static final String MEMBERNAME_REMOTETRAFFICSELECTORS = "remoteTrafficSelectors";
    /**
     * Struct member type.
     */
    public static String TYPE_REMOTETRAFFICSELECTORS;
    /**
     * Name of member, if it is a struct, belonging to another struct.
     */
    public static final String MEMBERNAME_DIRECTION = "direction";
    /**
     * Struct member type.
     */
    public static Integer TYPE_DIRECTION;
    /**
     * Name of member, if it is a struct, belonging to another struct.
     */
    public static final String MEMBERNAME_INTEGRITYALGORITHM = "integrityAlgorithm";
    /**
     * Struct member type.
     * The actual type should be one of the following: <h3>ChildSaIntegrityAlgorithm
     * </h3>
     */
    public static Integer TYPE_INTEGRITYALGORITHM;

    /**
     * Name of member, if it is a struct, belonging to another struct.
     */
    public static final String MEMBERNAME_ENCRYPTIONALGORITHM = "encryptionAlgorithm";
    /**
     * Struct member type.
     * The actual type should be one of the following: <h3>ChildSaEncryptionAlgorithm
     * </h3>
     */
    public static Integer TYPE_ENCRYPTIONALGORITHM;

    /**
     * Mandatory attributes.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {
    };

    /**
     * Checks if an attribute is a mandatory attribute.
     * @param name
     *            The attribute name.
     * @return true if mandatory otherwise false.
     */
    public static boolean isMandatory(final String name) {
        // The empty mandatory list makes this false for any name, null included. Entries would be
        // compared case-sensitively.
        boolean found = false;
        for (int i = 0; i < MimChildSa.ATTRLIST_MANDATORY.length; i++) {
            if (MimChildSa.ATTRLIST_MANDATORY[i].equals(name)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
