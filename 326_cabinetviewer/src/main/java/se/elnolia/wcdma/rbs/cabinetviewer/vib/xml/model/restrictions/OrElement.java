/*
 * Mirrors the and parser for an "or" XML element. Its constructor scans direct child nodes,
 * recursively building nested reference, child, and, or and not objects and gathering key texts.
 * getRestriction converts that tree bottom up into an OrRestriction through
 * RestrictionFactoryImpl. Data moves from DOM nodes into these fields once, at construction, and
 * each getRestriction call converts them again.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.AndRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ChildRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.NotRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.OrRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ReferenceRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.RestrictionFactoryImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class OrElement implements RestrictionXmlSchemaInfo {
    /**
     * Reference, not and key children accumulate in document order, while child, and and or keep
     * only the last occurrence.
     */
    private List<ReferenceElement> referenceElements = new ArrayList<ReferenceElement>();
    private ChildElement childElement;
    private List<String> keys = new ArrayList<String>();
    private AndElement andElement;
    private OrElement orElement;
    private List<NotElement> notElements = new ArrayList<NotElement>();

    public OrElement(Node orNode) {
        NodeList childNodes = orNode.getChildNodes();
        Node currentNode;
        String elementName;
        // Only direct children are inspected here; deeper nodes are reached through the nested
        // constructors, so recursion depth follows the XML nesting.
        for (int i = 0; i < childNodes.getLength(); i++) {
            currentNode = childNodes.item(i);
            elementName = currentNode.getNodeName();
            if (elementName.equals(REFERENCE_ELEMENT)) {
                referenceElements.add(new ReferenceElement(currentNode));
            }
            else if (elementName.equals(CHILD_ELEMENT)) {
                childElement = new ChildElement(currentNode);
            }
            else if (elementName.equals(AND_ELEMENT)) {
                andElement = new AndElement(currentNode);
            }
            else if (elementName.equals(OR_ELEMENT)) {
                orElement = new OrElement(currentNode);
            }
            else if (elementName.equals(NOT_ELEMENT)) {
                notElements.add(new NotElement(currentNode));
            }
            else if (elementName.equals(KEY_ELEMENT)) {
                // Each key element contributes one entry, duplicates included, so
                // <key>a</key><key>a</key> yields [a, a].
                keys.add(Helper.getDataInFirstTextNode(null, currentNode));
            }
        }
    }

    public OrRestriction getRestriction() {
        List<ReferenceRestriction> referenceRestrictions = new ArrayList<ReferenceRestriction>();
        ChildRestriction childRestriction = null;
        AndRestriction andRestriction = null;
        OrRestriction orRestriction = null;
        List<NotRestriction> notRestrictions = new ArrayList<NotRestriction>();

        if (!referenceElements.isEmpty()) {
            for (ReferenceElement referenceElement : referenceElements) {
                // A nested reference missing moType or attributeName returns null, which is added
                // to the list.
                referenceRestrictions.add(referenceElement.getRestriction());
            }
        }
        if (childElement != null) {
            childRestriction = childElement.getRestriction();
        }
        if (andElement != null) {
            andRestriction = andElement.getRestriction();
        }
        if (orElement != null) {
            orRestriction = orElement.getRestriction();
        }
        if (!notElements.isEmpty()) {
            for (NotElement notElement : notElements) {
                notRestrictions.add(notElement.getRestriction());
            }
        }
        // The factory argument order differs from the and parser: child comes second here and keys
        // third. Example: <or><reference>…</reference><or>…</or></or> passes one reference
        // restriction, a nested or restriction, and empty keys and not lists.
        return RestrictionFactoryImpl.createOrRestriction(referenceRestrictions, childRestriction, keys, andRestriction,
                orRestriction, notRestrictions);
    }
}
