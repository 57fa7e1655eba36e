/*
 * Parses an equals element that holds a var name and an expected boolean or string text, and
 * checks whether the parameter named by var equals either expected text. createCondition copies
 * the three strings into an EqualsCondition without evaluating them.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.EqualsCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * Class for parsing Equal element of Dynamic property
 * 
 * 
 */
public class EqualsElement extends AbstractCondition implements PropertyXmlSchemaInfo {

  boolean result = false;
  private String var;
  private String booleanElement;
  private String stringElement;

  public EqualsElement(final Hashtable params, final Node currentNode) {
    super(params);
    NodeList list = currentNode.getChildNodes();

    for (int i = 0; i < list.getLength(); i++) {
      Node explicitNode = list.item(i);
      String nodeName = explicitNode.getNodeName();
      if (isValidNodeName(nodeName)) {
        // A repeated child with the same name overwrites the earlier value.
        if (nodeName.equals("var")) {
          var = Helper.getDataInFirstTextNode(params, explicitNode);
        } else if (nodeName.equals("boolean")) {
          booleanElement = Helper.getDataInFirstTextNode(params, explicitNode);
        } else if (nodeName.equals("string")) {
          stringElement = Helper.getDataInFirstTextNode(params, explicitNode);
        }
      }
    }
  }

  @Override
  public boolean evaluate() {
    result = false;
    // A missing var, a missing parameter, or a parameter value that is not a String each give
    // false, logged at warning or observation level.
    if (var == null) {
      Trace.warning(this, " Variable \"null\" NOT found among variables/parameters in Hashtable");
      return false;
    }
    Object varOBJ = getParams().get(var);
    if (varOBJ == null) {
      Trace.observation(this, " Variable " + var + " NOT found among variables/parameters in Hashtable");
      return false;
    }

    if (!(varOBJ instanceof String)) {
      Trace.warning(this, " Variable " + var + " must be a String");
      return false;
    }

    String variable = (String) varOBJ;
    // The boolean expectation is compared as plain text, so a parameter "true" matches boolean
    // "true" but not "TRUE". If either expected text equals the parameter, the result is true.
    if (booleanElement != null && (variable.equals(booleanElement))) {
      result = true;
    } else if (stringElement != null && (variable.equals(stringElement))) {
      result = true;
    }
    return result;
  }

  @Override
  protected EqualsCondition createCondition() {
    EqualsCondition conditionOBJ = new EqualsCondition(var, booleanElement, stringElement);
    return conditionOBJ;
  }

}
