/*
 * Checks properties of the relationship and ignores the cached MO argument entirely. The first
 * property is looked up locally and then globally. It is then compared, as strings, either with a
 * second property found the same way or with a fixed expected value. propertyName2 takes
 * precedence, and if both it and expectedValue are null, check returns false.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ValueConverter;

public class PropertyValueConstraint extends MoConstraint {

    private String propertyName;

    private String propertyName2;

    private String expectedValue;

    private ValueConverter converter;

    public PropertyValueConstraint(
        MoRelationship relationship, String propertyName, String propertyName2, String expectedValue, ValueConverter converter) {
        super(relationship);
        this.propertyName = propertyName;
        this.propertyName2 = propertyName2;
        this.expectedValue = expectedValue;
        this.converter = converter;
    }

    @Override
    public boolean check(CachedMo cachedMO) {
        // A local property shadows the global one. For example, if the local property is missing
        // and the global one is "3", "3" is used.
        Object prop1 = getRelationship().getProperty(propertyName);
        if (prop1 == null) {
            prop1 = getRelationship().getGlobalProperty(propertyName);
        }
        if (propertyName2 != null) {
            Object prop2 = getRelationship().getProperty(propertyName2);
            if (prop2 == null) {
                prop2 = getRelationship().getGlobalProperty(propertyName2);
            }

            // Only the first property is converted, so the converter must map it into the second
            // property's form.
            if (converter != null) {
                prop1 = converter.convert(prop1);
            }

            if (prop1 != null && prop2 != null) {
                if (prop1.toString().equals(prop2.toString())) {
                    return true;
                }
            }
        } else if (expectedValue != null) {

            if (converter != null) {
                prop1 = converter.convert(prop1);
            }

            if (prop1 != null) {
                // Match on exact string form; a null first property, after conversion, fails.
                if (prop1.toString().equals(expectedValue.toString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
