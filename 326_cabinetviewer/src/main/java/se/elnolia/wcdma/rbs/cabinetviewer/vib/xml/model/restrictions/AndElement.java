/*
 * Parses an "and" XML element into a tree of element objects, then turns that tree into an
 * AndRestriction. The constructor walks only the direct child nodes. It builds nested reference,
 * and, or, not and child objects recursively and collects key texts. getRestriction then walks the
 * same tree depth first, asking each nested object for its own restriction before passing
 * everything to RestrictionFactoryImpl. The constructor fills every field that getRestriction
 * reads, so construction is the only parsing step.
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

public class AndElement implements RestrictionXmlSchemaInfo {

    /**
     * Repeated reference, not and key children are all kept in document order, while and, or and
     * child hold at most one each.
     */
    private List<ReferenceElement> referenceElements = new ArrayList<ReferenceElement>();
    private List<String> keys = new ArrayList<String>();
    private AndElement andElement;
    private OrElement orElement;
    private List<NotElement> notElements = new ArrayList<NotElement>();
    private ChildElement childElement;


    public AndElement(Node andNode) {
        NodeList childNodes = andNode.getChildNodes();
        Node currentNode;
        String elementName;
        // Nodes whose names match none of the constants, such as whitespace text nodes (named
        // "#text" in DOM) or comments, fall through every branch and are skipped.
        for (int i = 0; i < childNodes.getLength(); i++) {
            currentNode = childNodes.item(i);
            elementName = currentNode.getNodeName();
            if (elementName.equals(REFERENCE_ELEMENT)) {
                referenceElements.add(new ReferenceElement(currentNode));
            }
            else if (elementName.equals(AND_ELEMENT)) {
                // A second nested and, or or child element replaces the first, so only the last
                // one in the document is kept.
                andElement = new AndElement(currentNode);
            }
            else if (elementName.equals(OR_ELEMENT)) {
                orElement = new OrElement(currentNode);
            }
            else if (elementName.equals(NOT_ELEMENT)) {
                notElements.add(new NotElement(currentNode));
            }
            else if (elementName.equals(KEY_ELEMENT)) {
                keys.add(Helper.getDataInFirstTextNode(null, currentNode));
            }
            else if (elementName.equals(CHILD_ELEMENT)) {
                childElement = new ChildElement(currentNode);
            }
        }
    }

    public AndRestriction getRestriction() {
        List<ReferenceRestriction> referenceRestrictions = new ArrayList<ReferenceRestriction>();
        AndRestriction andRestriction = null;
        OrRestriction orRestriction = null;
        List<NotRestriction> notRestrictions = new ArrayList<NotRestriction>();
        ChildRestriction childRestriction = null;

        if (!referenceElements.isEmpty()) {
            for (ReferenceElement referenceElement : referenceElements) {
                // A nested reference lacking moType or attributeName yields null, and that null is
                // added to the list as is.
                referenceRestrictions.add(referenceElement.getRestriction());
            }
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
        if (childElement != null) {
            childRestriction = childElement.getRestriction();
        }

        // Empty lists are passed when no such children exist, and absent single children are
        // passed as null. Example: <and><key>a</key><key>b</key><not>…</not></and> gives keys [a,
        // b], one not restriction, and null for and, or and child.
        return RestrictionFactoryImpl.createAndRestriction(referenceRestrictions, keys, andRestriction, orRestriction,
                notRestrictions, childRestriction);
    }
}
