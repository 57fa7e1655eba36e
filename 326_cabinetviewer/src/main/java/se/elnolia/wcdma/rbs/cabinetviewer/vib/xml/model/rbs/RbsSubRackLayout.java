/*
 * Reads a subrackLayout element in one of two modes. Slot children each become an
 * RbsSlotInSubrackLayout carrying a slot number and width; a slotOrder child instead switches to
 * order mode and replaces the collected slots with the text of its own slot children.
 * getSubrackLayout then builds a SubrackLayout either from that order or by setting each slot's
 * width, throwing ModelException on missing or non-integer values.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SubrackLayout;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * Reads slot width and slot order information of a subrack layout.
 */
public class RbsSubRackLayout  extends RbsAbstractTemplate {

  /**
   * Holds RbsSlotInSubrackLayout objects in width mode and Strings in order mode; slotOrder
   * decides which type getSubrackLayout reads.
   */
  private Collection slots = new ArrayList();
  private boolean slotOrder = false;
  
  public RbsSubRackLayout(Hashtable properties, Node node) {
    super(properties, node);
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); ++i) {
      Node child = children.item(i);
      String childName = child.getNodeName();
      if (childName.equals(SLOT_ELEMENT)) {
        this.slots.add(new RbsSlotInSubrackLayout(this.getParams(), child));
      }
      else if(childName.equals(SLOT_ORDER_ELEMENT)){
        // Slot readers gathered before this point are dropped, so slotOrder wins over sibling slot
        // elements; later slot siblings join the new list but the order branch skips them.
        this.slotOrder = true;
        this.slots = Helper.getValuesFromNode(this.getParams(), child, SLOT_ELEMENT);
      }
    }
  }
  
  protected SubrackLayout getSubrackLayout(){
    
    if(this.slotOrder){
      
      // Sized by the whole collection, so a skipped non-String entry leaves a zero at the end.
      // Example: slotOrder children 3, 1, 2 give order {3, 1, 2}.
      int[] order = new int[slots.size()];
      int i = 0;
      
      Iterator it = this.slots.iterator();
      Object x;
      String y;
      int slotNr;
      while(it.hasNext()){
        x = it.next();
        if(x instanceof String){
          y = (String) x;
          slotNr = 0;
          try {
            slotNr = Integer.parseInt(y);
          } catch (NumberFormatException e) {
            throw new ModelException("The child element "+SLOT_ELEMENT+" to element "+SLOT_ORDER_ELEMENT+" contains \""+y+"\" instead of an Integer.", e);
          }
          order[i++] = slotNr;
        }
      }
      
      return new SubrackLayout(order);
      
    } else {
      
      SubrackLayout sl = new SubrackLayout();
      
      Iterator it = this.slots.iterator();
      Object o;
      RbsSlotInSubrackLayout x;
      int slotNr;
      int width;
      while(it.hasNext()){
        o = it.next();
        if(!(o instanceof RbsSlotInSubrackLayout)){
          continue;
        }
        x = (RbsSlotInSubrackLayout) o;
        slotNr = 0;
        width = 0;
        try {
          slotNr = x.getSlot();
        } catch (NullPointerException e) {
          throw new ModelException("The child element "+SLOT_ELEMENT+" to element "+SUB_RACK_LAYOUT_ELEMENT+" does NOT exist in "+RBS_TEMPLATE_ELEMENT+".", e);
        } catch (NumberFormatException e) {
          throw new ModelException("The child element "+SLOT_ELEMENT+" to element "+SUB_RACK_LAYOUT_ELEMENT+" contains \""+x.getSlotText()+"\" instead of an Integer.", e);
        }
        try {
          width = x.getWidth();
        } catch (NullPointerException e) {
          throw new ModelException("The child element "+WIDTH_ELEMENT+" to element "+SLOT_ELEMENT+" does NOT exist in "+RBS_TEMPLATE_ELEMENT+".", e);
        } catch (NumberFormatException e) {
          throw new ModelException("The child element "+WIDTH_ELEMENT+" to element "+SLOT_ELEMENT+" contains \""+x.getWidthText()+"\" instead of an Integer.", e);
        }
        // Example: slot text 4 with width 2 calls setSlotWidth(4, 2).
        sl.setSlotWidth(slotNr, width);
      }
      
      return sl;
      
    }

  }
  
}
