/*
 * Serves a fixed key-to-string table through ListResourceBundle and checks a requested mo type
 * against the single name it supports.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

public class phy_Vt15Ttp extends ListResourceBundle {

  /**
   * The counter keys are pmEs, pmSes and pmUas rather than the pmVc forms, and there is no Bbe
   * entry, so looking up pmVcEs here throws MissingResourceException.
   */
  static final Object[][] CONTENTS = {{"serviceName", "PHY_VT15_PM_SERVICE"},
                                      {"pvFirstWanted", "R1A"}, {"pvSecondWanted", "R1A"},
                                      {"pvThirdWanted", "R1A"}, {"froType", "10704"},
                                      {"moType", "Vt15Ttp"}, {"pmEs", "0"}, {"pmSes", "1"},
                                      {"pmUas", "2"}, {"userLabel", "10000"}};

  /**
   * Accepts any prefix of "Vt15Ttp", so "Vt1" returns "Vt15Ttp", and any other value throws
   * RuntimeException.
   */
  static public String getExtendedMoType(String moType) {
    if ("Vt15Ttp".startsWith(moType)) {
      return "Vt15Ttp";
    }
    throw new RuntimeException("Proxy phy_Vt15Ttp does not support mo type=" + moType);
  }

  public Object[][] getContents() {
    return CONTENTS;
  }
}
