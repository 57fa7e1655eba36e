/*
 * Base for the state view parsers: wraps one DOM node and gives null-tolerant reads of a named
 * attribute or of a named child element's text, which subclasses use while walking their own
 * children.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public abstract class AbstractInfoView implements InfoViewXmlSchemaInfo {

    /**
     * Prefix for warnings that point at the view definition file.
     */
    public static final String ERROR = "There is an error in \"se/elnolia/wcdma/rbs/cabinetviewer/model/StateView.xml\".";

    private Node node;

    /**
     * @param node
     */
    public AbstractInfoView(Node node) {
        this.node = node;
    }

    /**
     * @return the node
     */
    protected Node getNode() {
        return node;
    }

    /**
     * Returns null when the node is null, has no attributes, or lacks this one.
     */
    protected String getAttribute(String name) {
        if (node != null && node.hasAttributes()) {
            Node attributeNode = node.getAttributes().getNamedItem(name);
            if (attributeNode != null) {
                return attributeNode.getNodeValue();
            }
        }
        return null;
    }

    /**
     * @param elementName
     * @return the element value from current node (getNode())
     */
    protected String getValueOfOneElement(final String elementName) {
        // Only the first child with a matching name is read and later ones are ignored; Helper
        // gets null instead of a params table here.
        if (node == null || elementName == null) {
            return null;
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeName().equals(elementName)) {
                return Helper.getDataInFirstTextNode(null, child);
            }
        }
        
        return null;
    }

}
