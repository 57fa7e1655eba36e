/*
 * Parses a "reference" XML element that names a moType and an attributeName, together with nested
 * reference, child, or and not conditions, and converts it to a ReferenceRestriction. Nested
 * references make the structure recursive. getRestriction converts every nested object first and
 * only then decides whether to build a result at all.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ChildRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.NotRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.OrRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ReferenceRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.RestrictionFactoryImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class ReferenceElement implements RestrictionXmlSchemaInfo {

    /**
     * Both strings stay null until a matching element appears, and getRestriction needs both to
     * return anything.
     */
    private String moType;
    private String attributeName;
    private List<ReferenceElement> referenceElements = new ArrayList<ReferenceElement>();
    private ChildElement childElement;
    private OrElement orElement;
    private List<NotElement> notElements = new ArrayList<NotElement>();

    public ReferenceElement(Node referenceNode) {
        NodeList childNodes = referenceNode.getChildNodes();
        Node currentNode;
        String elementName;
        // Key and and elements are not recognized here and, like text or comment nodes, fall
        // through every branch.
        for (int i = 0; i < childNodes.getLength(); i++) {
            currentNode = childNodes.item(i);
            elementName = currentNode.getNodeName();
            if (elementName.equals(MOTYPE_ELEMENT)) {
                moType = Helper.getDataInFirstTextNode(null, currentNode);
            }
            else if (elementName.equals(ATTRIBUTE_NAME_ELEMENT)) {
                attributeName = Helper.getDataInFirstTextNode(null, currentNode);
            }
            else if (elementName.equals(REFERENCE_ELEMENT)) {
                // Nested references are kept in order, while a later child, or, moType or
                // attributeName element replaces an earlier one.
                referenceElements.add(new ReferenceElement(currentNode));
            }
            else if (elementName.equals(CHILD_ELEMENT)) {
                childElement = new ChildElement(currentNode);
            }
            else if (elementName.equals(OR_ELEMENT)) {
                orElement = new OrElement(currentNode);
            }
            else if (elementName.equals(NOT_ELEMENT)) {
                notElements.add(new NotElement(currentNode));
            }
        }
    }

    public ReferenceRestriction getRestriction() {

        List<ReferenceRestriction> referenceRestrictions = new ArrayList<ReferenceRestriction>();
        ChildRestriction childRestriction = null;
        OrRestriction orRestriction = null;
        List<NotRestriction> notRestrictions = new ArrayList<NotRestriction>();
        
        // This conversion runs even when moType or attributeName is missing, in which case its
        // results are discarded.
        if (!referenceElements.isEmpty()) {
            for (ReferenceElement referenceElement : referenceElements) {
                referenceRestrictions.add(referenceElement.getRestriction());
            }
        }
        if (childElement != null) {
            childRestriction = childElement.getRestriction();
        }
        if (orElement != null) {
            orRestriction = orElement.getRestriction();
        }
        if (!notElements.isEmpty()) {
            for (NotElement notElement : notElements) {
                notRestrictions.add(notElement.getRestriction());
            }
        }
        // Both strings must be present, otherwise null is returned. Example: a reference with a
        // moType but no attributeName yields null, and a parent and or or parser adds that null to
        // its list.
        if (moType != null && attributeName != null) {
            return RestrictionFactoryImpl.createReferenceRestriction(moType, attributeName, referenceRestrictions,
                    childRestriction, orRestriction, notRestrictions);
        }
        else {
            return null;
        }
    }
}
