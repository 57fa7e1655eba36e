package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Class holding a source of an item that use another item in the same info view
 * 
 * 
 */
public class UseItem extends Item {

    /**
     * @param itemName
     *            The name of use item
     */
    public UseItem(String itemName, String label, boolean isOptional, boolean excludeInSummary,
            String useItemName, ValueConverter converter) {
        // No source is passed, so this item's value comes only from the referred item.
        super(itemName, label, isOptional, excludeInSummary);
        this.useItemName = useItemName;
        this.converter = converter;
    }

    /**
     * @return The use item name
     */
    public String getUseItemName() {
        return this.useItemName;
    }

    /**
     * @return The referred item
     */
    public Item getUseItemRef() {
        return this.useItemRef;
    }

    public void setUseItemRef(Item useItemRef) {
        this.useItemRef = useItemRef;
    }

    /**
     * @param vo
     * @return The extracted value of the use item, null if the use item is null
     */
    public Object getValue(VoData vo) {
        // The reference is set by the owning group when the item is looked up. Before that, or if
        // the named item is missing, the value is null.
        if (useItemRef == null) {
            return null;
        }
        Object value = useItemRef.getValue(vo);
        if (converter == null) { // No conversion
            return value;
        }
        // This converter runs on the referred item's value after any conversion that item already
        // applied.
        return converter.convert(value);
    }

    private String useItemName;
    private ValueConverter converter;
    private Item useItemRef;

}
