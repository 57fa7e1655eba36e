package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Subclass to this class shall specify label and items of a info group in the info view
 * 
 */
public abstract class AbstractGroup implements InfoView {

    /**
     * @param groupName
     *            The name of the group
     */
    public AbstractGroup(String groupName) {
        this.groupName = groupName;
        // LinkedHashMap keeps insertion order, so getItems and isApplicable visit items in the
        // order they were added. Re-adding an existing key replaces the item but keeps its first
        // position.
        itemsHash = new LinkedHashMap<String, Item>();

    }

    /**
     * @return The group name
     */
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * Add an item to the group under the given key
     */
    public void addItem(String key, Item item) {
        itemsHash.put(key, item);
    }

    /**
     * @return The item stored under the given key
     */
    public Item getItem(String key) {
        Item item = itemsHash.get(key);
        updateUseItemRef(item);
        return item;
    }

    /**
     * Resolves the referred item of a use item if not already done
     * 
     * @param item
     */
    protected void updateUseItemRef(Item item) {
        if (item instanceof UseItem) {
            UseItem useItem = ((UseItem) item);
            if (useItem.getUseItemRef() == null) {
                // The referred item is fetched through getItem, so a use item that points to
                // another use item is resolved too. If the name is not in the group, the reference
                // stays null and the lookup runs again on every later access.
                Item useItemReferred = getItem(useItem.getUseItemName());
                ((UseItem) item).setUseItemRef(useItemReferred);
            }
        }
    }

    public int getNoOfItems() {
        return itemsHash.size();
    }

    public List<Item> getItems() {
        if (itemsHash.isEmpty()) {
            // A group with no items returns null, not an empty list, so callers must check for
            // null.
            return null;
        }
        List<Item> items = new ArrayList<Item>();
        Iterator<Item> itemsIterator = itemsHash.values().iterator();
        Item itemValue = null;
        while (itemsIterator.hasNext()) {
            itemValue = itemsIterator.next();
            // Use item references are resolved before the list is handed out, so getValue on a
            // returned use item can reach its referred item.
            updateUseItemRef(itemValue);
            items.add(itemValue);
        }
        return items;
    }

    /**
     * @return The groups user name
     */
    public String getGroupLabel() {
        return this.label;
    }

    /**
     * Set the groups user name
     * 
     * @param label
     */
    public void setGroupLabel(String label) {
        this.label = label;
    }

    /**
     * @return A boolean indicating if the group shall be displayed for a certain Vo
     */
    public boolean isApplicable(VoData data) {
        Iterator<Item> itemsIterator = itemsHash.values().iterator();
        while (itemsIterator.hasNext()) {
            Item item = itemsIterator.next();
            Object itemValue = item.getValue(data);
            // The group is shown if any item returns null or anything other than NOT_APPLICABLE.
            // It is hidden only when every item returns exactly NOT_APPLICABLE. An empty group is
            // never applicable.
            if (itemValue == null || (!itemValue.equals(InfoView.NOT_APPLICABLE))) {
                return true;
            }
        }
        return false;
    }

    private String groupName;
    private String label;
    private LinkedHashMap<String, Item> itemsHash;

}
