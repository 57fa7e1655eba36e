package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * Base for the wrappers around Summary.xml elements. Each subclass reads its own children in its
 * constructor.
 */
public abstract class AbstractSummary implements SummaryXmlSchemaInfo {

    public static final String ERROR = "There is an error in \"Summary.xml\".";

    private Node node;

    /**
     *
     * @param node
     *            the dom node object of the parsed xml element.
     */
    public AbstractSummary(final Node node) {
        this.node = node;
    }

    protected Node getNode() {
        return node;
    }

    /**
     * Method to get attribute value in a node
     *
     * @param name
     *            the name of the attribute
     * @return the attribute value, or null if not found
     */
    protected String getAttribute(final String name) {
        // Returns null when there is no node, the node has no attributes, or the named attribute
        // is absent.
        String value = null;
        if (node != null) {
            if (node.hasAttributes()) {
                NamedNodeMap attrs = node.getAttributes();
                Node item_ = attrs.getNamedItem(name);
                if (item_ != null) {
                    value = item_.getNodeValue();
                }
            }
        }
        return value;
    }

    /**
     * Method to return the value of given named element
     *
     * @param elementName
     *            the name of the child element
     * @return the text of the first matching child element, or null if not found
     */
    protected String getValueOfOneElement(final String elementName) {
        // Only direct children are searched, by exact node name. The first match wins even if
        // later siblings share the name. A null node or a null name gives null.
        String value = null;
        if (node != null && elementName != null) {
            NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node item = children.item(i);
                if (item.getNodeName().equals(elementName)) {
                    value = Helper.getDataInFirstTextNode(null, item);
                    break;
                }
            }
        }
        return value;
    }

}
