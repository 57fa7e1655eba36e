/*
 * Holds one bit entry, its position and its display text, read from the position and text
 * children. The position stays a string until getBitPosition parses it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class BitValueElement extends AbstractConverter {

    private String bitPosition;

    private String text;

    public BitValueElement(final Node node) {
        super(node);

        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("position")) { //$NON-NLS-1$
                this.bitPosition = Helper.getDataInFirstTextNode(null, child);
            } else if (name.equals("text")) { //$NON-NLS-1$
                this.text = Helper.getDataInFirstTextNode(null, child);
            }
        }
    }

    /**
     * Surrounding whitespace is already trimmed, so " 3 " yields 3. A missing (null), empty or
     * non-numeric position makes parseInt throw NumberFormatException, which the caller catches.
     */
    protected int getBitPosition() throws java.lang.NullPointerException, java.lang.NumberFormatException {
        return Integer.parseInt(bitPosition);
    }

    protected String getText() {
        return text;
    }

}
