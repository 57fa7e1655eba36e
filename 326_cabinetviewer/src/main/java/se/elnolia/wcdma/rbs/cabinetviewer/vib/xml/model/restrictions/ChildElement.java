/*
 * Reads the moType child of a restriction's child node as text and, on request, turns it into a
 * ChildRestriction through RestrictionFactoryImpl. The node must not be null.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ChildRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.RestrictionFactoryImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * The child element of a restriction: the MO type of the children that the restriction asks for.
 */
public class ChildElement implements RestrictionXmlSchemaInfo {

    private String moType;

    public ChildElement(Node childNode) {
        NodeList childNodes = childNode.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node currentNode = childNodes.item(i);
            if (currentNode.getNodeName().equals(MOTYPE_ELEMENT)) {
                // With several moType children, the last one is kept.
                moType = Helper.getDataInFirstTextNode(null, currentNode);
            }
        }
    }

    /** The child restriction, or null if the element has no moType. */
    public ChildRestriction getRestriction() {
        if (moType == null) {
            return null;
        }
        // Nothing is cached, so the factory is asked again on every call.
        return RestrictionFactoryImpl.createChildRestriction(moType);
    }
}
