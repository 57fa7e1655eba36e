package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.Not;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class ColElement extends AbstractSummary {

    private Object value = null;
    private boolean not = false;

    /**
     *
     * Constructor of Col Element
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public ColElement(final Node node) {
        super(node);
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node item = children.item(i);

            String name = item.getNodeName();
            // A <not> child supplies the value and marks it as negated. If several exist, the last
            // one's text is kept.
            if (name.equals("not")) {
                value = Helper.getDataInFirstTextNode(null, item);
                not = true;
            }
        }

        // If <not> was not used, take the text of the element itself
        if (value == null)
            value = Helper.getDataInFirstTextNode(null, node);
    }

    protected Object getValue() {

        // look if it is possible to turn value into an Integer. That simplifies
        // searching in tables
        try {
            // Numeric text becomes an Integer, e.g. "12" gives 12, while "on" stays a String. The
            // field itself is replaced, so later calls start from the Integer. A null value throws
            // inside the try and stays null.
            value = new Integer(value.toString());
        } catch (Exception e) {
            // Nothing to be done, value is string
        }

        // The Not wraps the converted value, so it holds an Integer when the text was numeric.
        if (not)
            return new Not(value);

        return value;
    }
}
