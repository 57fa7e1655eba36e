package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Definition of the managed object InterPiuLink.
 * 
 */
public class MimInterPiuLink
  {
    /**
     *  The swPlain managed object type.
     *
     *  The managed object type represents the name of the actual managed
     *  object excluding the name of the parent managed object type, but 
     *  including the distinguished name of the actual managed object.
     */
    public static final String MOTYPENAME =
        new String("InterPiuLink");

    /**
     * String name of the attribute userLabel. 
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

	/**
	 * String Min length.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/**
	 * String Max length.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/**
	 * String Default value.
	 */
    public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * String type.
	 */
    public static String TYPE_USERLABEL;

    /**
     * String name of the attribute operationalState. 
     */
    public static final String ATTRNAME_OPERATIONALSTATE =
        "operationalState";

    /**
     * Enumeration type. 
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * String name of the attribute administrativeState. 
     */
    public static final String ATTRNAME_ADMINISTRATIVESTATE =
        "administrativeState";

    /**
     * Default value. 
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE =
        new Integer(0);

    /**
     * Enumeration type. 
     */
    public static Integer TYPE_ADMINISTRATIVESTATE;

    /**
     * String name of the attribute primaryPiuSlot. 
     */
    public static final String ATTRNAME_PRIMARYPIUSLOT =
        "primaryPiuSlot";

    /**
     *  Reference type. 
     */
    public static NalMo TYPE_PRIMARYPIUSLOT;

    /**
     * String name of the attribute availabilityStatus. 
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS =
        "availabilityStatus";

    /**
     * Enumeration type. 
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * String name of the attribute secondaryPiuSlot. 
     */
    public static final String ATTRNAME_SECONDARYPIUSLOT =
        "secondaryPiuSlot";

    /**
     *  Reference type. 
     */
    public static NalMo TYPE_SECONDARYPIUSLOT;

    /**
     * String name of the attribute interPiuLinkId. 
     */
    public static final String ATTRNAME_INTERPIULINKID =
        "InterPiuLinkId";

    /**
     * String type. 
     */
    public static String TYPE_INTERPIULINKID;

    /* Initialize the array of mandatory attributes for this MO.
     */
    public final static String[] ATTRLIST_MANDATORY =
      {
          "primaryPiuSlot",
          "secondaryPiuSlot"
      };

    /**
     * Checks if an attribute is mandatory.
     * <br>
     * The method returns a boolean which shall be true if the attribute is
     * mandatory and false otherwise. 
     * @param attributeName    Name of the attribute.
     * @return Boolean value.
     */
    public static boolean isMandatory(String attributeName)
      {
        // Only primaryPiuSlot and secondaryPiuSlot are mandatory. administrativeState has a
        // default of 0 but is not listed, so it returns false. Having a default and being
        // mandatory are independent of each other.
        boolean res = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
          {
            // equals compares contents, so a name built at run time matches as well as the
            // ATTRNAME_ constant. The match is case-sensitive, and a null argument yields false.
            if (ATTRLIST_MANDATORY[i].equals(attributeName))
              {
                res = true;
                // The loop stops at the first hit. With two entries, at most two comparisons are
                // made.
                break;
              }
          }
        // False covers every name not in the two-entry list, including InterPiuLinkId and
        // userLabel.
        return res;
      }
  }
