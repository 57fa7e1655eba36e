/*
 * Reads the root rbsTemplate element: its name and revision attributes and its voRelationship
 * child, built with the multipleCabinets flag so that nested relationships can be filtered by
 * their cabinet configDependency.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;

public class RbsTemplate extends RbsAbstractTemplate {

  /**
   * Attribute values, null when the root element lacks the attribute.
   */
  private String nameOfXML;
  private String revisionOfXML;
  private RbsVoRelationship rbsVoRelationship;

  public RbsTemplate(Hashtable properties, Node node, boolean multipleCabinets) {
    
    super(properties, node);

    if (node.hasAttributes()) {
      NamedNodeMap attrs = node.getAttributes();
      Node item = attrs.getNamedItem(NAME_ATTRIBUTE);
      if(item != null){
        this.nameOfXML = item.getNodeValue();
      }
      item = attrs.getNamedItem(REVISION_ATTRIBUTE);
      if(item != null){
        this.revisionOfXML = item.getNodeValue();
      }
    }
    
    NodeList children = node.getChildNodes();
    // Only a direct voRelationship child counts; if several exist, the last one is kept.
    for (int i = 0; i < children.getLength(); ++i) {
      Node child = children.item(i);
      String childName = child.getNodeName();
      if (childName.equals(VO_RELATIONSHIP_ELEMENT)) {
        this.rbsVoRelationship = new RbsVoRelationship(this.getParams(), child, multipleCabinets);
      }
    }
    
  }
  
  public String getNameOfXML(){
    return this.nameOfXML;
  }
  
  public String getRevisionOfXML(){
    return this.revisionOfXML;
  }
  
  /**
   * Unlike the name and revision getters, a missing voRelationship is an error thrown as
   * ModelException; otherwise the whole relationship tree is rebuilt on each call.
   */
  public VoRelationship getVoRelationShip(){
    if(rbsVoRelationship != null){
      return this.rbsVoRelationship.getVoRelationShip();
    } else {
      throw new ModelException("The child element "+VO_RELATIONSHIP_ELEMENT+" to element "+RBS_TEMPLATE_ELEMENT+" does NOT exist in "+RBS_TEMPLATE_ELEMENT+".");
    }
  }
  
}
