/*
 * Serves a fixed key-to-string table through ListResourceBundle, with no mo-type check and no
 * other logic.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

public class phy_Vc3Ttp_mi extends ListResourceBundle {

  /**
   * Unlike the Vc11 table, this one has no administrativeState key and adds the path-trace keys 21
   * to 24. getString on a key that is not listed throws MissingResourceException.
   */
  static final Object[][] CONTENTS = {{"serviceName", "PHY_VC3_MI_SERVICE"},
                                      {"pvFirstWanted", "R1A"}, {"pvSecondWanted", "R1A"},
                                      {"pvThirdWanted", "R1A"}, {"froType", "703"},
                                      {"operationalState", "2"}, {"availabilityStatus", "3"},
                                      {"pathTraceFormat", "21"}, {"transmittedPathTrace", "22"},
                                      {"expectedPathTrace", "23"}, {"timConsequentAction", "24"},
                                      {"vcDegThreshold", "25"}, {"vcDegM", "26"},
                                      {"auAisReporting", "27"}, {"vcRdiReporting", "28"}};

  public Object[][] getContents() {
    return CONTENTS;
  }
}
