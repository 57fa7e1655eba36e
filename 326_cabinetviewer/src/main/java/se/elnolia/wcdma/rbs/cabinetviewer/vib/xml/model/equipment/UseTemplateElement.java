/*
 * Reads a useTemplate node. It takes the template name from the merged parameter table and builds
 * a PropertyElement from a property child. Both are fixed at construction and only read
 * afterwards. The node must not be null, because its children are walked.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property.PropertyElement;

/**
 * The useTemplate element: names the template file to use (attribute name) with the parameters
 * of its attributes, and an optional property element.
 */
public class UseTemplateElement extends AbstractEquipment {

    private final String templateName;

    private PropertyElement property;

    public UseTemplateElement(Hashtable params, Node node) {
        super(params, node);
        // The name is looked up in the merged table. So an element without a name attribute of its
        // own takes a name parameter passed down by an enclosing element. It is null only when
        // neither has one.
        Object name = getParams().get(NAME_ATTRIBUTE);
        // toString turns a non-string parameter value into text.
        templateName = name == null ? null : name.toString();
        NodeList nodeList = node.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node child = nodeList.item(i);
            if (child.getNodeName().equals(PROPERTY_ELEMENT)) {
                // The last property child wins, and it inherits this element's attributes through
                // getParams().
                property = new PropertyElement(getParams(), child);
            }
        }
    }

    /** The name of the template, or null if the element has none. */
    public String getTemplateName() {
        return templateName;
    }

    /** The property element, or null if there is none. */
    public PropertyElement getProperty() {
        return property;
    }
}
