/*
 * Holds one enumeration entry, the raw from key and its display text, read from the same-named
 * children and returned as a pair.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class EnumValueElement extends AbstractConverter {

    /**
     * Both stay null when the matching child is absent. With repeated children the last one wins.
     */
    private String from;
    private String text;

    public EnumValueElement(final Node node) {
        super(node);

        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("from")) { //$NON-NLS-1$
                this.from = Helper.getDataInFirstTextNode(null, child);
            } else if (name.equals("text")) { //$NON-NLS-1$
                this.text = Helper.getDataInFirstTextNode(null, child);
            }
        }
    }

    /**
     * Index 0 is the key and index 1 is the text. A new array is returned on every call.
     */
    protected String[] getEnumValue() {
        final String[] value = new String[2];
        value[0] = this.from;
        value[1] = this.text;

        return value;
    }
}
