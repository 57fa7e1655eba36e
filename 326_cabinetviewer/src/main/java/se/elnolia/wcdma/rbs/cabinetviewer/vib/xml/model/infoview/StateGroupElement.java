/*
 * Takes the group name from its attribute, the label, and each item child at construction;
 * createStateGroup later turns every item into a GUI Item with the given params and files it in a
 * StateGroup.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.Item;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateGroup;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * The StateGroupElement class parses one <group> element and creates the
 * {@link StateGroup} used by {@link StateViewElement#createStateViewHash(Hashtable)}
 * <p>
 * It can have many <item> element
 * </p>
 */
public class StateGroupElement extends AbstractInfoView {

    private String itemGroupName;

    private String groupLabel;

    private List<ItemElement> itemElements = new ArrayList<ItemElement>();

    /**
     * Full constructor
     * 
     * @param node the {@link StateGroupElement} node
     */
    public StateGroupElement(Node node) {
        super(node);

        // A group without a name attribute is still parsed, but createStateGroup returns null for
        // it, and StateViewElement then leaves it out.
        itemGroupName = super.getAttribute(NAME_ATTRIBUTE);

        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            String childName = child.getNodeName();
            if (childName.equals(LABEL_ELEMENT)) {
                groupLabel = Helper.getDataInFirstTextNode(null, child);
            } else if (childName.equals(ITEM_ELEMENT)) {
                itemElements.add(new ItemElement(child));
            }
        }
    }

    protected StateGroup createStateGroup(final Hashtable params) {
        if (itemGroupName == null) {
            return null;
        }
        if (itemElements == null) {
            return null;
        }

        StateGroup stateGroup = new StateGroup(itemGroupName);
        Item item;
        for (ItemElement itemElement : itemElements) {
            item = itemElement.createItem(params);
            if (item != null) {
                // Each Item is filed under the name taken from its item element's name attribute.
                stateGroup.addItem(item.getItemName(), item);
            }
            // The label is set inside the loop, so a group with no items is returned without its
            // label.
            stateGroup.setGroupLabel(groupLabel);
        }
        return stateGroup;
    }

}
