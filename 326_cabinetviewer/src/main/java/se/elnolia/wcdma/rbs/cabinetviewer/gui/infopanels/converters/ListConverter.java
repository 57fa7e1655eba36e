/*
 * Picks the elements at the configured indexes from an Object[] and joins them with single spaces,
 * in the order of the index list. Any other value, null included, is returned unchanged.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import java.util.Iterator;
import java.util.List;

/**
 * An implementation of the ValueConverter interface.
 * It renders a string created from an array.
 * 
 */
public class ListConverter implements ValueConverter {

    private List<Integer> indexes;

    /**
     * The constructor.
     * 
     * @param indexes array indexes
     */
    public ListConverter(List<Integer> indexes) {
        this.indexes = indexes;
    }

    public Object convert(Object obj) {
        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            StringBuffer text = new StringBuffer();
            Iterator<Integer> it = indexes.iterator();
            while (it.hasNext()) {
                int i = it.next();
                // Indexes past the end are skipped. Example: indexes [2, 0] on {"a", "b", "c"}
                // give "c a".
                if (i < array.length) {
                    text.append(array[i]);
                    if (it.hasNext()) {
                        text.append(" ");
                    }
                }
            }
            return text.toString();
        } else {
            return obj;
        }
    }

}
