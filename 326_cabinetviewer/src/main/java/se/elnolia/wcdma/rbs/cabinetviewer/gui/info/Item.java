package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * The class to handle item object
 * 
 */
public class Item {

    /**
     * The constructor
     */
    public Item(String itemName, String label, boolean isOptional, boolean excludeInSummary) {
        // An item built without a source always returns null from getValue unless a subclass
        // overrides it, as UseItem does.
        this(itemName, label, isOptional, excludeInSummary, null);
    }

    /**
     * The constructor
     */
    public Item(String itemName, String label, boolean isOptional, boolean excludeInSummary,
            AbstractSource source) {
        this.itemName = itemName;
        this.label = label;
        this.isOptional = isOptional;
        this.excludeInSummary = excludeInSummary;
        this.abstractSource = source;
    }

    /**
     * @return The item name
     */
    public String getItemName() {
        return this.itemName;
    }

    /**
     * @return The item label
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * @return A boolean indicating if the item is optional
     */
    public boolean isOptional() {
        return this.isOptional;
    }

    /**
     * @return A boolean indicating if the item excluded in the summary info view
     */
    public boolean excludeInSummary() {
        return this.excludeInSummary;
    }

    /**
     * @param vo
     * @return The value extracted by the source, null if the item has no source
     */
    public Object getValue(VoData vo) {
        // Null is returned both for a missing source and for a source that found nothing, and
        // callers cannot tell these apart.
        if (abstractSource != null) {
            return abstractSource.getValue(vo);
        }
        return null;
    }

    private String itemName;
    private String label;
    private boolean isOptional = false;
    private boolean excludeInSummary = false;
    private AbstractSource abstractSource;

}
