package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public abstract class AbstractConverter implements ValueConverterXmlSchemaInfo {

    /**
     * Prefix for warnings about malformed converter definitions.
     */
    public static final String ERROR = "There is an error in \"se/elnolia/wcdma/rbs/cabinetviewer/model/ValueConverter.xml\"."; //$NON-NLS-1$

    final Node node;

    public AbstractConverter(final Node node) {
        this.node = node;
    }

    /**
     * @return the node
     */
    protected Node getNode() {
        return node;
    }

    protected String getAttribute(String attributeName) {
        String result = null;

        // Gives null when the node is null, has no attributes, or lacks the named attribute.
        if ((node != null) && node.hasAttributes()) {
            Node attribute = node.getAttributes().getNamedItem(attributeName);
            if (attribute != null) {
                result = attribute.getNodeValue();
            }
        }

        return result;
    }

    /**
     * Gets the value of the child of this node.
     * 
     * @param valueName
     *            the name of the child element.
     * @return the String value of the first child element with that name.
     */
    protected String getValueOfOneElement(final String valueName) {

        if ((node == null) || (valueName == null)) {
            return null;
        }

        // Only the first child with a matching name is read; later ones are ignored.
        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);

            String name = child.getNodeName();
            if (name.equals(valueName)) {
                // No parameters are passed, so any ${...} in the text is returned as written.
                return Helper.getDataInFirstTextNode(null, child);
            }
        }

        return null;
    }

}
