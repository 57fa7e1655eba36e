/*
 * Maps string keys to string values through the ListResourceBundle lookup: getContents hands the
 * CONTENTS table to the base class, which then answers getString or getObject by key. The named
 * constants spell some of those keys so code in this package can look them up without repeating
 * the literals. All values, even the numeric ones, are stored as strings.
 */
package se.elnolia.cello.managedelement;

import java.util.ListResourceBundle;

/**
 * Resource bundle for dcgproxy constants.
 */
public class cello_dcgproxy_mi extends ListResourceBundle {

  // partial name space
  protected static final String LATEST_DCG_PATH = "latestDcg_path";
  protected static final String LATEST_DCG_NAME = "latestDcg_name";
  protected static final String LATEST_DCG_DATE = "latestDcg_date";

  protected static final String DCG_EXT_SERVER_DCG_SERVER_ADDRESS = "dcgExtServer_dcgServerAddress";
  protected static final String DCG_EXT_SERVER_FILE_PATH = "dcgExtServer_filePath";

  // MO attribute names (should not be protected)
  protected static final String ME_USER_LABEL = "meUserLabel";
  
  // method params
  protected static final String RUN_DCG_DCG_TYPE                  = "runDcg_dcgType";
  protected static final String RUN_DCG_DESTINATION               = "runDcg_destination";

  protected static final String CONFIGURE_EXT_DCG_SERVER_ADDRESS  = "configureExtDcgServer_address";
  protected static final String CONFIGURE_EXT_DCG_SERVER_USERNAME = "configureExtDcgServer_username";
  protected static final String CONFIGURE_EXT_DCG_SERVER_PASSWORD = "configureExtDcgServer_password";
  protected static final String CONFIGURE_EXT_DCG_SERVER_FILE_PATH = "configureExtDcgServer_filePath";

  // ids
  public static final int RUN_DCG = 101;
  /**
   * RUN_DCG and CONFIGURE_EXT_DCG_SERVER are plain int constants, not keys in CONTENTS; their
   * values 101 and 102 sit just below the parameter entries, which begin at "103".
   */
  public static final int CONFIGURE_EXT_DCG_SERVER = 102;

  /**
   * Each row is a key/value pair. Asking for a key that is not here makes getString throw
   * MissingResourceException, and a repeated key would leave only its last row in effect.
   */
  static final Object[][] CONTENTS = {
      { "serviceName", "CELLO_DCGPROXY_SERVICE_NAME" },
      { "pvFirstWanted", "R1A" },
      { "pvSecondWanted", "R1A" },
      { "pvThirdWanted", "R1A" },
      { "froType", "62F" },
      { "latestDcg", "21" },
      { "dcgExtServer", "22" },
      { "dcgState", "23" },
      { "errorMsg", "25" },
      { "destination", "24" },
      { LATEST_DCG_PATH, "26" },
      { LATEST_DCG_NAME, "27" },
      { LATEST_DCG_DATE, "28" },
      { DCG_EXT_SERVER_DCG_SERVER_ADDRESS, "29" },
      { DCG_EXT_SERVER_FILE_PATH, "30" },
      { ME_USER_LABEL, "31" },
      { RUN_DCG_DCG_TYPE, "103" },
      { RUN_DCG_DESTINATION, "104" },
      { CONFIGURE_EXT_DCG_SERVER_ADDRESS, "105" },
      { CONFIGURE_EXT_DCG_SERVER_USERNAME, "106" },
      { CONFIGURE_EXT_DCG_SERVER_PASSWORD, "107" },
      { CONFIGURE_EXT_DCG_SERVER_FILE_PATH, "108" },
  };

  public Object[][] getContents() {
    return CONTENTS;
  }
}
