package se.elnolia.cello.em.fm.common.utils.impl;

/**
 * Names of the parts of an alarm or event log entry, as the EM fault management applications
 * pass them in the properties of their notifications.
 */
public class LogPart {

    /** The managed object instance (LDN) that the entry is about. */
    public static final String MANAGED_OBJECT_INSTANCE = "managedObjectInstance";
}
