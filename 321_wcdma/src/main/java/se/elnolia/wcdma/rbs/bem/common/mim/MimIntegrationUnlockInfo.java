package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Definition of the structure IntegrationUnlockInfo.
 * 
 */
public class MimIntegrationUnlockInfo
  {

    /**
     * Name of the structure. 
     */
    public static final String STRUCTNAME =
        new String("IntegrationUnlockInfo");

    /**
     * String name of the member remainingTime. 
     */
    public static final String MEMBERNAME_REMAININGTIME = "remainingTime";

    /**
     * Default value. 
     */
    public static final Integer DEFAULT_REMAININGTIME = new Integer(0);

    /**
     * Integer type. 
     */
    public static Integer TYPE_REMAININGTIME;

    /**
     * String name of the member state. 
     */
    public static final String MEMBERNAME_STATE = "state";

    /**
     * Default value. 
     */
    public static final Integer DEFAULT_STATE = new Integer(0);

    /**
     * Enumeration type. 
     */
    public static Integer TYPE_STATE;

    /**
     * String name of the member expiryTime. 
     */
    public static final String MEMBERNAME_EXPIRYTIME = "expiryTime";

    /**
     * Default value. 
     */
    public static final String DEFAULT_EXPIRYTIME = new String("");

    /**
     * String type. 
     */
    public static String TYPE_EXPIRYTIME;

    /* Initialize the array of mandatory attributes for this structure.
     */
    public final static String[] ATTRLIST_MANDATORY =
      {
      };

    /**
     * Checks if a member is mandatory.
     * <br>
     * The method returns a boolean which shall be true if the member is
     * mandatory and false otherwise. 
     * @param memberName    Name of the member.
     * @return Boolean value.
     */
    public static boolean isMandatory(String memberName)
      {
        // ATTRLIST_MANDATORY is empty for this structure. The loop body never executes, so
        // remainingTime, state and expiryTime all return false. A null name also returns false,
        // because no comparison is made.
        boolean res = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
          {
            // The call goes to the entry, not the argument, so this stays null-tolerant if entries
            // are ever added.
            if (ATTRLIST_MANDATORY[i].equals(memberName))
              {
                res = true;
                break;
              }
          }
        return res;
      }

  }
