/*
 * Parses one item element into its name, label, flags and either a source, a source group or a
 * reference to another item, then turns these into a GUI Item when createItem is called. Parsing
 * happens once in the constructor; createItem resolves converter names against whatever table it
 * is given, so one parsed element can serve different tables.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview;

import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.AbstractSource;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.Item;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.UseItem;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * Represent the <item> XML element allowed as child of <group>
 */
public class ItemElement extends AbstractInfoView {

    private String itemName;

    private String label;

    private SourceGroupElement sourceGroupElement;

    private SourceElement sourceElement;

    private String useItemName;

    /**
     * Holds the first converter value of the useItem element; it is used as a key into params, not
     * as a converter itself.
     */
    private Object useItemConverterName;

    private boolean optional = false;

    private boolean excludeInSummary = false;

    /**
     * @param node
     */
    public ItemElement(Node node) {
        super(node);
        itemName = super.getAttribute(NAME_ATTRIBUTE);
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            String childName = child.getNodeName();

            // A repeated label, source or sourceGroup child overwrites the earlier one, so the
            // last in document order wins.
            if (childName.equals(LABEL_ELEMENT)) {
                label = Helper.getDataInFirstTextNode(null, child);
            } else if (childName.equals(SOURCE_GROUP_ELEMENT)) {
                sourceGroupElement = new SourceGroupElement(child);
            } else if (childName.equals(SOURCE_ELEMENT)) {
                sourceElement = new SourceElement(child);
            } else if (childName.equals(OPTIONAL_ELEMENT)) {
                optional = true;
            } else if (childName.equals(EXCLUDE_IN_SUMMARY_ELEMENT)) {
                excludeInSummary = true;
            } else if (childName.equals(USE_ITEM_ELEMENT)) {
                useItemName = Helper.getDataInFirstTextNode(null, child);
                List valuesFromNode = Helper.getValuesFromNode(null, child, CONVERTER_ELEMENT);
                if (valuesFromNode != null && valuesFromNode.size() >= 1) {
                    useItemConverterName = valuesFromNode.get(0);
                }
            }
        }
    }

    protected Item createItem(final Hashtable params) {
        AbstractSource source = null;
        if (sourceGroupElement != null) {
            source = sourceGroupElement.createSourceGroup(params);
        }
        // When both a source and a sourceGroup are present, the single source replaces the group.
        if (sourceElement != null) {
            source = sourceElement.createSource(params);
        }
        // A useItem reference wins: the source built above is dropped and a UseItem returned; a
        // converter key missing from params gives a null converter.
        if (useItemName != null) {
            ValueConverter converter = null;
            if (useItemConverterName != null) {
                converter = (ValueConverter) params.get(useItemConverterName);
            }
            return new UseItem(itemName, label, optional, excludeInSummary, useItemName, converter);
        }

        return new Item(itemName, label, optional, excludeInSummary, source);
    }

}
