/*
 * Collects the value children of an enumeration definition and passes them to an
 * EnumerationConverter as a table of from/text pairs.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.EnumerationConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class EnumElement extends AbstractConverter {

    final List<EnumValueElement> enumValueElements = new ArrayList<EnumValueElement>();

    public EnumElement(final Node node) {
        super(node);

        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("value")) { //$NON-NLS-1$
                enumValueElements.add(new EnumValueElement(child));
            }
        }
    }

    /**
     * Builds one row per value child in document order, each a fresh two-element array {from,
     * text}. Either entry is null when that child was missing. Two value children give a 2 by 2
     * array.
     */
    protected String[][] getValues() {
        String[][] values = new String[enumValueElements.size()][];
        int i = 0;
        for (EnumValueElement element : enumValueElements) {
            values[i++] = element.getEnumValue();
        }

        return values;
    }

    /**
     * A new table and a new converter are built on every call.
     */
    protected ValueConverter getConverter() {
        final String[][] values = getValues();
        return new EnumerationConverter(values);
    }

}
