/*
 * Reads a converter node and keeps an EnumElement from its enum child. getConverter hands out that
 * element's ValueConverter. The node must not be null.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;

/**
 * The converter element of a constraint: converts the read value before it is compared, with its
 * enum child.
 */
public class ConverterElement extends AbstractModel implements TemplateXmlSchemaInfo {

    private EnumElement enumElement;

    public ConverterElement(Hashtable params, Node converterNode) {
        super(params, converterNode);
        NodeList childNodes = converterNode.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            if (node.getNodeName().equals(ENUM_ELEMENT)) {
                // Passes the constructor's params table straight on. With several enum children,
                // the last one is kept.
                enumElement = new EnumElement(params, node);
            }
        }
    }

    /** The converter, or null if the element has no enum child. */
    public ValueConverter getConverter() {
        // The converter is asked of the enum element on every call, not kept here.
        return enumElement == null ? null : enumElement.getConverter();
    }
}
