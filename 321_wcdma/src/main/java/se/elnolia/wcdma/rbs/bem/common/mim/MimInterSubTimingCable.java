package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Definition of the managed object InterSubTimingCable.
 * 
 */
public class MimInterSubTimingCable
  {
    /**
     *  The swPlain managed object type.
     *
     *  The managed object type represents the name of the actual managed
     *  object excluding the name of the parent managed object type, but 
     *  including the distinguished name of the actual managed object.
     */
    public static final String MOTYPENAME =
        new String("InterSubTimingCable");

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
     * String name of the attribute interSubTimingCableId. 
     */
    public static final String ATTRNAME_INTERSUBTIMINGCABLEID =
        "InterSubTimingCableId";

    /**
     * String type. 
     */
    public static String TYPE_INTERSUBTIMINGCABLEID;

    /**
     * String name of the attribute rfifConnector. 
     */
    public static final String ATTRNAME_RFIFCONNECTOR = "rfifConnector";

    /**
     * Enumeration type. 
     */
    public static Integer TYPE_RFIFCONNECTOR;

    /**
     * String name of the attribute rfifPlugInUnitRef. 
     */
    public static final String ATTRNAME_RFIFPLUGINUNITREF =
        "rfifPlugInUnitRef";

    /**
     *  Reference type. 
     */
    public static NalMo TYPE_RFIFPLUGINUNITREF;

    /**
     * String name of the attribute bbifConnector. 
     */
    public static final String ATTRNAME_BBIFCONNECTOR = "bbifConnector";

    /**
     * Enumeration type. 
     */
    public static Integer TYPE_BBIFCONNECTOR;

    /**
     * String name of the attribute alarmStatus. 
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Minimum value.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    /**
     * Maximum value.
     */
    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    /**
     * Default value. 
     */
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    /**
     * Bitmap type. 
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * String name of the attribute bbifBoardRef. 
     */
    public static final String ATTRNAME_BBIFBOARDREF = "bbifBoardRef";

    /**
     *  Reference type. 
     */
    public static NalMo TYPE_BBIFBOARDREF;

    /* Initialize the array of mandatory attributes for this MO.
     */
    public final static String[] ATTRLIST_MANDATORY =
      {
          "electricalDlDelay",
          "rfifConnector",
          "rfifPlugInUnitRef",
          "bbifConnector",
          "bbifBoardRef"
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
        // Five attributes are mandatory. alarmStatus is not among them, even though it has bounds
        // of 0 to 31 and a default of 0. InterSubTimingCableId and userLabel also return false.
        // The bounds are never checked here; this method tests list membership only.
        boolean res = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
          {
            // String.equals compares characters exactly and in case. "RfifConnector" is therefore
            // not the same as "rfifConnector". A null attributeName gives false because equals is
            // called on the list entry.
            if (ATTRLIST_MANDATORY[i].equals(attributeName))
              {
                res = true;
                // Stopping at the first match cannot change the answer. A duplicate entry would
                // give the same result.
                break;
              }
          }
        // Returns false when the scan finds no entry, which also covers an empty string.
        return res;
      }
  }
