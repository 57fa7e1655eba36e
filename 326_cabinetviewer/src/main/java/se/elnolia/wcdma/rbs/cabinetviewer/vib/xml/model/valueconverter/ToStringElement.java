/*
 * Reads the exclude children of a tostring node at construction and keeps each one as a name/value
 * pair of strings. Every getConverter call builds a fresh ToStringConverter and registers all the
 * pairs on it, so converters never share their exclude lists.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ToStringConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * The tostring element of a converter: writes a value as text, leaving out the struct members
 * that its exclude children name (each with a name and an optional value child).
 */
public class ToStringElement extends AbstractConverter {

    /**
     * Each entry is {name, value}, kept in document order. The value is null when the exclude has
     * no value child.
     */
    private final List<String[]> excludes = new ArrayList<String[]>();

    public ToStringElement(final Node node) {
        super(node);
        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            if (child.getNodeName().equals(EXCLUDE_ELEMENT)) {
                // For example, <exclude><name>id</name></exclude> gives {"id", null}.
                excludes.add(new String[] {childText(child, NAME_ELEMENT), childText(child, VALUE_ELEMENT)});
            }
        }
    }

    /**
     * Returns the text of the first child with that name only, or null when there is none.
     */
    private static String childText(Node node, String name) {
        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeName().equals(name)) {
                return Helper.getDataInFirstTextNode(null, children.item(i));
            }
        }
        return null;
    }

    protected ValueConverter getConverter() {
        // The excludes are added in document order to a new converter on each call.
        ToStringConverter converter = new ToStringConverter();
        for (String[] exclude : excludes) {
            converter.addExclude(exclude[0], exclude[1]);
        }
        return converter;
    }
}
