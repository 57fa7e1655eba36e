package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Extracts all values of an attribute from the data object
 */
public class MultiAttributeExtractor implements AttributeExtractor {

    /** data object */
    private VoData vo;

    /**
     * The name is final, while vo is replaced on each setVo.
     */
    final String attributeName;

    /**
     * 
     * @param vo
     *            the data object
     * @param attributeName
     *            constant attributeName
     * 
     */
    public MultiAttributeExtractor(final VoData vo, final String attributeName) {
        this.vo = vo;
        this.attributeName = attributeName;
    }

    /**
     * 
     * @param vo
     *            set the vo of the object
     * 
     */
    @Override
    public void setVo(final VoData vo) {
        this.vo = vo;
    }

    /**
     * 
     * @return the values of the attribute
     * 
     */
    @Override
    public Object get() {
        // Returns whatever vo.getValues gives for this attribute across all MOs, with no filtering
        // by MO type.
        return vo.getValues(attributeName);

    }

    /**
     * 
     * @return boolean value as true
     * 
     */
    @Override
    public boolean isExisting() {
        // Always true, so a panel holding one of these rows passes the row check in isVisible.
        return true;
    }

    /**
     * 
     * @return attributeName
     * 
     */
    @Override
    public String getAttributeName() {
        return attributeName;
    }

    @Override
    public String[] getAttributeNames() {
        return new String[] { getAttributeName() };
    }

    @Override
    public String getKey() {
        return getAttributeName();
    }

    @Override
    public String[] getKeys() {
        return new String[] { getKey() };
    }

}
