/*
 * Checks one attribute name against the node's MOM. The name comes back unchanged when the MO
 * type's class exists and has that attribute; otherwise the result is null.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.filter;

import se.elnolia.cello.mimparser.MimModel;
import se.elnolia.cello.mimparser.MomClass;

/**
 * Keeps an attribute name that the node's MOM has for the MO type: an attribute the MOM does not
 * hold is not written to the MO script.
 */
public class AttributeFilter {

    /**
     * @return the attribute name, or null when the MOM has no such class or attribute
     */
    public String filtrate(MimModel mimModel, String moType, String attributeName) {
        MomClass momClass = mimModel.getClass(moType);
        // A type missing from the MOM gives null before any attribute lookup.
        if (momClass == null || momClass.getAttribute(attributeName) == null) {
            return null;
        }
        return attributeName;
    }
}
