/*
 * Parses an OR condition node from an XML DOM tree into child condition objects, then either
 * evaluates it directly or turns it into an OrCondition. The constructor walks the node's children
 * once and builds nested AndElement, OrElement, NotElement, EqualsElement and StringCompareElement
 * objects that all share the same params table. evaluate() ORs the children's results in a fixed
 * order. createCondition() converts each child to its condition form and hands them all to
 * OrCondition. Children with any other name are ignored.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.AndCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.OrCondition;

public class OrElement extends AbstractCondition {
    /**
     * Holds the outcome of the most recent evaluate() call; the initial true is overwritten with
     * false as soon as evaluate() runs.
     */
    boolean result = true;

    /**
     * Each child is dispatched by node name. Only one nested and and one nested or are kept, so a
     * second and child replaces the first. Not, equals and string comparison children accumulate
     * in their lists in document order.
     */
    public OrElement(final java.util.Hashtable params, final Node node) {
        super(params);

        // Process child nodes
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node subNode = nodes.item(i);
            String nodeName = subNode.getNodeName();
            if (!isValidNodeName(nodeName)) {
                continue;
            }
            if (nodeName.equals(AND_ELEMENT)) {
                andElement = new AndElement(params, subNode);
            } else if (nodeName.equals(OR_ELEMENT)) {
                orElement = new OrElement(params, subNode);
            } else if (nodeName.equals(NOT_ELEMENT)) {
                notElements.add(new NotElement(params, subNode));
            } else if (nodeName.equals(EQUALS_ELEMENT)) {
                equalsElements.add(new EqualsElement(params, subNode));
            } else if (nodeName.equals(CONTAINS_ELEMENT)) {
                // One StringCompareElement class serves contains, startsWith and endsWith; the
                // element name is passed as its type, which selects the comparison it applies.
                stringCompareElements.add(new StringCompareElement(params, subNode, CONTAINS_ELEMENT));
            } else if (nodeName.equals(STARTS_WITH_ELEMENT)) {
                stringCompareElements.add(new StringCompareElement(params, subNode, STARTS_WITH_ELEMENT));
            } else if (nodeName.equals(ENDS_WITH_ELEMENT)) {
                stringCompareElements.add(new StringCompareElement(params, subNode, ENDS_WITH_ELEMENT));
            }
        }

    }

    @Override
    public boolean evaluate() {
        // Starts from false, so an or with no recognized children evaluates to false; the and
        // child, if present, seeds the result.
        result = false; // init
        if (andElement != null) {
            result = andElement.evaluate();
        }
        if (orElement != null) {
            // Because || short-circuits, once result is true the remaining children are not
            // evaluated at all. For example, if the and child is true, no not, equals or string
            // comparison child runs evaluate(), so their warnings are not logged either.
            result = result || orElement.evaluate();
        }
        if (notElements != null && !notElements.isEmpty()) {
            for (NotElement notElement : notElements) {
                result = result || notElement.evaluate();
            }
        }
        if (equalsElements != null && !equalsElements.isEmpty()) {
            for (EqualsElement equalsElement : equalsElements) {
                result = result || equalsElement.evaluate();
            }
        }
        if (stringCompareElements != null && !stringCompareElements.isEmpty()) {
            for (StringCompareElement stringCompareElement : stringCompareElements) {
                result = result || stringCompareElement.evaluate();
            }
        }
        return result;
    }

    /**
     * These fields are set only by the constructor; the lists start empty and are never null, so
     * the loops in createCondition need no null checks.
     */
    private AndElement andElement;
    private OrElement orElement;
    private List<NotElement> notElements = new ArrayList<NotElement>();
    private List<EqualsElement> equalsElements = new ArrayList<EqualsElement>();
    private List<StringCompareElement> stringCompareElements = new ArrayList<StringCompareElement>();

    @Override
    protected OrCondition createCondition() {
        AndCondition andCondition = null;
        if (andElement != null) {
            andCondition = andElement.createCondition();
        }
        OrCondition orCondition = null;
        if (orElement != null) {
            orCondition = orElement.createCondition();
        }
        List notConditions = new ArrayList();
        for (NotElement notElement : notElements) {
            notConditions.add(notElement.createCondition());
        }
        List equalsConditions = new ArrayList();
        for (EqualsElement equalsElement : equalsElements) {
            equalsConditions.add(equalsElement.createCondition());
        }
        List stringCompareConditions = new ArrayList();
        for (StringCompareElement stringCompareElement : stringCompareElements) {
            stringCompareConditions.add(stringCompareElement.createCondition());
        }

        return new OrCondition(andCondition, orCondition, notConditions, equalsConditions, stringCompareConditions);
    }

}
