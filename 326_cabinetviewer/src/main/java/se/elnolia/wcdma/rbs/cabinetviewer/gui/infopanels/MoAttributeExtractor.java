package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.Restriction;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Extract MO attribute, also used for extracting the MO attribute values belonging to a filter it
 * also finds the valid mos, returns the attribute value and sets the Vo data
 */
public class MoAttributeExtractor implements AttributeExtractor {

    /** data object */
    private VoData vo;

    /** Constant moName */
    private String moName;

    /** restriction applied object */
    private Restriction restriction;

    /** Constant attributeName */
    private String attributeName;

    /**
     * The constructor
     * 
     * @param vo
     *            data object
     * @param moName
     *            constant moName
     * @param attributeName
     *            constant attributeName
     */
    public MoAttributeExtractor(final VoData vo, final String moName, final String attributeName) {
        // A null restriction makes get read every instance of the MO type.
        this(vo, moName, (Restriction) null, attributeName);
    }

    /**
     * MoAttributeExtractor with parameter
     * 
     * @param vo
     *            data object
     * @param moName
     *            constant moName
     * @param restriction
     *            constant restriction
     * @param attributeName
     *            constant attributeName
     */
    public MoAttributeExtractor(final VoData vo, final String moName, final Restriction restriction,
            final String attributeName) {
        this.vo = vo;
        this.moName = moName;
        this.restriction = restriction;
        this.attributeName = attributeName;

    }

    /**
     * 
     * @param vo
     *            set vodata object
     */
    @Override
    public void setVo(final VoData vo) {
        this.vo = vo;
    }

    /**
     * Returns value for the keys and set the values
     * 
     * @return Object returns obj value
     */
    @Override
    public Object get() {
        // One LDN per instance of moName in the current vo.
        String[] ldns = vo.getLdns(moName);

        // With a restriction, the first LDN whose MO passes it supplies the value and later
        // matches are ignored. If none passes, the result is null.
        if ((restriction != null) && (ldns != null) && (ldns.length >= 1)) {
            String ldn;
            Hashtable moProperties;
            CachedMo cachedMo;

            for (int i = 0; i < ldns.length; ++i) {
                ldn = ldns[i];

                moProperties = vo.getMoProperties(ldn);
                cachedMo = vo.getCvSession().getCacheManager().getCachedMo(ldn);

                if (restriction.isValid(cachedMo, moProperties)) {
                    return vo.getValue(ldn, attributeName);
                }
            }
            // Should not count as an error.
            return null;
        } else if ((ldns == null) || (ldns.length == 0)) {
            // No instances of the MO type give null.
            return null;
        } else {
            // Without a restriction, every instance contributes one value, in LDN order.
            List list = new ArrayList();

            for (int i = 0; i < ldns.length; i++) {
                list.add(vo.getValue(ldns[i], attributeName));
            }

            if (list.size() <= 0) {
                return null;

            } else {
                Object obj = null;

                // One instance gives the bare value, and several give an Object[]. For example,
                // three instances give an array of length 3, since toArray allocates a larger
                // array when needed.
                if (list.size() == 1) {
                    obj = list.get(0);
                } else if (list.size() > 1) {
                    obj = list.toArray(new Object[1]);
                }

                return obj;
            }
        }
    }

    /**
     * Returns the value of the attribute for the given MO
     * 
     * @param ldn
     *            distinguish name
     * 
     * @return Object
     */
    public Object get(final String ldn) {
        // This reads the given LDN directly, without checking moName or the restriction.
        return vo.getValue(ldn, attributeName);
    }

    /**
     * Returns whether a MO exist in the data object
     * 
     * @return true if the MO exist.
     */
    @Override
    public boolean isExisting() {
        // Existence depends on the MO type only, not on whether any instance passes the
        // restriction.
        return vo.isExisting(moName);
    }

    /**
     * Returns moName
     * 
     * @return String moName
     */
    public String getMoName() {
        return moName;
    }

    /**
     * Returns attributeName
     * 
     * @return String attributeName
     */
    @Override
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Returns attributeName
     * 
     * @return String array
     */
    @Override
    public String[] getAttributeNames() {
        return new String[] { getAttributeName() };
    }

    /**
     * Returns attributeName
     * 
     * @return String attributeName
     */
    @Override
    public String getKey() {
        return getAttributeName();
    }

    /**
     * Returns attributeName
     * 
     * @return String array
     */
    @Override
    public String[] getKeys() {
        return new String[] { getKey() };
    }
}
