/*
 * Holds an attribute name and a required value, read once from the node's name and value children
 * through AbstractSummary at construction. Callers read them with the getters.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;

/**
 * The moAttribute element of a tabbed panel: an attribute name and the value an MO must have
 * for the panel to show it.
 */
public class TabbedAttribute extends AbstractSummary {

    private final String attributeName;

    private final String attributeValue;

    public TabbedAttribute(Node node) {
        super(node);
        attributeName = getValueOfOneElement("name");
        attributeValue = getValueOfOneElement("value");
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }
}
