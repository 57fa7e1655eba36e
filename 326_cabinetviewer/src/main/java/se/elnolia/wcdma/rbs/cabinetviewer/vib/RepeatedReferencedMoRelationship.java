package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;

/**
 * A <code>ReferencedMoRelationship</code> that contains a reference ID.
 * 
 */
public class RepeatedReferencedMoRelationship extends ReferencedMoRelationship {

  private String refId;
  private String useMoRefId;
  private MoRelationship useMoRel;
  /**
   * Makes the tree search run once; if it found nothing, later calls go straight to the inherited
   * matching.
   */
  private boolean isSearchDoneForMoRefId = false;
  /**
   * Nodes already on the upward path; findMoRelationshipInChildren skips them so the subtree just
   * left is not searched again.
   */
  final List<MoRelationship> listOfSearchedMoRel = new ArrayList<MoRelationship>();

  public RepeatedReferencedMoRelationship(String refId, String moType,
          String refAttributeName, int minCardinality, int maxCardinality,
          CabinetViewerMimModel mimModel) {
    this(refId, moType, refAttributeName, null, minCardinality,
            maxCardinality, mimModel);
  }

  public RepeatedReferencedMoRelationship(String refId, String moType,
          String refAttributeName, String criticalRefAttributeName,
          int minCardinality, int maxCardinality, CabinetViewerMimModel mimModel) {
    super(moType, refAttributeName, criticalRefAttributeName, minCardinality,
            maxCardinality, mimModel);
    this.refId = refId;
  }
  
  public RepeatedReferencedMoRelationship(String refId, String moType,
          List<String> refAttributeNameChoice, int minCardinality,
          int maxCardinality, CabinetViewerMimModel mimModel) {
    super(moType, refAttributeNameChoice, minCardinality, maxCardinality, mimModel);
    this.refId = refId;
  }
  
  public RepeatedReferencedMoRelationship(String useMoRefId){
	  //pass null values to super constructor
	  super((String) null, (String) null, 0, 0, null);
	  this.useMoRefId = useMoRefId;
  }

  /**
   * @see MoRelationship#doMatching(CachedMo, MoRelationConsumer)
   */
  public boolean doMatching(CachedMo mo, MoRelationConsumer consumer) {
	if(useMoRefId == null)
	  return super.doMatching(mo, consumer);
    if (useMoRel != null)
      return useMoRel.doMatching(mo, consumer);
    else { 
      if (!isSearchDoneForMoRefId) {
        isSearchDoneForMoRefId = true;
        MoRelationship moRel = findMoRelationship(this);
        if (moRel != null) {
          useMoRel = moRel;
          setProperties();
          return useMoRel.doMatching(mo, consumer);
        }
      }
      return super.doMatching(mo, consumer);
    }
  }

  //find the "useMoRef" tag in the parent and sibling until the root is found
  private MoRelationship findMoRelationship(MoRelationship moRel) {
    
    // Each node is recorded before its parent's subtree is searched. For this→A→B, the search of
    // A's subtree skips this, and the search of B's skips A.
    listOfSearchedMoRel.add(moRel);
    MoRelationship parent = moRel.getParent();
    if (parent == null)
      return null;
    
    MoRelationship useMoRelNode = findMoRelationshipInChildren(parent);
    if (useMoRelNode != null)
      return useMoRelNode;

    return findMoRelationship(parent);
  }
      
  //find the "useMoRef" tag in the children recursively
  private MoRelationship findMoRelationshipInChildren(MoRelationship moRel) {
    if (moRel == null)
      return null;
    
    // The node itself is checked before its children, so an ancestor carrying the wanted refId is
    // found as well.
    if(moRel instanceof RepeatedReferencedMoRelationship) {
      String refID = ((RepeatedReferencedMoRelationship)moRel).getRefId();
      if(useMoRefId.equals(refID))
        return moRel;
    }

    List moRels = moRel.getRelationships();
    if (moRels == null || moRels.isEmpty())
      return null;
    Iterator it = moRels.iterator();
    while (it.hasNext()) {
      MoRelationship child = (MoRelationship) it.next();
      if (child == null || listOfSearchedMoRel.contains(child))
        continue;
      MoRelationship useMoRelNode = findMoRelationshipInChildren(child);
      if (useMoRelNode != null)
        return useMoRelNode;
    }
    return null;
  }

  private String getRefId() {
    return refId;
  }

  private void setProperties() {
    if (useMoRel != null) {
      Hashtable parentProperties = useMoRel.getProperties();
      // This node gets its own table. The keys and values are shared with the target, since
      // Hashtable.clone is shallow.
      Hashtable clonedProperties = (Hashtable) parentProperties.clone();
      super.setProperties(clonedProperties);
    }
  }
}
