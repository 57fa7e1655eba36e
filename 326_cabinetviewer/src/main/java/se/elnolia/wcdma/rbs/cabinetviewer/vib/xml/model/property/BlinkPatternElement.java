/*
 * Reads a blink pattern node. The first child's trimmed value is parsed as the integer key, and
 * the text of each later child named value is parsed as an integer pattern entry, in document
 * order.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Parses a blink pattern key and its values */
public class BlinkPatternElement implements PropertyXmlSchemaInfo {
  private Integer key;
  private List<Integer> blinkPatterns;

  public BlinkPatternElement(final Node currentNode) {
    NodeList list = currentNode.getChildNodes();
    int len = list.getLength();
    for (int i = 0; i < len; i++) {
      // Throws NumberFormatException if the first child is not plain integer text; with no
      // children the loop never runs and both fields stay null.
      key = Integer.parseInt(list.item(0).getNodeValue().trim());
      /* Starts value parsing from index 1 */
      blinkPatterns = new ArrayList<Integer>();
      for (int j = 1, row = 0; j < len; j++, row++) {
        if (list.item(j).getNodeName().equals("value")) {
          int tempBlinkPattern =
              Integer.parseInt(list.item(j).getFirstChild().getNodeValue().trim());
          blinkPatterns.add(tempBlinkPattern);
        }
      }
    }
  }

  public List<Integer> getBlinkPattern() {
    return blinkPatterns;
  }

  public Integer getKey() {
    return key;
  }

}
