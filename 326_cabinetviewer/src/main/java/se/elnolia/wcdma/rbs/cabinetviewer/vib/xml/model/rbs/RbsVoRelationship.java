package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.GridMounting;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.MultiUnitBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SlotlessMultiUnitBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SubrackLayout;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.Cardinality;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * One voRelationship element. Nested voRelationship children become child relationships and are
 * kept or dropped by their configDependency.
 */
public class RbsVoRelationship extends RbsAbstractTemplate {

  private String generalType;
  private String specificType;
  private Cardinality cardinality;
  private Collection rbsVoRelationships = new ArrayList();
  
  public RbsVoRelationship(Hashtable properties, Node node,
      boolean multipleCabinets) {
    // The inherited table is copied, so this element and its descendants do not share the caller's
    // Hashtable instance.
    super(new Hashtable(properties), node);
    NodeList children = node.getChildNodes();
    String configDep = "";
    for (int i = 0; i < children.getLength(); ++i) {
      Node child = children.item(i);
      String childName = child.getNodeName();
      if (childName.equals(GENERALTYPE_ELEMENT)) {
        this.generalType = Helper.getDataInFirstTextNode(this.getParams(), child);
      } else if (childName.equals(SPECIFICTYPE_ELEMENT)) {
        this.specificType = Helper.getDataInFirstTextNode(this.getParams(), child);
      } else if (childName.equals(CARDINALITY_ELEMENT)) {
        this.cardinality = new Cardinality(this.getParams(), child);
      } else if(childName.equals(VO_RELATIONSHIP_ELEMENT)){
      
        configDep = this.getConfigDependency(child);
        
        // MULTI_CABINET is kept only with multiple cabinets, and SINGLE_CABINET only without them.
        // Any other value, including "" when configDependency is absent, is always kept. Matching
        // is case-sensitive, so "multi_cabinet" counts as not cabinet dependent.
        if (configDep.equals("MULTI_CABINET") && multipleCabinets) {
          //  Cabinet dependent and multiple cabinets is configured.
          rbsVoRelationships.add(new RbsVoRelationship(this.getParams(), child, multipleCabinets));
        } else if (configDep.equals("SINGLE_CABINET") && !multipleCabinets) {
          // Cabinet dependent and single cabinet is configured.
          rbsVoRelationships.add(new RbsVoRelationship(this.getParams(), child, multipleCabinets));
        } else if (!(configDep.equals("MULTI_CABINET") || configDep
            .equals("SINGLE_CABINET"))) {
          // If it is not cabinet dependent.
          rbsVoRelationships.add(new RbsVoRelationship(this.getParams(), child, multipleCabinets));
        } else {
          // Do nothing, not correct configuration of rbsTemplate.
        }
      }
    }
  }

  /**
   * Gets the value in the first textnode in the child element configDependency.
   * In the scope of this method, the configDependency element should only have
   * one textchild.
   * 
   * @param node
   *          the voRelationship element holding configDependency
   * @return the value in the first text node of configDependency, or "" if
   *         configDependency does not exist.
   */
  private String getConfigDependency(Node node) {
    // If configDependency is repeated, the last one wins.
    String value = "";
    NodeList childNodes = node.getChildNodes();
    for (int i = 0; i < childNodes.getLength(); ++i) {
      Node child = childNodes.item(i);
      if (child.getNodeName().equals(CONFIG_DEPENDENCY_ELEMENT)) {
        value = Helper.getDataInFirstTextNode(this.getParams(), child);
      }
    }
    return value;
  }
  
  public String getGeneralType(){
    return this.generalType;
  }

  public String getSpecificType(){
    return this.specificType;
  }

  /**
   * Builds the VoRelationship described by this element and its children.
   */
  public VoRelationship getVoRelationShip(){

    RbsProperty rbsProperty = this.getProperty();
    
    // property, generalType and specificType are required and checked in that order, so only the
    // first missing one is reported.
    if(rbsProperty == null){
      throw new ModelException("The child element "+PROPERTY_ELEMENT+" to element "+VO_RELATIONSHIP_ELEMENT+" does NOT exist in "+RBS_TEMPLATE_ELEMENT+".");
    }
    
    if(generalType == null){
      throw new ModelException("The child element "+GENERALTYPE_ELEMENT+" to element "+RBS_TEMPLATE_ELEMENT+" does NOT exist in "+RBS_TEMPLATE_ELEMENT+".");
    }
    
    if(specificType == null){
      throw new ModelException("The child element "+SPECIFICTYPE_ELEMENT+" to element "+RBS_TEMPLATE_ELEMENT+" does NOT exist in "+RBS_TEMPLATE_ELEMENT+".");
    }

    // GridMounting
    GridMounting gridMounting = rbsProperty.getGridMounting();
    
    // cardinality is null when no cardinality element was present, and it is passed on as is.
    VoRelationship vo = new VoRelationship(generalType, specificType, gridMounting, cardinality);
    
    // MultiUnitBoard
    MultiUnitBoard multiUnitBoard = rbsProperty.getMultiUnitBoard();
    if(multiUnitBoard != null){
      vo.putProperty("MULTI_UNIT_BOARD", multiUnitBoard);      
    }
    
    // SlotlessMultiUnitBoard
    SlotlessMultiUnitBoard slotlessMultiUnitBoard = rbsProperty.getSlotlessMultiUnitBoard();
    if(slotlessMultiUnitBoard != null){
      vo.putProperty("SLOTLESS_MULTI_UNIT_BOARD", slotlessMultiUnitBoard);            
    }
    
    // SubRackLayout
    SubrackLayout rbsSubRackLayout = rbsProperty.getRbsSubRackLayout();
    if(rbsSubRackLayout != null){
      vo.putProperty("SUBRACK_LAYOUT", rbsSubRackLayout);
    }
    
    // rbsProperties
    Hashtable rbsProperties = new Hashtable(rbsProperty.getProperties());
    // Handle AUTO_CONTAINMENT
    if(rbsProperties.containsKey("AUTO_CONTAINMENT")){
      
      // Only the key's presence matters. Its value is ignored, and it becomes a flag rather than a
      // property.
      vo.setAutoContainment(true);
      rbsProperties.remove("AUTO_CONTAINMENT");
      
    }
    
    vo.putProperties(rbsProperties);
    
    // Children are built after this relationship is complete; a ModelException in any descendant
    // aborts the whole tree.
    this.addAllChildren(vo);
    
    return vo;
  }
  
  /**
   * Each child is added to parent within the method, parent is not returned
   * @param parent
   */
  protected void addAllChildren(VoRelationship parent){
    
    // Add all rbsVoRelationships as childrens of parent
    Iterator iAllRbsVoRelationships = this.rbsVoRelationships.iterator();
    RbsVoRelationship x;
    VoRelationship vo;
    while(iAllRbsVoRelationships.hasNext()){
      
      // The cast holds because the constructor adds only RbsVoRelationship instances.
      x = (RbsVoRelationship)iAllRbsVoRelationships.next();
   
      vo = x.getVoRelationShip();
      
      if(vo != null)
        parent.addChildRelationship(vo);
      
    }
    
  }
  
}
