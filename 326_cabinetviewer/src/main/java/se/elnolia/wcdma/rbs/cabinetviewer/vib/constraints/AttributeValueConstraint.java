/*
 * Compares an attribute of a cached MO against either a global property of the relationship or a
 * fixed expected string. The mode follows which field is non-null: propertyName wins if set,
 * otherwise expectedAttributeValue is used. When both are null, check returns false. In both modes
 * a null attribute triggers a cacheAttribute call and a re-read, exceptions are swallowed, and the
 * optional converter is applied before the string comparison.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ValueConverter;

/**
 * Depending on the constructor used this class can do two things: Check that the attribute values for a couple of different mos are equal Check that the
 * attribute has some specific value
 */
public class AttributeValueConstraint extends MoConstraint {

    private String attributeName;

    /**
     * Set only by the first constructor; a non-null value selects property mode.
     */
    private String propertyName;

    /**
     * Set only by the second constructor, which leaves propertyName null.
     */
    private String expectedAttributeValue;

    private ValueConverter converter;

    public AttributeValueConstraint(
        MoRelationship relationship, String attributeName, String propertyName, ValueConverter converter) {
        super(relationship);
        this.attributeName = attributeName;
        this.propertyName = propertyName;
        this.converter = converter;
    }

    /**
     * Parameter order differs from the other constructor, with the expected value first, so the
     * two overloads are told apart by their argument positions.
     */
    public AttributeValueConstraint(
        String expectedAttributeValue, MoRelationship relationship, String attributeName, ValueConverter converter) {
        super(relationship);
        this.attributeName = attributeName;
        this.expectedAttributeValue = expectedAttributeValue;
        this.converter = converter;
    }

    @Override
    public boolean check(CachedMo cachedMO) {

        if (propertyName != null) {
            // The expected value comes from the relationship's global properties, not from this
            // MO.
            Object expectedPropertyValue = getRelationship().getGlobalProperty(propertyName);
            Object actualAttributeValue = null;
            // A null attribute is cached on demand and read again. An exception leaves whatever
            // was read so far, possibly null, and evaluation continues.
            try {
                actualAttributeValue = cachedMO.getAttribute(attributeName);
                if (actualAttributeValue == null) {
                    cachedMO.cacheAttribute(attributeName, null);
                    actualAttributeValue = cachedMO.getAttribute(attributeName);
                }
            } catch (Exception e) {
            }

            // Only the actual attribute is converted; the expected property value is compared as
            // stored.
            if (converter != null) {
                actualAttributeValue = converter.convert(actualAttributeValue);
            }

            if (expectedPropertyValue != null && actualAttributeValue != null) {
                // A String[] property's toString is not its contents, so array properties normally
                // fall through to the loop below. For example, expected {"1","2"} with actual 2
                // matches on "2".
                if (expectedPropertyValue.toString().equals(actualAttributeValue.toString())) {
                    return true;
                } else if (expectedPropertyValue instanceof String[]) {
                    String[] expectedAttributeValues = (String[]) expectedPropertyValue;
                    for (String expected : expectedAttributeValues) {
                        if (expected.equals(actualAttributeValue.toString())) {
                            return true;
                        }
                    }
                }
            }
        } else if (expectedAttributeValue != null) {
            Object actualAttributeValue = null;
            try {
                actualAttributeValue = cachedMO.getAttribute(attributeName);
                if (actualAttributeValue == null) {
                    cachedMO.cacheAttribute(attributeName, null);
                    actualAttributeValue = cachedMO.getAttribute(attributeName);
                }
            } catch (Exception e) {
            }

            if (converter != null) {
                actualAttributeValue = converter.convert(actualAttributeValue);
            }

            if (actualAttributeValue != null) {
                // Exact, case-sensitive match against the attribute's string form.
                if (expectedAttributeValue.equals(actualAttributeValue.toString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
