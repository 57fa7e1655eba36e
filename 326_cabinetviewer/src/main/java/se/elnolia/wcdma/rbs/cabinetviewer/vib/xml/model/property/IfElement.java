/*
 * Parses an if element into one condition parser plus optional then and else parsers, then either
 * evaluates it against the shared parameters or converts it into an IfCondition. evaluate tests
 * the condition, runs the then or else branch's execute with the parameters, and records the
 * outcome. getKeysAndValues then returns the key table of whichever branch that outcome selected.
 * createCondition converts every child that is present, without evaluating anything.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.AndCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.ElseStatement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.EqualsCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.IfCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.NotCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.OrCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.StringCompareCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.ThenStatement;

/**
 * Class for parsing if element of Dynamic property
 * 
 * 
 */
public class IfElement extends AbstractCondition {

  /**
   * Outcome of the last evaluate; because it starts true, getKeysAndValues reports the then
   * branch's keys before any evaluation.
   */
  boolean result = true;
  private AndElement andElement;
  private OrElement orElement;
  private NotElement notElement;
  private EqualsElement equalsElement;
  private StringCompareElement stringCompareElement;
  private ThenElement thenElement;
  private ElseElement elseElement;

  public IfElement(final Hashtable params, final Node currentNode) {
    super(params);
    NodeList list = currentNode.getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node currentChildNode = list.item(i);
      String nodeName = currentChildNode.getNodeName();
      if (isValidNodeName(nodeName)) {
        // Each kind holds a single parser, so a repeated kind overwrites the earlier one.
        // contains, startsWith and endsWith share the string-comparison slot, and the last one
        // wins.
        if (nodeName.equals("and")) {
          andElement = new AndElement(params, currentChildNode);
        } else if (nodeName.equals("or")) {
          orElement = new OrElement(params, currentChildNode);
        } else if (nodeName.equals("not")) {
          notElement = new NotElement(params, currentChildNode);
        } else if (nodeName.equals("equals")) {
          equalsElement = new EqualsElement(params, currentChildNode);
        } else if (nodeName.equals("contains")) {
          stringCompareElement = new StringCompareElement(params, currentChildNode, "contains");
        } else if (nodeName.equals("startsWith")) {
          stringCompareElement = new StringCompareElement(params, currentChildNode, "startsWith");
        } else if (nodeName.equals("endsWith")) {
          stringCompareElement = new StringCompareElement(params, currentChildNode, "endsWith");
        } else if (nodeName.equals("then")) {
          thenElement = new ThenElement(params, currentChildNode);
        } else if (nodeName.equals("else")) {
          elseElement = new ElseElement(params, currentChildNode);
        }
      }
    }
  }

  @Override
  public boolean evaluate() {
    // Only the first present condition, in the order and, or, not, equals, string comparison, is
    // tested; any others are ignored. With no condition the if is false, so the else branch runs.
    if (andElement != null) {
      result = andElement.evaluate();
    } else if (orElement != null) {
      result = orElement.evaluate();
    } else if (notElement != null) {
      result = notElement.evaluate();
    } else if (equalsElement != null) {
      result = equalsElement.evaluate();
    } else if (stringCompareElement != null) {
      result = stringCompareElement.evaluate();
    } else {
      result = false;
    }
    // The branch runs after the test, so its execute sees the same params table the condition was
    // checked against.
    if (result) {
      evaluateThen();
    } else {
      evaluateElse();
    }
    return result;
  }

  private void evaluateThen() {
    if (thenElement != null) {
      thenElement.execute(getParams());
    }
  }

  private void evaluateElse() {
    if (elseElement != null) {
      elseElement.execute(getParams());
    }
  }

  @Override
  public Hashtable getKeysAndValues() {
    // When result is true but there is no then child, or false with no else child, a new empty
    // table is returned rather than null.
    if (result) {
      if (thenElement != null) {
        return thenElement.getKeysAndValues();
      }
    } else {
      if (elseElement != null) {
        return elseElement.getKeysAndValues();
      }
    }
    return new Hashtable();
  }

  @Override
  protected IfCondition createCondition() {

    AndCondition andConditionOBJ = null;
    if (andElement != null) {
      andConditionOBJ = andElement.createCondition();
    }

    OrCondition orConditionOBJ = null;
    if (orElement != null) {
      orConditionOBJ = orElement.createCondition();
    }

    NotCondition notConditionOBJ = null;
    if (notElement != null) {
      notConditionOBJ = notElement.createCondition();
    }

    EqualsCondition equalsConditionOBJ = null;
    if (equalsElement != null) {
      equalsConditionOBJ = equalsElement.createCondition();
    }

    StringCompareCondition stringConditionOBJ = null;
    if (stringCompareElement != null) {
      stringConditionOBJ = stringCompareElement.createCondition();
    }

    // Unlike evaluate, every present condition kind has been converted above, with null for the
    // rest, so an IfCondition can carry more than one condition.
    ThenStatement thenObj = null;
    if (thenElement != null) {
      thenObj = (ThenStatement) thenElement.createStatement();
    }

    ElseStatement elseObj = null;
    if (elseElement != null) {
      elseObj = (ElseStatement) elseElement.createStatement();
    }
    return new IfCondition(
        andConditionOBJ, orConditionOBJ, notConditionOBJ,
        equalsConditionOBJ, stringConditionOBJ, thenObj, elseObj);
  }

}
