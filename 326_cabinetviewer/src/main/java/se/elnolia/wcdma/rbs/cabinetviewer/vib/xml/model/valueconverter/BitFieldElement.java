/*
 * Builds a bit field converter from a definition made of bit children and an optional default
 * text. Each bit child becomes a BitValueElement whose position and text are added to a
 * BitFieldConverter.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.BitFieldConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class BitFieldElement extends AbstractConverter {

    private List<BitValueElement> bitValueElements = new ArrayList<BitValueElement>();
    private String defaultValue;

    public BitFieldElement(final Node node) {
        super(node);

        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("bit")) { //$NON-NLS-1$
                bitValueElements.add(new BitValueElement(child));
            } else if (name.equals("default")) { //$NON-NLS-1$
                defaultValue = Helper.getDataInFirstTextNode(null, child);
            }
        }
    }

    /**
     * Bits are added in document order. A missing or non-numeric position, such as "x" instead of
     * "3", ends the loop and returns null, dropping the bits already added, so callers must handle
     * a null converter.
     */
    protected ValueConverter getConverter() {
        final BitFieldConverter converter = new BitFieldConverter();
        for (BitValueElement element : bitValueElements) {
            try {
                converter.add(element.getBitPosition(), element.getText());
            } catch (java.lang.NumberFormatException e) {
                return null;
            } catch (java.lang.NullPointerException e) {
                return null;
            }
        }

        // A default child always yields a non-null string here, possibly empty, so this check only
        // skips the call when no default child exists.
        if (defaultValue != null) {
            converter.setDefaultValue(defaultValue);
        }
        return converter;
    }

}
