/*
 * Holds the position and text read from one <bit> element; the position stays a string until
 * getBitPosition parses it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class BitValueElement extends AbstractSummary {

    private String bitPosition;
    private String text;

    public BitValueElement(final Node node) {
        super(node);
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node item = children.item(i);
            String name = item.getNodeName();
            if (name.equals("position")) {
                bitPosition = Helper.getDataInFirstTextNode(null, item);
            } else if (name.equals("text")) {
                text = Helper.getDataInFirstTextNode(null, item);
            }
        }
    }

    /**
     * Parses the raw position, so "5" gives 5. A missing or non-numeric position makes
     * Integer.parseInt throw NumberFormatException, which BitFieldElement catches.
     */
    protected int getBitPosition() throws NullPointerException, NumberFormatException {
        return Integer.parseInt(bitPosition);
    }

    protected String getText() {
        return text;
    }
}
