/*
 * Static helpers that each wrap a value in the framework attribute of its type, with the caller's
 * notify flag, and register it as persistent in the given data. Unlike the bcm store helpers, they
 * never register transient and take the data as an argument, so they work without a
 * BoamManagedObject. No transaction is checked or taken. Nothing is returned, so a caller that
 * needs the attribute reads it back from the data by name.
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;

/**
 * Registers an MO's persistent attributes in its data with their first values.
 */
public final class MoDataHelper {

    private MoDataHelper() {
    }

    /**
     * Registers the persistent String attribute name with its value; notify: whether a change of it
     * sends an attribute value change.
     */
    public static void createAndRegisterPersistentStringAttribute(MoData data, String name, String value,
            boolean notify) {
        data.registerPersistentAttr(new StringAttribute(name, notify, value));
    }

    /**
     * Registers the persistent reference attribute name with the MO it refers to.
     */
    public static void createAndRegisterPersistentReferenceAttribute(MoData data, String name, ManagedObject value,
            boolean notify) {
        data.registerPersistentAttr(new ReferenceAttribute(name, notify, value));
    }

    /**
     * Registers the persistent int attribute name with its value.
     */
    public static void createAndRegisterPersistentIntAttribute(MoData data, String name, int value, boolean notify) {
        data.registerPersistentAttr(new IntegerAttribute(name, notify, value));
    }
}
