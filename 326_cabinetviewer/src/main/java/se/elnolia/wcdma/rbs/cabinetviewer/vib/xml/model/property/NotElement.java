/*
 * Parses a not element into child condition parsers, then either evaluates it as the negation of
 * one child or converts it into a NotCondition. The constructor fills one slot per kind of child,
 * with contains, startsWith and endsWith sharing the string-comparison slot. evaluate negates the
 * first present slot, while createCondition converts every present one.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.AndCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.EqualsCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.NotCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.OrCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.StringCompareCondition;

/**
 * Class for parsing Not element of Dynamic property
 * 
 * 
 */
public class NotElement extends AbstractCondition {

  /**
   * Holds the last evaluation; each call to evaluate overwrites the initial true.
   */
  boolean result = true;
  private AndElement andElement;
  private OrElement orElement;
  private NotElement notElement;
  private EqualsElement equalsElement;
  private StringCompareElement stringCompareElement;

  public NotElement(final Hashtable params, final Node currentNode) {
    super(params);
    NodeList list = currentNode.getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node concreteElement = list.item(i);
      String nodeName = concreteElement.getNodeName();
      if (isValidNodeName(nodeName)) {
        // A nested not recurses, so a not of a not of an equals evaluates to the equals result
        // itself.
        if (nodeName.equals("and")) {
          andElement = new AndElement(params, concreteElement);
        } else if (nodeName.equals("or")) {
          orElement = new OrElement(params, concreteElement);
        } else if (nodeName.equals("not")) {
          notElement = new NotElement(params, concreteElement);
        } else if (nodeName.equals("equals")) {
          equalsElement = new EqualsElement(params, concreteElement);
        } else if (nodeName.equals("contains")) {
          stringCompareElement = new StringCompareElement(params, concreteElement, "contains");
        } else if (nodeName.equals("startsWith")) {
          stringCompareElement = new StringCompareElement(params, concreteElement, "startsWith");
        } else if (nodeName.equals("endsWith")) {
          stringCompareElement = new StringCompareElement(params, concreteElement, "endsWith");
        }
      }
    }
  }

  @Override
  public boolean evaluate() {
    // Only the first present child, in the order and, or, not, equals, string comparison, is
    // negated. With an or child evaluating false and an equals child, the result is true and the
    // equals is never called.
    if (andElement != null) {
      result = !andElement.evaluate();
    } else if (orElement != null) {
      result = !orElement.evaluate();
    } else if (notElement != null) {
      result = !notElement.evaluate();
    } else if (equalsElement != null) {
      result = !equalsElement.evaluate();
    } else if (stringCompareElement != null) {
      result = !stringCompareElement.evaluate();
    } else {
      // A not with no recognised child yields false rather than the negation of an empty
      // condition.
      result = false;
    }
    return result;
  }

  @Override
  protected NotCondition createCondition() {

    // Each absent kind is passed to NotCondition as null.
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

    return new NotCondition(
        andConditionOBJ, orConditionOBJ, notConditionOBJ,
        equalsConditionOBJ, stringConditionOBJ);
  }

}
