/*
 * Dispatches a multiUnitBoard element to whichever of its slotLess and mainUnit children are
 * present, and exposes each as a board object or null. Both may be present at once; a repeated
 * child keeps only the last one.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.MultiUnitBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SlotlessMultiUnitBoard;

public class RbsMultiUnitBoard extends RbsAbstractTemplate {

  private RbsMUBSlotLess mubSlotLess;
  private RbsMUBMainUnit mubMainUnit;
  
  public RbsMultiUnitBoard(Hashtable properties, Node node) {
    super(properties, node);
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); ++i) {
      Node child = children.item(i);
      String childName = child.getNodeName();
      if (childName.equals(SLOTLESS_ELEMENT)) {
        this.mubSlotLess = new RbsMUBSlotLess(this.getParams(), child);
      } else if (childName.equals(MAIN_UNIT_ELEMENT)) {
        this.mubMainUnit = new RbsMUBMainUnit(this.getParams(), child);
      }
    }
  }
  
  /**
   * Null means no mainUnit child; RbsProperty passes it on unchanged so callers can skip the
   * property.
   */
  public MultiUnitBoard getMultiUnitBoard(){
    if(this.mubMainUnit != null){
      return this.mubMainUnit.getMultiUnitBoard();
    } else {
      return null;
    }
  }

  /**
   * Any ModelException from the slotLess reader propagates unchanged.
   */
  public SlotlessMultiUnitBoard getSlotlessMultiUnitBoard(){
    if(this.mubSlotLess != null){
      return this.mubSlotLess.getSlotlessMultiUnitBoard();
    } else {
      return null;
    }
  }
  
}
