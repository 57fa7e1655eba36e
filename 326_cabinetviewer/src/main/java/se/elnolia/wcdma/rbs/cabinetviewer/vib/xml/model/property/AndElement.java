/*
 * Parses an and element into child condition parsers, then either evaluates them as a conjunction
 * against the shared parameters or converts them into an AndCondition tree. The constructor sorts
 * element children by name into one nested and, one nested or, and lists of not, equals and
 * string-comparison parsers. evaluate and createCondition then walk those fields in the same
 * order.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.AndCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.EqualsCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.NotCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.OrCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.StringCompareCondition;

/**
 * Class for parsing And element of Dynamic property
 * 
 * 
 */
public class AndElement extends AbstractCondition {

  /**
   * Result of the last evaluation; it starts true, so getEvaluatedResult reports true until
   * evaluate has run.
   */
  private boolean result = true;
  private AndElement andElement;
  private OrElement orElement;
  private List<NotElement> notElement = new ArrayList<NotElement>(0);
  private List<EqualsElement> equalsElement = new ArrayList<EqualsElement>(0);
  private List<StringCompareElement> stringCompareElement = new ArrayList<StringCompareElement>(0);

  public AndElement(final Hashtable params, final Node currentNode) {
    super(params);
    NodeList list = currentNode.getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node concreteElement = list.item(i);
      String nodeName = concreteElement.getNodeName();
      // Only null or blank names are rejected here; other unrecognised names, such as those of
      // text nodes, match no branch below and are ignored.
      if (isValidNodeName(nodeName)) {
        if (nodeName.equals("and")) {
          // A second and child replaces the first, and likewise a second or child, while not,
          // equals and string comparisons accumulate in lists.
          andElement = new AndElement(getParams(), concreteElement);
        } else if (nodeName.equals("or")) {
          orElement = new OrElement(getParams(), concreteElement);
        } else if (nodeName.equals("not")) {
          notElement.add(new NotElement(getParams(), concreteElement));
        } else if (nodeName.equals("equals")) {
          equalsElement.add(new EqualsElement(getParams(), concreteElement));
        } else if (nodeName.equals("contains")) {
          // The element name is passed on as the comparison mode, so contains, startsWith and
          // endsWith share one parser type.
          stringCompareElement.add(new StringCompareElement(
              getParams(),
              concreteElement,
              "contains"));
        } else if (nodeName.equals("startsWith")) {
          stringCompareElement.add(new StringCompareElement(
              getParams(),
              concreteElement,
              "startsWith"));
        } else if (nodeName.equals("endsWith")) {
          stringCompareElement.add(new StringCompareElement(
              getParams(),
              concreteElement,
              "endsWith"));
        }
      }
    }
  }

  @Override
  public boolean evaluate() {
    // Resetting to true means an and with no recognised children evaluates to true, and repeated
    // calls do not carry over an earlier false.
    result = true;
    if (andElement != null) {
      // Because && short-circuits, once result turns false the remaining children are not
      // evaluated; with equals children evaluating false then true, the second equals is never
      // called.
      result = result && andElement.evaluate();
    }

    if (orElement != null) {
      result = result && orElement.evaluate();
    }

    if (notElement == null || notElement.isEmpty()) {
    } else {
      for (NotElement element : notElement) {
        result = result && element.evaluate();
      }
    }

    if (equalsElement == null || equalsElement.isEmpty()) {
    } else {
      for (EqualsElement element : equalsElement) {
        result = result && element.evaluate();
      }
    }

    if (stringCompareElement == null || stringCompareElement.isEmpty()) {
    } else {
      for (StringCompareElement element : stringCompareElement) {
        result = result && element.evaluate();
      }
    }
    return result;
  }

  public boolean getEvaluatedResult() {
    return result;
  }

  @Override
  protected AndCondition createCondition() {
    // A missing nested and or or is passed on as null, while missing list children are passed as
    // empty lists rather than null.
    AndCondition andCondition = null;
    if (andElement != null) {
      andCondition = andElement.createCondition();
    }

    OrCondition orCondition = null;
    if (orElement != null) {
      orCondition = orElement.createCondition();
    }

    List<NotCondition> notCondition = new ArrayList<NotCondition>();
    for (NotElement element : notElement) {
      NotCondition notOBJ = element.createCondition();
      notCondition.add(notOBJ);
    }

    List<EqualsCondition> equalsCondition = new ArrayList<EqualsCondition>();
    for (EqualsElement element : equalsElement) {
      EqualsCondition equalsOBJ = element.createCondition();
      equalsCondition.add(equalsOBJ);
    }

    List<StringCompareCondition> stringCompareCondition = new ArrayList<StringCompareCondition>();
    for (StringCompareElement element : stringCompareElement) {
      StringCompareCondition stringCOBJ = element.createCondition();
      stringCompareCondition.add(stringCOBJ);
    }

    return new AndCondition(
        andCondition, orCondition, notCondition,
        equalsCondition, stringCompareCondition);
  }

}
