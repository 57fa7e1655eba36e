/*
 * Reads the typeOfConverter child text once at construction. Each getConverter call then builds a
 * LogicalConverter from it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.LogicalConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

/**
 * The logical element of a converter: combines the values of an array with "and" or "or", given
 * by its typeOfConverter child.
 */
public class LogicalElement extends AbstractConverter {

    private final String typeOfConverter;

    public LogicalElement(final Node node) {
        super(node);
        typeOfConverter = getValueOfOneElement(TYPE_OF_CONVERTER_ELEMENT);
    }

    protected ValueConverter getConverter() {
        // The type text is passed on unchecked, and a new converter is built on every call.
        return new LogicalConverter(typeOfConverter);
    }
}
