/*
 * Builds the parameter table that every Equipment.xml element keeps in its base model. The static
 * helper runs before the base constructor and merges the element's own attributes over a copy of
 * the table it was given. The subclasses shown pass getParams() on to their children, so
 * attributes pile up down the tree.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment;

import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;

/**
 * Base of the elements of Equipment.xml. The parameters of an element are those of its parent
 * with the element's own XML attributes added (an attribute replaces a parameter of the same name).
 */
public abstract class AbstractEquipment extends AbstractModel implements EquipmentXmlSchemaInfo {

    public AbstractEquipment(Hashtable params, Node node) {
        super(withAttributes(params, node), node);
    }

    private static Hashtable withAttributes(Hashtable params, Node node) {
        // The table is copied so that this element's attributes never show in its parent's table
        // or in its siblings'. A null table starts empty.
        Hashtable result = params == null ? new Hashtable() : new Hashtable(params);
        if (node != null && node.hasAttributes()) {
            NamedNodeMap attributes = node.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                // A later put replaces an inherited entry. For example, inherited {a=1} with
                // attributes a="2" and b="3" gives {a="2", b="3"}.
                result.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
            }
        }
        return result;
    }
}
