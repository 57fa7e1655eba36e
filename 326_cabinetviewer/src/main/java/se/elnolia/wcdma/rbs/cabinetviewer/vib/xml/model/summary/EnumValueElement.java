/*
 * Holds the from and text strings of one enum value element.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class EnumValueElement extends AbstractSummary {

    private String from;

    private String text;

    /**
     * Constructor of EnumValueElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public EnumValueElement(final Node node) {
        // A repeated <from> or <text> child overwrites the earlier one.
        super(node);
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node item = children.item(i);
            String name = item.getNodeName();
            if (name.equals("from")) {
                from = Helper.getDataInFirstTextNode(null, item);
            } else if (name.equals("text")) {
                text = Helper.getDataInFirstTextNode(null, item);
            }
        }
    }

    /**
     * Returns a new array {from, text}, so <from>1</from><text>On</text> gives {"1", "On"}. An
     * absent child leaves its slot null.
     */
    protected String[] getEnumValue() {
        String[] enumValue = new String[2];
        enumValue[0] = from;
        enumValue[1] = text;
        return enumValue;
    }
}
