/*
 * Matches the root of a template. The given MO alone is filtered and rule-checked. If the template
 * lists RBS types, the MIM model's RBS type must then be one of them, and only after that are
 * sub-relationships matched.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;

public class TopMoRelationship extends MoRelationship {

  /**
   * Instantiates a new top mo relationship.
   * 
   * @param moType
   *          the mo type
   */
  public TopMoRelationship(String moType, CabinetViewerMimModel mimModel) {
    super(moType, 1, 1, mimModel);
  }

  public boolean doMatching(CachedMo mo, MoRelationConsumer consumer) {

    List theOnlyMo = new ArrayList();
    theOnlyMo.add(mo);

    List filteredList = filterMos(theOnlyMo);
    if (failTemplateOnConstraints) {
      failTemplateOnConstraints = false;
      return false;
    }

    boolean ok = checkRules(filteredList, consumer);
    if (ok) {
      ok = matchRbsType();
    }
    if (ok) {
      ok = matchToSubRelationships(filteredList, consumer);
    }

    return ok;
  }

  private boolean matchRbsType() {
    // Without a MATCH_RBS_TYPE property any RBS type passes. The property may hold a Collection or
    // a String array; e.g. {"A","B"} matches when getRbsType() returns "B".
    if (!hasProperty("MATCH_RBS_TYPE"))
      return true;

    String[] rNs = null;
    Object val = getProperty("MATCH_RBS_TYPE");
    if (val instanceof java.util.Collection) {
      Collection col = (Collection) val;
      rNs = (String[]) col.toArray(new String[col.size()]);
    } else {
      rNs = (String[]) val;
    }

    String rbsType = getMimModel().getRbsType();
    boolean match = false;
    for (int i = 0; i < rNs.length; i++) {
      if (rbsType.equals(rNs[i])) {
        match = true;
        break;
      }
    }
    return match;
  }
}
