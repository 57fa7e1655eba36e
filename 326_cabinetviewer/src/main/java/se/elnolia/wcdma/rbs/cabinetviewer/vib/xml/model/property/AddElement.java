/*
 * Turns an add element into an AddStatement. createStatement first runs execute over the stored
 * parameters. execute reads the text of each key child and that key's value children, merges them
 * into the inherited key table, and createStatement then wraps that table.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.AddStatement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * Class for parsing add element of Dynamic property
 * 
 * 
 */
public class AddElement extends AbstractStatement {

  public AddElement(final Hashtable params, final Node currentNode) {
    super(params, currentNode);
  }

  @Override
  public void execute(final Hashtable params) {
    NodeList list = getNode().getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node currentNode = list.item(i);
      String nodeName = currentNode.getNodeName();
      // Children with any other name, including text nodes, are skipped.
      if (nodeName.equals("key")) {
        String key = Helper.getDataInFirstTextNode(params, currentNode);
        ArrayList valueCollection = Helper.getValuesFromNode(
            params,
            currentNode,
            "value");
        HashMap keysAndValues = new HashMap();
        keysAndValues.put(key, valueCollection);
        // Passing a one-entry map through the inherited merge means a key that appears twice has
        // its value lists joined rather than replaced.
        updateKeysAndValues(keysAndValues);
      }
    }
  }

  @Override
  protected AddStatement createStatement() {
    // Each call re-runs execute, so calling this a second time merges the same values into the
    // table again.
    execute(getParams());
    return new AddStatement(getKeysAndValues());
  }

}
