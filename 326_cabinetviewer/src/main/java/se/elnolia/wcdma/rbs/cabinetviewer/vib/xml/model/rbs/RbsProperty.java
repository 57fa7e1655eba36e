/*
 * Parses a property element, handing its gridMounting, multiUnitBoard and subrackLayout children
 * to their own readers, while the same properties table and node go to PropertyElement. Getters
 * turn each reader into its GUI-side object, rebuilding it on every call. Grid mounting is
 * mandatory and throws ModelException when absent, while the other three return null so the caller
 * can treat them as optional.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.GridMounting;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.MultiUnitBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SlotlessMultiUnitBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SubrackLayout;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property.PropertyElement;

public class RbsProperty extends PropertyElement implements RbsTemplateXmlSchemaInfo {

  private RbsGridMounting gridMounting;
  private RbsMultiUnitBoard multiUnitBoard;
  private RbsSubRackLayout rbsSubRackLayout;

  public RbsProperty(Hashtable properties, Node node) {
    super(properties, node);
    NodeList children = node.getChildNodes();
    // When a child name repeats, the later element replaces the earlier reader.
    for (int i = 0; i < children.getLength(); ++i) {
      Node child = children.item(i);
      String childName = child.getNodeName();
      if (childName.equals(GRID_MOUNTING_ELEMENT)) {
        this.gridMounting = new RbsGridMounting(this.getParams(), child);
      }
      else if(childName.equals(MULTI_UNIT_BOARD_ELEMENT)){
        this.multiUnitBoard = new RbsMultiUnitBoard(this.getParams(), child);
      }
      else if(childName.equals(SUB_RACK_LAYOUT_ELEMENT)){
        this.rbsSubRackLayout = new RbsSubRackLayout(this.getParams(), child);
      }
    }
  }
  
  /**
   * Parse errors inside the gridMounting element itself also surface here, from RbsGridMounting.
   */
  public GridMounting getGridMounting() {
    if(this.gridMounting != null) {
      return this.gridMounting.getGridMounting();
    } else {
      throw new ModelException("The child element " + GRID_MOUNTING_ELEMENT + " to element " + PROPERTY_ELEMENT + " does NOT exist.");
    }
  }
  
  public MultiUnitBoard getMultiUnitBoard(){
    if(this.multiUnitBoard != null){
       return this.multiUnitBoard.getMultiUnitBoard();
    } else {
      return null;
    }
  }
  
  /**
   * Shares the multiUnitBoard reader with getMultiUnitBoard; null here means either no
   * multiUnitBoard or one without a slotLess child.
   */
  public SlotlessMultiUnitBoard getSlotlessMultiUnitBoard(){
    if(this.multiUnitBoard != null){
      return this.multiUnitBoard.getSlotlessMultiUnitBoard();
    } else {
      return null;
    }
  }
  
  public SubrackLayout getRbsSubRackLayout() {
    if(this.rbsSubRackLayout != null){
      return this.rbsSubRackLayout.getSubrackLayout();
    } else {
      return null;
    }
  }

}
