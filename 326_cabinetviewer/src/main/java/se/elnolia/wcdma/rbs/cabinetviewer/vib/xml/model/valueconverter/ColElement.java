/*
 * Holds one column value: either the element's own text, or the text of a not child marked for
 * negation. The text is turned into an Integer when it parses.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.Not;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class ColElement extends AbstractConverter {

    private Object value = null;
    private boolean not = false;

    public ColElement(final Node node) {
        super(node);

        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("not")) { //$NON-NLS-1$
                // The last not child wins. Its text is never null, only possibly empty, so the
                // fallback below is skipped whenever a not child exists.
                this.value = Helper.getDataInFirstTextNode(null, child);
                this.not = true;
            }
        }

        if (this.value == null) {
            // If no not then maybe there is a value directly.
            this.value = Helper.getDataInFirstTextNode(null, node);
        }
    }

    protected Object getValue() {

        try {
            // Stores an Integer when the text parses, so "12" becomes 12 while "on" stays a
            // String. Any exception keeps the old value.
            this.value = new Integer(value.toString());
        } catch (Exception e) { // Do nothing
        }

        if (not) {
            return new Not(this.value);
        } else {
            return this.value;
        }
    }

}
