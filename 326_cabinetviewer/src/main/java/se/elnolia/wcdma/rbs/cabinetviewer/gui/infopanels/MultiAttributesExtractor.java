package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Get the Attriution names and values.
 */
public class MultiAttributesExtractor implements AttributeExtractor {

    /** data object */
    private VoData vo;

    final String[] attributeNames;

    /**
     * Creates MultiAttributesExtractor for the given vo.
     *
     * @param vo
     *            the data object
     * @param attributeNames
     *            the array of names of the attributes
     */
    public MultiAttributesExtractor(final VoData vo, final String[] attributeNames) {
        this.vo = vo;
        // The array is kept as passed in, and its order fixes the order of the merged values.
        this.attributeNames = attributeNames;
    }

    /**
     * Set the vo.
     *
     * @param vo
     *            the vo to set
     */
    @Override
    public void setVo(final VoData vo) {
        this.vo = vo;
    }

    /**
     * Gets the values
     * @return the values
     */
    @Override
    public Object get() {
        List list = new ArrayList();

        for (int i = 0; i < attributeNames.length; ++i) {
            Object obj = vo.getValues(attributeNames[i]);

            // Only Object[] results are merged. Any other result, including null, adds nothing.
            // For names {a, b} with a giving [1, 2] and b giving [3], the result is [1, 2, 3].
            if (obj instanceof Object[]) {
                list.addAll(Arrays.asList((Object[]) obj));
            }
        }
        return list.toArray();
    }

    /**
     *
     * @return always true
     *
     */
    @Override
    public boolean isExisting() {
        // Always true, whatever the vo holds.
        return true;
    }

    /**
     *
     * @return attributeName
     *
     */
    @Override
    public String getAttributeName() {
        // Uses the first name only. An empty array throws ArrayIndexOutOfBoundsException.
        return attributeNames[0];
    }

    /**
     *
     * @return attributeNames
     *
     */
    @Override
    public String[] getAttributeNames() {
        return attributeNames;
    }

    /**
     *
     * @return attributeName
     *
     */
    @Override
    public String getKey() {
        return getAttributeName();
    }

    /**
     *
     * @return attributeName
     *
     */
    @Override
    public String[] getKeys() {
        // Only the first name is a key, so converter lookup ignores the other names that
        // getAttributeNames returns.
        return new String[] { getKey() };
    }

}
