/*
 * Serves a fixed key-to-string table through ListResourceBundle and checks a requested mo type
 * against the single name it supports.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

public class phy_Vc3Ttp extends ListResourceBundle {

  static final Object[][] CONTENTS = {{"serviceName", "PHY_VC3_PM_SERVICE"},
                                      {"pvFirstWanted", "R1A"}, {"pvSecondWanted", "R1A"},
                                      {"pvThirdWanted", "R1A"}, {"froType", "1070A"},
                                      {"moType", "Vc3Ttp"}, {"pmVcEs", "0"}, {"pmVcSes", "1"},
                                      {"pmVcUas", "2"}, {"pmVcBbe", "3"}, {"userLabel", "10000"}};

  /**
   * Accepts any prefix of "Vc3Ttp", so "Vc3" returns "Vc3Ttp" while "Vc4Ttp" throws
   * RuntimeException, and a null moType makes startsWith throw NullPointerException.
   */
  static public String getExtendedMoType(String moType) {
    if ("Vc3Ttp".startsWith(moType)) {
      return "Vc3Ttp";
    }
    throw new RuntimeException("Proxy phy_Vc3Ttp does not support mo type=" + moType);
  }

  /**
   * ListResourceBundle reads this array to build its lookup, so each key must appear once and be a
   * non-null String.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }
}
