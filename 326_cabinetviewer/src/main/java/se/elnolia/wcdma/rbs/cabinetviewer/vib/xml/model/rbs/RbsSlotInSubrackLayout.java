/*
 * Stores one slot element of a subrack layout: its own text as the slot number and its first width
 * child as the width, both parsed only when read.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class RbsSlotInSubrackLayout extends RbsAbstractTemplate {

  private String slot;
  private String width;
  
  public RbsSlotInSubrackLayout(Hashtable properties, Node node) {
    super(properties, node);
    this.slot = Helper.getDataInFirstTextNode(this.getParams(), node);
    ArrayList widthList = Helper.getValuesFromNode(this.getParams(), node, WIDTH_ELEMENT);
    // Extra width children are ignored; with none, width stays null.
    if (!widthList.isEmpty()) {
      this.width = widthList.get(0).toString();
    }
  }
  
  /**
   * Parses on every call; RbsSubRackLayout wraps failures in ModelException using the raw text.
   */
  public int getSlot() throws NullPointerException, NumberFormatException{
    return Integer.parseInt(this.slot);
  }
  
  public int getWidth() throws NullPointerException, NumberFormatException{
    return Integer.parseInt(this.width);
  }

  // Raw text values, used in error messages
  String getSlotText(){
    return this.slot;
  }

  String getWidthText(){
    return this.width;
  }

}
