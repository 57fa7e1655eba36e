package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Provides methods for get value, setVo, getKey, getKeys,getAttributeName, getAttributeNames,
 * isExisting
 */
public interface AttributeExtractor {

    /**
     * @param vo The New Vo data.
     */
    void setVo(VoData vo);

    /**
     * Returns the value object.
     *
     * @return The value object
     */
    Object get();

    /**
     * @return true if the attribute exists
     */
    boolean isExisting();

    /**
     * Returns the Key as an Attribute Name.
     *
     * @return The key
     */
    String getKey();

    /**
     * Returns the Keys as an Attribute Names.
     *
     * @return The keys
     */
    String[] getKeys();

    /**
     * Gets AttributeName.
     *
     * @return The attributeName
     */
    String getAttributeName();

    /**
     * Gets AttributeNames.
     *
     * @return The attributeNames
     */
    String[] getAttributeNames();

}
