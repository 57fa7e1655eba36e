/*
 * Models a named converter element that wraps one kind of value converter: enum, float, int,
 * bitfield, array or table. The constructor builds a typed child element for each recognised child
 * tag, and getConverter delegates to the first one present.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class ConverterElement extends AbstractSummary {

    /**
     * Field initializers run after super(node) has stored the node, so getAttribute already sees
     * it here. The result is the "name" attribute, or null.
     */
    private String name = super.getAttribute("name");
    private EnumElement enumElement;
    private FloatElement aFloatElement;
    private IntElement intElement;
    private BitFieldElement bitFieldElement;
    private ArrayElement arrayElement;
    private TableElement tableElement;

    /**
     *
     * Constructor of ConverterElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public ConverterElement(final Node node) {
        super(node);

        // A repeated tag of the same kind replaces the earlier child element; unknown tags are
        // ignored.
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {

            Node item = children.item(i);
            String name_ = item.getNodeName();

            if (name_.equals("enum")) {
                enumElement = new EnumElement(item);
            } else if (name_.equals("float")) {
                aFloatElement = new FloatElement(item);
            } else if (name_.equals("int")) {
                intElement = new IntElement(item);
            } else if (name_.equals("bitfield")) {
                bitFieldElement = new BitFieldElement(item);
            } else if (name_.equals("array")) {
                arrayElement = new ArrayElement(item);
            } else if (name_.equals("table")) {
                tableElement = new TableElement(item);
            }
        }

    }

    /**
     * @return the value of named xml attribute name
     */
    protected String getName() {
        return name;
    }

    /**
     * Checks in a fixed order: enum, float, int, bitfield, array, table. If both <int> and <table>
     * are present, the int converter wins; with none present the method returns null.
     */
    protected ValueConverter getConverter() {

        if (enumElement != null) {
            return enumElement.getConverter();
        }
        if (aFloatElement != null) {
            return aFloatElement.getConverter();
        }
        if (intElement != null) {
            return intElement.getConverter();
        }
        if (bitFieldElement != null) {
            return bitFieldElement.getConverter();
        }
        if (arrayElement != null) {
            return arrayElement.getConverter();
        }
        if (tableElement != null) {
            return tableElement.getConverter();
        }

        return null;
    }
}
