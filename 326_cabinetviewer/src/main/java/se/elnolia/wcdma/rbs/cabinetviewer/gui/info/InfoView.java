package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Subclass to this class shall specify label and items of a info group in the info view
 * 
 */
public interface InfoView {

    /**
     * String included in an item value that not is applicable, i.e. Not Applicable
     */
    public static final String NOT_APPLICABLE = "Not Applicable";

    /**
     * @return A boolean indicating if the group shall be displayed for a certain Vo
     */
    public boolean isApplicable(VoData data);

    /**
     * @return The group name
     */
    public String getGroupName();

    /**
     * Add an item to the group under the given key
     */
    public void addItem(String key, Item item);

    /**
     * @return The item stored under the given key
     */
    public Item getItem(String key);

    /**
     * @return The groups item list
     */
    public List<Item> getItems();

    /**
     * @return The number of items in the group
     */
    public int getNoOfItems();

    /**
     * @return The groups user name
     */
    public String getGroupLabel();

    /**
     * Set the groups user name
     * 
     * @param label
     */
    public void setGroupLabel(String label);

}
