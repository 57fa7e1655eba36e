package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Returns an Object array with the values of all the extractors set.
 */
public class AllAttributesExtractor implements AttributeExtractor {

    /** Is the array of an AttributeExtractor */
    final AttributeExtractor[] extractors;

    /**
     * Parameterized constructor
     * 
     * @param extractors
     *            The AttributeExtractor
     */
    public AllAttributesExtractor(final AttributeExtractor[] extractors) {
        // The array is kept as passed in, and its order fixes the order of values and names.
        this.extractors = extractors;
    }

    /**
     * @param vo
     *            the new value of vo
     */
    @Override
    public void setVo(final VoData vo) {
        for (int i = 0; i < extractors.length; i++) {
            extractors[i].setVo(vo);
        }
    }

    @Override
    public String getKey() {
        return getAttributeName();
    }

    @Override
    public String[] getKeys() {
        // Keys are all child attribute names, so a converter registered under any child's name can
        // apply to the whole row.
        return getAttributeNames();
    }

    /**
     * Returns an Object array with the values of all the extractors.
     * 
     * @return Object
     */
    @Override
    public Object get() {
        // The result is always an Object[] with one slot per child, in order, even when a child
        // returns null. No children give an empty array.
        List list = new ArrayList();
        for (int i = 0; i < extractors.length; i++) {
            list.add(extractors[i].get());
        }
        return list.toArray();
    }

    /**
     * Returns true if all attributes exist
     * 
     * @return boolean isExisting
     */
    @Override
    public boolean isExisting() {
        int count = 0;
        for (int i = 0; i < extractors.length; ++i) {
            if (extractors[i].isExisting()) {
                ++count;
            }
        }

        // Every child must exist. With no children the count is 0 == 0, so this returns true.
        return (count == extractors.length);
    }

    /**
     * Returns the attribute name
     * 
     * @return String
     */
    @Override
    public String getAttributeName() {
        // Uses the first child only. An empty array throws ArrayIndexOutOfBoundsException.
        return extractors[0].getAttributeName();
    }

    /**
     * Returns the attribute names.
     * 
     * @return String array
     */
    @Override
    public String[] getAttributeNames() {
        String names[] = new String[extractors.length];

        for (int i = 0; i < names.length; ++i) {
            names[i] = extractors[i].getAttributeName();
        }

        return names;
    }
}
