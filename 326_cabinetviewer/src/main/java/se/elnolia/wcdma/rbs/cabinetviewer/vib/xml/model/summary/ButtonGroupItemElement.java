/*
 * Parses a button group item: the object, MO type and attribute it reads, the name of a value
 * converter, and its <button> children. The converter is looked up by name only when
 * getButtonGroup is called, because the table of converters is supplied then. The resulting
 * ButtonGroup gets the bound converter and one Button per <button> child, in document order.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.ButtonGroup;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class ButtonGroupItemElement extends AbstractSummary {

    private String objectName;
    private String moType;
    private String attributeName;

    /**
     * Converter name from the XML; updateConverterAndVerify resolves it into the converter field.
     */
    private String nameOfConverter;
    /**
     * Stays null until a lookup succeeds. A converter bound by an earlier call is kept if a later
     * lookup fails.
     */
    private ValueConverter converter;

    private List<ButtonElement> buttonElements = new ArrayList<ButtonElement>();

    /**
     * Constructor of ButtonGroupItemElement - NOT an array handler for
     * ButtonElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public ButtonGroupItemElement(final Node node) {
        super(node);

        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {

            Node item = children.item(i);
            String name = item.getNodeName();

            if (name.equals("objectName")) {
                objectName = Helper.getDataInFirstTextNode(null, item);
            } else if (name.equals("moType")) {
                moType = Helper.getDataInFirstTextNode(null, item);
            } else if (name.equals("attribute")) {
                attributeName = Helper.getDataInFirstTextNode(null, item);
            } else if (name.equals("converter")) {
                nameOfConverter = Helper.getDataInFirstTextNode(null, item);

            } else if (name.equals("button")) {
                ButtonElement buttonElement = new ButtonElement(item);
                buttonElements.add(buttonElement);
            }
        }

    }

    /**
     * Bind the converter.<br>
     * Tolerant if converter not found.
     *
     * @param converters
     *            A <code>Hashtable</code> of ValueConverter instances.
     * @return <code>false</code> when convert not found.
     */
    protected boolean updateConverterAndVerify(Hashtable converters) {
        // Returns true when no converter is named at all. Only a name that is given but missing
        // from the table logs a warning and yields false.
        boolean ok = true;
        Object converter_ = null;
        if (nameOfConverter != null) {
            // The lookup is by exact key, so the name must match the table's key character for
            // character.
            converter_ = converters.get(nameOfConverter);
            if (converter_ != null) {
                converter = (ValueConverter) converter_;
            } else {
                StringBuffer warning = new StringBuffer();
                warning.append(ERROR);
                warning.append(" The Converter \"");
                warning.append(nameOfConverter);
                warning.append("\" is misspelled or NOT found ");
                warning.append(" under xml element <");
                warning.append("tabbedPanel");
                warning.append(">.");
                Trace.warning(this, warning.toString());
                ok = false;
            }
        }

        return ok;
    }

    public ButtonGroup getButtonGroup(Hashtable converters) {
        // The boolean result is not checked here. An unresolved converter just leaves the group
        // built with whatever the converter field holds, which is null unless an earlier lookup
        // succeeded.
        updateConverterAndVerify(converters);

        ButtonGroup buttonGroup = new ButtonGroup(objectName, moType,
                attributeName, converter);
        for (ButtonElement buttonElement : buttonElements) {
            buttonGroup.addButton(buttonElement.getButton());
        }
        return buttonGroup;

    }

}
