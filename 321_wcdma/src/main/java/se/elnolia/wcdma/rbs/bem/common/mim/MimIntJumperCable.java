package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Definition of the managed object IntJumperCable.
 * 
 */
public class MimIntJumperCable
  {
    /**
     *  The swPlain managed object type.
     *
     *  The managed object type represents the name of the actual managed
     *  object excluding the name of the parent managed object type, but 
     *  including the distinguished name of the actual managed object.
     */
    public static final String MOTYPENAME =
        new String("IntJumperCable");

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
     * String name of the attribute dlAttenuation. 
     */
    public static final String ATTRNAME_DLATTENUATION = "dlAttenuation";

    /**
     * Minimum value.
     */
    public static final Integer MIN_DLATTENUATION = new Integer(0);

    /**
     * Maximum value.
     */
    public static final Integer MAX_DLATTENUATION = new Integer(160);

    /**
     * Integer type.
     */
    public static Integer TYPE_DLATTENUATION;

    /**
     * String name of the attribute connectionFieldRef. 
     */
    public static final String ATTRNAME_CONNECTIONFIELDREF =
        "connectionFieldRef";

    /**
     *  Reference type. 
     */
    public static NalMo TYPE_CONNECTIONFIELDREF;

    /**
     * String name of the attribute aiuConnector. 
     */
    public static final String ATTRNAME_AIUCONNECTOR = "aiuConnector";

    /**
     * Enumeration type. 
     */
    public static Integer TYPE_AIUCONNECTOR;

    /**
     * String name of the attribute electricalDlDelay. 
     */
    public static final String ATTRNAME_ELECTRICALDLDELAY =
        "electricalDlDelay";

    /**
     * Minimum value.
     */
    public static final Integer MIN_ELECTRICALDLDELAY = new Integer(0);

    /**
     * Maximum value.
     */
    public static final Integer MAX_ELECTRICALDLDELAY = new Integer(10000);

    /**
     * Integer type.
     */
    public static Integer TYPE_ELECTRICALDLDELAY;

    /**
     * String name of the attribute ulAttenuation. 
     */
    public static final String ATTRNAME_ULATTENUATION = "ulAttenuation";

    /**
     * Minimum value.
     */
    public static final Integer MIN_ULATTENUATION = new Integer(0);

    /**
     * Maximum value.
     */
    public static final Integer MAX_ULATTENUATION = new Integer(160);

    /**
     * Integer type.
     */
    public static Integer TYPE_ULATTENUATION;

    /**
     * String name of the attribute aiuPlugInUnitRef. 
     */
    public static final String ATTRNAME_AIUPLUGINUNITREF =
        "aiuPlugInUnitRef";

    /**
     *  Reference type. 
     */
    public static NalMo TYPE_AIUPLUGINUNITREF;

    /**
     * String name of the attribute intJumperCableId. 
     */
    public static final String ATTRNAME_INTJUMPERCABLEID =
        "IntJumperCableId";

    /**
     * String type. 
     */
    public static String TYPE_INTJUMPERCABLEID;

    /**
     * String name of the attribute connFieldConnector. 
     */
    public static final String ATTRNAME_CONNFIELDCONNECTOR =
        "connFieldConnector";

	/**
	 * String Min length.
	 */
	public static final Integer MINLEN_CONNFIELDCONNECTOR = new Integer(2);

	/**
	 * String Max length.
	 */
	public static final Integer MAXLEN_CONNFIELDCONNECTOR = new Integer(9);

    /**
     * String type. 
     */
    public static String TYPE_CONNFIELDCONNECTOR;

    /**
     * String name of the attribute electricalUlDelay. 
     */
    public static final String ATTRNAME_ELECTRICALULDELAY =
        "electricalUlDelay";

    /**
     * Minimum value.
     */
    public static final Integer MIN_ELECTRICALULDELAY = new Integer(0);

    /**
     * Maximum value.
     */
    public static final Integer MAX_ELECTRICALULDELAY = new Integer(10000);

    /**
     * Integer type.
     */
    public static Integer TYPE_ELECTRICALULDELAY;

    /* Initialize the array of mandatory attributes for this MO.
     */
    public final static String[] ATTRLIST_MANDATORY =
      {
          "dlAttenuation",
          "connectionFieldRef",
          "aiuConnector",
          "electricalDlDelay",
          "ulAttenuation",
          "aiuPlugInUnitRef",
          "connFieldConnector",
          "electricalUlDelay"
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
        // This checks only whether the name is in the eight-entry list. Value bounds such as 0 to
        // 160 for dlAttenuation or 0 to 10000 for the delays are not applied here. userLabel and
        // IntJumperCableId are not listed, so both return false.
        boolean res = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
          {
            // The match is exact and case-sensitive, so "DlAttenuation" does not match
            // "dlAttenuation". Calling equals on the entry makes a null name return false rather
            // than throw.
            if (ATTRLIST_MANDATORY[i].equals(attributeName))
              {
                res = true;
                // The first match decides the answer, so a repeated entry in the list would not
                // change the result.
                break;
              }
          }
        // The result is false when no entry matched, including for an empty or unknown name.
        return res;
      }
  }
