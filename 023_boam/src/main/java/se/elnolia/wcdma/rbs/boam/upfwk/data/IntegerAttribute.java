/*
 * Adds only a constructor over the framework IntegerAttribute, of the same name in another
 * package.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.data;

/**
 * An integer attribute of collected MO data (CMoData), such as the FRO id of a device that the
 * BOAM upgrade has had created.
 */
public class IntegerAttribute extends se.elnolia.cello.moframework.IntegerAttribute {

    public IntegerAttribute(final String name, final boolean notify, final int value) {
        super(name, notify, value);
    }
}
