/*
 * Collects the <bit> children of a bitfield element as BitValueElement objects and, on request,
 * loads each bit's position and text into a new BitFieldConverter in document order.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.BitFieldConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class BitFieldElement extends AbstractSummary {

    private List<BitValueElement> bitValueElements = new ArrayList<BitValueElement>();

    /**
     * Constructor of BitFieldElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public BitFieldElement(final Node node) {
        super(node);
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node item = children.item(i);
            String name = item.getNodeName();
            if (name.equals("bit")) {
                bitValueElements.add(new BitValueElement(item));
            }
        }
    }

    /**
     * All or nothing: if any bit has a missing or non-integer position, such as "x", the exception
     * is caught and the method returns null rather than a partly filled converter. With no bits it
     * returns an empty converter.
     */
    protected ValueConverter getConverter() {
        BitFieldConverter converter = new BitFieldConverter();
        for (BitValueElement element : bitValueElements) {
            try {
                converter.add(element.getBitPosition(), element.getText());
            } catch (NumberFormatException e) {
                return null;
            } catch (NullPointerException e) {
                return null;
            }
        }
        return converter;
    }
}
