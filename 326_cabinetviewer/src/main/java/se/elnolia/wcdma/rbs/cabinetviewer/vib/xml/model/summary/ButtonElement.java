/*
 * Reads the label, action and enabledValue children of a button element and turns them into a
 * Button.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.Button;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class ButtonElement extends AbstractSummary {

    private String label;
    private String actionName;
    private String enabledValue;

    /**
     * Constructor of ButtonElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public ButtonElement(final Node node) {
        // Only direct children are scanned. A repeated child overwrites the earlier value, and an
        // absent one leaves its field null.
        super(node);

        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {

            Node item = children.item(i);
            String name = item.getNodeName();

            if (name.equals("label")) {
                label = Helper.getDataInFirstTextNode(null, item);
            } else if (name.equals("action")) {
                actionName = Helper.getDataInFirstTextNode(null, item);
            } else if (name.equals("enabledValue")) {
                enabledValue = Helper.getDataInFirstTextNode(null, item);
            }
        }
    }

    /**
     * @return a Button instance configured by xml configuration
     */
    public Button getButton() {
    	// Makes a new Button on each call from the stored strings, passing any that were absent as
    	// null.
    	return new Button(label, actionName, enabledValue);
    }

}
