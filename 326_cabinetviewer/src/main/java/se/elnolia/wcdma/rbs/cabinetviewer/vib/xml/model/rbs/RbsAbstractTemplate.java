/*
 * Base for the rbsTemplate elements. It hands the parameters and the node to AbstractModel, then
 * keeps one RbsProperty built from a property child. Subclasses get it through getProperty.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;

/**
 * Base of the elements of the rbsTemplate XML: the parameters, the element node and its property
 * child.
 */
public abstract class RbsAbstractTemplate extends AbstractModel implements RbsTemplateXmlSchemaInfo {

    private RbsProperty property;

    public RbsAbstractTemplate(Hashtable params, Node node) {
        super(params, node);
        // A null node leaves the property null, so construction still succeeds and getProperty
        // returns null.
        if (node == null) {
            return;
        }
        // A repeated property child replaces the earlier one.
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeName().equals(PROPERTY_ELEMENT)) {
                // The property gets the table the base keeps, not necessarily the params argument
                // itself.
                property = new RbsProperty(getParams(), children.item(i));
            }
        }
    }

    /** The property child, or null if the element has none. */
    public RbsProperty getProperty() {
        return property;
    }
}
