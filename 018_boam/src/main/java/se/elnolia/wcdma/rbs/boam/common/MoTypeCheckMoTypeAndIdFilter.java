/*
 * Narrows the framework's type filter by also comparing the MO's naming attribute with the stored
 * id.
 */
package se.elnolia.wcdma.rbs.boam.common;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoTypeFilter;

/**
 * Accepts the MOs of a class whose naming attribute has a value: "Carrier" and "2" accept
 * "...,Carrier=2".
 */
public class MoTypeCheckMoTypeAndIdFilter extends MoTypeFilter {

    private final String moId;

    public MoTypeCheckMoTypeAndIdFilter(String moTypeName, String moId) {
        super(moTypeName);
        this.moId = moId;
    }

    public boolean accept(ManagedObject mo) {
        // The type check runs first. The id comparison is exact and case-sensitive, so "02" does
        // not accept Carrier=2, and a null moId would throw here.
        return super.accept(mo) && moId.equals(mo.getNamingAttributeValue());
    }
}
