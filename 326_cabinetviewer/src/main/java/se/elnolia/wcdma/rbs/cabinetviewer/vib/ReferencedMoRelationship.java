/*
 * Matches a template relationship that reaches MOs of its type by following reference attributes
 * of a parent MO. Each constructor sets up one way of following: a single attribute, optionally
 * with a critical one; alternatives, where the first that matches wins; or a list where every
 * attribute is tried. setParent registers caching priorities with the MIM model. doMatching
 * gathers referenced MOs of the expected type, then filters them, checks rules, stores attributes
 * and recurses into sub-relationships. It restores the consumer's matched-element count after a
 * failed attempt.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;

public class ReferencedMoRelationship extends MoRelationship {
  private String refAttributeName;
  private String criticalRefAttributeName;
  /**
   * Alternative names tried in order; only the first that matches is kept.
   */
  private List<String> refAttributeNameChoice;
  /**
   * Names all tried; every one that matches is kept.
   */
  private List<String> refAttributeNames;

  public ReferencedMoRelationship(String moType, String refAttributeName, int minCardinality,
          int maxCardinality, CabinetViewerMimModel mimModel) {
    super(moType, minCardinality, maxCardinality, mimModel);
    this.refAttributeName = refAttributeName;
  }
  
  public ReferencedMoRelationship(String moType, String refAttributeName,
          String criticalRefAttributeName, int minCardinality, int maxCardinality,
          CabinetViewerMimModel mimModel) {
    super(moType, minCardinality, maxCardinality, mimModel);
    this.criticalRefAttributeName = criticalRefAttributeName;
    this.refAttributeName = refAttributeName;
  }
  
  public ReferencedMoRelationship(String moType, List<String> refAttributeNameChoice,
          int minCardinality, int maxCardinality, CabinetViewerMimModel mimModel) {
    super(moType, minCardinality, maxCardinality, mimModel);
    this.refAttributeNameChoice = refAttributeNameChoice;
  }
  
  /**
   * Here the list comes after the cardinalities, while in the alternatives constructor it comes
   * before them. That argument order alone selects which mode is built.
   */
  public ReferencedMoRelationship(String moType, int minCardinality,
          int maxCardinality, List<String> refAttributeNames, CabinetViewerMimModel mimModel) {
    super(moType, minCardinality, maxCardinality, mimModel);
    this.refAttributeNames = refAttributeNames;
  }

  public String getRefAttributeName() {
    return refAttributeName;
  }
  
  /**
   * Gets the critical ref attribute name.
   * 
   * @return the critical reference attribute name.
   */
  public String getCritialRefAttributeName() {
    return criticalRefAttributeName;
  }

  /**
   * Raises caching priority for the parent's attributes this relationship follows. A critical
   * attribute is always raised. The plain or alternative attributes are raised only when at least
   * one MO is required (minCardinality > 0). The all-attributes list registers nothing.
   */
  public void setParent(MoRelationship parent) {
    String moTypeOfParent = parent.getMoType();

    CabinetViewerMimModel mimModel = getMimModel();
    if (criticalRefAttributeName != null) {
      mimModel.setCachingPrioCritial(moTypeOfParent, criticalRefAttributeName);
    }
    if (refAttributeName != null) {
      if (getMinCardinality() > 0) {
        mimModel.setCachingPrioHigh(moTypeOfParent, refAttributeName);
      }
    }
    if (refAttributeNameChoice != null) {
      if (getMinCardinality() > 0) {
        for (String attrName : refAttributeNameChoice) {
          mimModel.setCachingPrioHigh(moTypeOfParent, attrName);
        }
      }
    }

    super.setParent(parent);
  }

  /**
   * The mode is chosen by which field is set, in the order critical, plain, alternatives, all.
   * When both critical and plain names are set, only the critical one is followed.
   */
  public boolean doMatching(CachedMo mo, MoRelationConsumer consumer) {

    String followAttr = null;

    if (criticalRefAttributeName != null) {
      followAttr = criticalRefAttributeName;
    } else if (refAttributeName != null) {
      followAttr = refAttributeName;
    } else if (refAttributeNameChoice != null) {
      return followOneAttribute(mo, consumer);
    } else if (refAttributeNames != null) {
      return followAllAttributes(mo, consumer);
    }

    return continueDoMatching(mo, consumer, followAttr);
  }

  /**
   * A failed alternative's additions are discarded by restoring the size recorded before the try.
   * For example, with size 3, an attempt that adds 2 and fails is reset to 3 before the next name
   * is tried.
   */
  private boolean followOneAttribute(CachedMo mo, MoRelationConsumer consumer) {
    for (String followAttr : refAttributeNameChoice) {
      int sizeOfCurrentMatchedElements = consumer.getSizeOfCurrentMatchedElements();
      boolean ok = continueDoMatching(mo, consumer, followAttr);
      if (ok == true) {
        consumer.clearMismatchFlag();
        return ok;
      }
      consumer.setSizeOfMatchedElements(sizeOfCurrentMatchedElements);
    }

    return false;
  }
  
  /**
   * Unlike followOneAttribute, every name is tried. Successful attempts keep their matched
   * elements and only failed ones are rolled back, so the result is true if at least one attribute
   * matched.
   */
  private boolean followAllAttributes(CachedMo mo, MoRelationConsumer consumer) {
    boolean ok = false;
    
    for (String followAttr : refAttributeNames) {
      int sizeOfCurrentMatchedElements = consumer.getSizeOfCurrentMatchedElements();
        if (continueDoMatching(mo, consumer, followAttr) == true) {
          consumer.clearMismatchFlag();
          ok = true;
        }else{
          //reset the size of matched elements
        consumer.setSizeOfMatchedElements(sizeOfCurrentMatchedElements);
        }
    }
    return ok;
  }
  
  // Tells whether the two RI port references of the MO should be followed swapped.
  private boolean changeValueBetweenRiPortRef(CachedMo mo) {
    boolean value = false;
    CachedMo[] switchRiRef1 = mo.getReferenced("riPortRef1");
    CachedMo[] switchRiRef2 = mo.getReferenced("riPortRef2");
    if (switchRiRef1 != null && switchRiRef1.length > 0 && switchRiRef2 != null
            && switchRiRef2.length > 0 && switchRiRef1[0] != null && switchRiRef2[0] != null) {
      String switchRiRef1Val = switchRiRef1[0].toString();
      String switchRiRef2Val = switchRiRef2[0].toString();
      // Both references point at AuxPlugInUnit MOs. Swap when the first names DATA_1 and the
      // second DATA_2, or when the first names DATA_1 or DATA_2 while the second lacks DATA_1. For
      // example, first "...DATA_2" and second "...DATA_3" gives true.
      if (((switchRiRef1Val.indexOf("AuxPlugInUnit") != -1) && (switchRiRef2Val
              .indexOf("AuxPlugInUnit") != -1))) {
        value = false;
        if ((switchRiRef1Val.indexOf("DATA_1") != -1) && (switchRiRef2Val.indexOf("DATA_2") != -1)) {
          value = true;
        } else if (((switchRiRef2Val.indexOf("DATA_1") == -1) && ((switchRiRef1Val.indexOf("DATA_1") != -1) || (switchRiRef1Val
                .indexOf("DATA_2") != -1)))) {
          value = true;
        }
      } else if (((switchRiRef1Val.indexOf("AuxPlugInUnit") != -1) && (switchRiRef2Val
              .indexOf("PlugInUnit") != -1))) {
        value = true;
      }
    }
    return value;
  }

  /**
   * Collects the MOs referenced through followAttr whose type equals this relationship's MO type
   * and filters them. If the rules pass, it stores attributes of the referring MO and matches the
   * survivors against the sub-relationships.
   */
  private boolean continueDoMatching(CachedMo mo, MoRelationConsumer consumer, String followAttr) {

    List matchedMos = new ArrayList();
    CachedMo[] referencedMos = mo.getReferenced(followAttr);
    if (referencedMos != null) {
      for (int i = 0; i < referencedMos.length; i++) {
        CachedMo referencedMo = referencedMos[i];
        if (referencedMo != null) {
          String refedType = referencedMo.getMoType();
          String moType = mo.getMoType();
          // For an RiLink whose ports must be swapped, following riPortRef1 yields the MO of
          // riPortRef2, and vice versa. A true result from changeValueBetweenRiPortRef means both
          // attributes had a non-null first element when it checked.
          if (moType.equals("RiLink") && (changeValueBetweenRiPortRef(mo))) {
            if ("riPortRef1".equals(followAttr)) {
              referencedMos[i] = mo.getReferenced("riPortRef2")[0];
            } else if ("riPortRef2".equals(followAttr)) {
              referencedMos[i] = mo.getReferenced("riPortRef1")[0];
            }

          }
          if (refedType != null) {
            if (refedType.equals(getMoType())) {
              matchedMos.add(referencedMos[i]);
            }
          }
        }
      }
    }

    List filteredMos = filterMos(matchedMos);
    // The flag is cleared before failing so the next match on this relationship does not inherit
    // it.
    if (failTemplateOnConstraints) {
      failTemplateOnConstraints = false;
      return false;
    }

    boolean ok = checkRules(filteredMos, consumer);

    if (ok == true) {
      storeAttributes(mo);
      ok = matchToSubRelationships(filteredMos, consumer);
    }
    return ok;
  }
}
