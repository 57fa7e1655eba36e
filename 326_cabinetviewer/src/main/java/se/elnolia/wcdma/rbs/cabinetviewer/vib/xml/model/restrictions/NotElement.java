/*
 * Parses a "not" XML element, which holds at most one operand of each kind, and converts it to a
 * NotRestriction through RestrictionFactoryImpl. The constructor recurses into nested reference,
 * and, or and not elements and reads a key text. getRestriction converts each nested object that
 * is present and passes null for absent ones.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.AndRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.NotRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.OrRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ReferenceRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.RestrictionFactoryImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class NotElement implements RestrictionXmlSchemaInfo {

    private ReferenceElement referenceElement;
    private String key;
    private AndElement andElement;
    private OrElement orElement;
    /**
     * Unlike the and and or parsers, every operand here is single valued, and a child element is
     * not recognized.
     */
    private NotElement notElement;

    public NotElement(Node notNode) {
        NodeList childNodes = notNode.getChildNodes();
        Node currentNode;
        String elementName;
        for (int i = 0; i < childNodes.getLength(); i++) {
            currentNode = childNodes.item(i);
            elementName = currentNode.getNodeName();
            // Repeated operands of one kind overwrite each other, so
            // <not><key>a</key><key>b</key></not> keeps only key b. Other names, such as
            // whitespace text nodes, are skipped.
            if (elementName.equals(REFERENCE_ELEMENT)) {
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

    public NotRestriction getRestriction() {
        ReferenceRestriction referenceRestriction = null;
        AndRestriction andRestriction = null;
        OrRestriction orRestriction = null;
        NotRestriction notRestriction = null;

        if (referenceElement != null) {
            referenceRestriction = referenceElement.getRestriction();
        }
        if (andElement != null) {
            andRestriction = andElement.getRestriction();
        }
        if (orElement != null) {
            orRestriction = orElement.getRestriction();
        }
        if (notElement != null) {
            notRestriction = notElement.getRestriction();
        }

        // key is passed straight from the parse, so it stays null when no key element appeared.
        return RestrictionFactoryImpl.createNotRestriction(referenceRestriction, key, andRestriction, orRestriction,
                notRestriction);
    }
}
