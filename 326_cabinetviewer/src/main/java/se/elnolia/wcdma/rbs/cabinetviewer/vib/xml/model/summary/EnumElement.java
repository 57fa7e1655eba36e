/*
 * Collects the <value> children of an enum element and packs them into a table of from/text pairs
 * for an EnumerationConverter.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.EnumerationConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class EnumElement extends AbstractSummary {

    private List<EnumValueElement> enumValueElements = new ArrayList<EnumValueElement>();

    /**
     * Constructor of EnumElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public EnumElement(final Node node) {
        super(node);
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node item = children.item(i);
            String name = item.getNodeName();
            if (name.equals("value")) {
                enumValueElements.add(new EnumValueElement(item));
            }
        }
    }

    /**
     * Returns one row per <value> child in document order, each row being the two-element array
     * from EnumValueElement. With no values the result is a zero-length array.
     */
    protected String[][] getValues() {
        String[][] arrays = new String[enumValueElements.size()][];
        int i = 0;
        for (EnumValueElement element : enumValueElements) {
            String[] value = element.getEnumValue();
            arrays[i++] = value;
        }
        return arrays;
    }

    /**
     * Builds a new converter from a freshly built table on each call.
     */
    protected ValueConverter getConverter() {
        String[][] values = getValues();
        EnumerationConverter converter = new EnumerationConverter(values);
        return converter;
    }

}
