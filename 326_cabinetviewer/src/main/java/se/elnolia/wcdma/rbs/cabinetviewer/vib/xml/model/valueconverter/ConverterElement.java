/*
 * Picks one concrete converter definition out of a converter element. The constructor reads the
 * name attribute and wraps each recognised child in its matching element class. getConverter then
 * asks the first present one, in a fixed order, to build a ValueConverter. Unrecognised children,
 * such as text nodes between elements, are ignored.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class ConverterElement extends AbstractConverter {

    /**
     * Value of the name attribute, or null when the attribute is absent.
     */
    final String name;

    /**
     * At most one instance of each kind is kept, so a repeated child of the same kind replaces the
     * earlier one.
     */
    private EnumElement enumElement;
    private FloatElement aFloatElement;
    private IntElement intElement;
    private BitFieldElement bitFieldElement;
    private ArrayElement arrayElement;
    private LogicalElement logicalElement;
    private TableElement tableElement;
    private ToStringElement toStringElement;
    private ListElement listElement;
    private StringSequenceElement stringSequenceElement;
    private ProvidedServicesElement providedServicesElement;
    private SpecialIndicatorElement specialIndicatorElement;

    public ConverterElement(final Node node) {
        super(node);

        // The attribute is read through the base class before the loop. Inside the loop, the local
        // name variable holds child node names, not this field.
        this.name = super.getAttribute("name"); //$NON-NLS-1$

        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("enum")) { //$NON-NLS-1$
                this.enumElement = new EnumElement(child);
            } else if (name.equals("float")) { //$NON-NLS-1$
                this.aFloatElement = new FloatElement(child);
            } else if (name.equals("int")) { //$NON-NLS-1$
                this.intElement = new IntElement(child);
            } else if (name.equals("bitfield")) { //$NON-NLS-1$
                this.bitFieldElement = new BitFieldElement(child);
            } else if (name.equals("array")) { //$NON-NLS-1$
                this.arrayElement = new ArrayElement(child);
            } else if (name.equals("logical")) { //$NON-NLS-1$
                this.logicalElement = new LogicalElement(child);
            } else if (name.equals("table")) { //$NON-NLS-1$
                this.tableElement = new TableElement(child);
            } else if (name.equals("tostring")) { //$NON-NLS-1$
                this.toStringElement = new ToStringElement(child);
            } else if (name.equals("list")) { //$NON-NLS-1$
                this.listElement = new ListElement(child);
            } else if (name.equals("stringSequence")) { //$NON-NLS-1$
                this.stringSequenceElement = new StringSequenceElement(child);
            } else if (name.equals("providedServices")) { //$NON-NLS-1$
                this.providedServicesElement = new ProvidedServicesElement(child);
            } else if (name.equals("specialIndicator")) { //$NON-NLS-1$
                this.specialIndicatorElement = new SpecialIndicatorElement(child);
            }
        }
    }

    /**
     * @return the name
     */
    protected String getName() {
        return name;
    }

    /**
     * When several kinds are present, only the first in this order is used: enum, float, int,
     * bitfield, array, logical, table, tostring, list, stringSequence, providedServices,
     * specialIndicator. A definition with both int and enum children therefore yields the
     * enumeration converter. Some delegates, such as the bit field one, can themselves return
     * null.
     */
    protected ValueConverter getConverter() {
        if (enumElement != null) {
            return enumElement.getConverter();
        } else if (aFloatElement != null) {
            return aFloatElement.getConverter();
        } else if (intElement != null) {
            return intElement.getConverter();
        } else if (bitFieldElement != null) {
            return bitFieldElement.getConverter();
        } else if (arrayElement != null) {
            return arrayElement.getConverter();
        } else if (logicalElement != null) {
            return logicalElement.getConverter();
        } else if (tableElement != null) {
            return tableElement.getConverter();
        } else if (toStringElement != null) {
            return toStringElement.getConverter();
        } else if (listElement != null) {
            return listElement.getConverter();
        } else if (stringSequenceElement != null) {
            return stringSequenceElement.getConverter();
        } else if (providedServicesElement != null) {
            return providedServicesElement.getConverter();
        } else if (specialIndicatorElement != null) {
            return specialIndicatorElement.getConverter();
        }

        // Reached when no recognised child exists, so callers get null for an empty or unknown
        // definition.
        return null;
    }

}
