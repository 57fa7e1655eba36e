/*
 * Relationship that matches a parent MO's direct children, either all of them or only those of one
 * type, against its rules and then its sub-relationships.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;

public class ChildMoRelationship extends MoRelationship {

  public ChildMoRelationship(String childType, int minItems, int maxItems, CabinetViewerMimModel mimModel) {
    super(childType, minItems, maxItems, mimModel);
  }

  protected boolean doMatching(CachedMo parent, MoRelationConsumer consumer) {
    boolean match = true;
    final List repList;

    if (getMoType().equals("ANY_MO_TYPE")) {
      repList = parent.getChildren();
    } else {
      repList = parent.getChildren(getMoType());
    }

    // Filter the children down to the subset this relationship may use
    final List mats = filterMos(repList);
    // The flag is cleared when read, so a constraint failure fails only this match and skips both
    // the rule and sub-relationship checks.
    if (failTemplateOnConstraints) {
      failTemplateOnConstraints = false;
      match = false;
    } else {
      // Sub-relationships are tried only if the rules pass.
      match = checkRules(mats, consumer);
      if (match) {
        match = matchToSubRelationships(mats, consumer);
      }
    }
    return match;
  }

}
