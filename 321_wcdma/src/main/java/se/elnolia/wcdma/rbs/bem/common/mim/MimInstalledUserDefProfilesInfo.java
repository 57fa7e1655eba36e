package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Definition of the structure InstalledUserDefProfilesInfo.
 * 
 */
public class MimInstalledUserDefProfilesInfo
  {

    /**
     * Name of the structure. 
     */
    public static final String STRUCTNAME =
        new String("InstalledUserDefProfilesInfo");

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
     * String name of the member description. 
     */
    public static final String MEMBERNAME_DESCRIPTION = "description";

    /**
     * Default value. 
     */
    public static final String DEFAULT_DESCRIPTION = new String("");

    /**
     * String type. 
     */
    public static String TYPE_DESCRIPTION;

    /**
     * String name of the member latestStateChange. 
     */
    public static final String MEMBERNAME_LATESTSTATECHANGE = "latestStateChange"
        ;

    /**
     * Default value. 
     */
    public static final String DEFAULT_LATESTSTATECHANGE = new String("");

    /**
     * String type. 
     */
    public static String TYPE_LATESTSTATECHANGE;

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
        // ATTRLIST_MANDATORY is empty for this structure. The loop never runs, so this always
        // returns false for any name, including null.
        boolean res = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
          {
            // Calling equals on the list entry rather than on the argument means a null name
            // compares as false instead of throwing.
            if (ATTRLIST_MANDATORY[i].equals(memberName))
              {
                res = true;
                break;
              }
          }
        return res;
      }

  }
