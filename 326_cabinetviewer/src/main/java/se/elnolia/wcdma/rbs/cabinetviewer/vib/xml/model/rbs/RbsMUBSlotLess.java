/*
 * Captures a slotLess element's slot number and board names as text and, when asked, checks them
 * and builds a SlotlessMultiUnitBoard. Parsing is deferred to getSlotlessMultiUnitBoard, which
 * throws ModelException for a missing or non-numeric slot or missing board names.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SlotlessMultiUnitBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * slotLess is a property of MultiUnitBoard
 */
public class RbsMUBSlotLess extends RbsAbstractTemplate {

  private String slot;
  private Collection boardName = new ArrayList();
  
  public RbsMUBSlotLess(Hashtable properties, Node node) {
    super(properties, node);
    ArrayList slotList = Helper.getValuesFromNode(this.getParams(),
        node, SLOT_ELEMENT);
    // Only the first slot child is kept; extra slot children are ignored, and with none the slot
    // stays null.
    if (!slotList.isEmpty()) {
      slot = slotList.get(0).toString();
    }
    boardName = Helper.getValuesFromNode(this.getParams(),
        node, BOARD_NAME_ELEMENT);
  }
  
  public SlotlessMultiUnitBoard getSlotlessMultiUnitBoard(){
    
    // Presence is checked before parsing so the message can tell a missing element apart from a
    // malformed one.
    if(slot == null)
      throw new ModelException("The child element "+SLOT_ELEMENT+" to element "+SLOTLESS_ELEMENT+" does NOT exist in "+RBS_TEMPLATE_ELEMENT+".");
    if(boardName == null)
      throw new ModelException("The child element "+BOARD_NAME_ELEMENT+" to element "+SLOTLESS_ELEMENT+" does NOT exist in "+RBS_TEMPLATE_ELEMENT+".");
    
    int slotNr = 0;
    
    try {
      slotNr = Integer.parseInt(slot);
    } catch (NumberFormatException e) {
      throw new ModelException("The child element "+SLOT_ELEMENT+" to element "+SLOTLESS_ELEMENT+" contains \""+slot+"\" instead of an Integer.", e);
    }
    
    SlotlessMultiUnitBoard mub = new SlotlessMultiUnitBoard(slotNr);

    // Boards are added in the collection's order; values that are not Strings are skipped.
    Iterator bn = boardName.iterator();
    Object x;
    while(bn.hasNext()){
      x = bn.next();
      if(x instanceof String){
        mub.addBoard((String) x);
      }
    }
    
    return mub;

  }
  
}
