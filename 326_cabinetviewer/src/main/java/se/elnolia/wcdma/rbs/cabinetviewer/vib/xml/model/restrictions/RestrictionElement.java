/*
 * Parses the top "restriction" XML element, which may carry a child, reference, key, and, or or
 * not operand. It wraps the restriction of one chosen operand into an ARestriction through
 * RestrictionFactoryImpl. The constructor records every recognized child, keeping the last one of
 * each kind and recursing into the nested parsers.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ARestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.RestrictionFactoryImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class RestrictionElement implements RestrictionXmlSchemaInfo {

    private ChildElement childElement;
    private ReferenceElement referenceElement;
    private String key;
    private AndElement andElement;
    private OrElement orElement;
    private NotElement notElement;

    public RestrictionElement(Node restrictionNode) {
        NodeList childNodes = restrictionNode.getChildNodes();
        Node currentNode;
        String elementName;
        // All six kinds are recorded even when several appear, but getRestriction later uses only
        // one of them.
        for (int i = 0; i < childNodes.getLength(); i++) {
            currentNode = childNodes.item(i);
            elementName = currentNode.getNodeName();
            if (elementName.equals(CHILD_ELEMENT)) {
                childElement = new ChildElement(currentNode);
            }
            else if (elementName.equals(REFERENCE_ELEMENT)) {
                referenceElement = new ReferenceElement(currentNode);
            }
            else if (elementName.equals(AND_ELEMENT)) {
                andElement = new AndElement(currentNode);
            }
            else if (elementName.equals(OR_ELEMENT)) {
                orElement = new OrElement(currentNode);
            }
            else if (elementName.equals(NOT_ELEMENT)) {
                notElement = new NotElement(currentNode);
            }
            else if (elementName.equals(KEY_ELEMENT)) {
                key = Helper.getDataInFirstTextNode(null, currentNode);
            }

        }

    }

    /**
     * Operands are tried in a fixed priority: child, reference, key, and, or, not. The first
     * non-null one is converted and the rest are ignored. Example: a restriction holding both a
     * key and an and element returns the key variant. With no recognized operand, null is
     * returned.
     */
    public ARestriction getRestriction() {
        if (childElement != null) {
            return RestrictionFactoryImpl.createARestriction(childElement.getRestriction());
        }
        else if (referenceElement != null) {
            // If the reference lacks moType or attributeName, its getRestriction gives null and
            // that null is passed to the factory.
            return RestrictionFactoryImpl.createARestriction(referenceElement.getRestriction());
        }
        else if (key != null) {
            return RestrictionFactoryImpl.createARestriction(key);
        }
        else if (andElement != null) {
            return RestrictionFactoryImpl.createARestriction(andElement.getRestriction());
        }
        else if (orElement != null) {
            return RestrictionFactoryImpl.createARestriction(orElement.getRestriction());
        }
        else if (notElement != null) {
            return RestrictionFactoryImpl.createARestriction(notElement.getRestriction());
        }
        else {
            return null;
        }
    }
}
