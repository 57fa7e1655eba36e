/*
 * Reads a gridMounting element's six integer-valued children as text and turns them into a
 * GridMounting on demand. The constructor only stores the raw strings; all parsing and checking
 * happen in getGridMounting, so a bad value surfaces only when the mounting is requested, as a
 * ModelException, which is unchecked because it is thrown without a throws clause.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.GridMounting;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class RbsGridMounting extends RbsAbstractTemplate {

  /**
   * Raw text of each child, null when the child is absent; a repeated child keeps its last value.
   */
  private String gridX;
  private String gridY;
  private String gridH;
  private String gridW;
  private String relativeHeight;
  private String relativeWidth;
    
  public RbsGridMounting(Hashtable properties, Node node) {
    super(properties, node);
    NodeList children = node.getChildNodes();
    // Only direct children are examined; other names, including whitespace text nodes named #text,
    // are ignored.
    for (int i = 0; i < children.getLength(); ++i) {
      Node child = children.item(i);
      String childName = child.getNodeName();
      if (childName.equals(GRIDX_ELEMENT)) {
        this.gridX = Helper.getDataInFirstTextNode(this.getParams(), child);
      } else if (childName.equals(GRIDY_ELEMENT)) {
        this.gridY = Helper.getDataInFirstTextNode(this.getParams(), child);        
      } else if (childName.equals(GRIDH_ELEMENT)) {
        this.gridH = Helper.getDataInFirstTextNode(this.getParams(), child);        
      } else if (childName.equals(GRIDW_ELEMENT)) {
        this.gridW = Helper.getDataInFirstTextNode(this.getParams(), child);        
      } else if (childName.equals(RELATIVE_HEIGHT_ELEMENT)) {
        this.relativeHeight = Helper.getDataInFirstTextNode(this.getParams(), child);        
      } else if (childName.equals(RELATIVE_WIDTH_ELEMENT)) {
        this.relativeWidth = Helper.getDataInFirstTextNode(this.getParams(), child);        
      }
    }
  }
  
  public GridMounting getGridMounting() {

    GridMounting gm = null;
    
    int gridX = 0;
    int gridY = 0;
    int gridH = 0;
    int gridW = 0;
    int relH = 0;
    int relW = 0;
    
    // gridX and gridY are required: missing text reaches parseInt as null, which also throws
    // NumberFormatException, so both absence and non-numeric text become a ModelException.
    try {
      gridX = Integer.parseInt(this.gridX);
    } catch (NumberFormatException e) {
      throw new ModelException("The child element " + GRIDX_ELEMENT + " to element " + GRID_MOUNTING_ELEMENT + " contains \"" + this.gridX + "\" instead of an Integer.", e);
    }

    try {
      gridY = Integer.parseInt(this.gridY);
    } catch (NumberFormatException e) {
      throw new ModelException("The child element " + GRIDY_ELEMENT + " to element " + GRID_MOUNTING_ELEMENT + " contains \"" + this.gridY + "\" instead of an Integer.", e);
    }

    // Size and relative size are optional; fall back to a position-only mounting
    try {
      // All four must parse; for example gridH 2 and gridW 3 with relativeWidth absent gives
      // GridMounting(x, y) with no size at all.
      gridH = Integer.parseInt(this.gridH);
      gridW = Integer.parseInt(this.gridW);
      relH = Integer.parseInt(this.relativeHeight);
      relW = Integer.parseInt(this.relativeWidth);
    } catch (NumberFormatException e) {
      gm = new GridMounting(gridX, gridY);
    }

    // The argument order is width before height, for both the grid and the relative sizes, unlike
    // the parse order above.
    if(gm == null) gm = new GridMounting(gridX, gridY, gridW, gridH, relW, relH);
    
    return gm;

  }

}
