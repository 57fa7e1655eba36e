/*
 * Wraps one stored MoData and forwards to it the calls that converters need. It exposes the LDN,
 * type name, revision and attributes, plus locking and deletion in a transaction. Each
 * ConverterContext.getMoData call creates new wrappers, and each wrapper holds only its MoData.
 */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The stored data of one MO as a conversion changes it.
 */
public class MoDataWrapper {

    /**
     * All state lives in this MoData; the wrapper adds none, so changes through it land directly
     * on the stored data.
     */
    private final MoData data;

    public MoDataWrapper(MoData data) {
        this.data = data;
    }

    public String getLocalDistinguishedName() {
        return data.getLocalDistinguishedName();
    }

    public String getType() {
        return data.getMoTypeName();
    }

    public int getRevision() {
        // MoDataModifierImpl compares this with its to-revision to decide whether to convert.
        return data.getRevision();
    }

    public void setRevision(int revision) {
        // The modifier calls this after all its actions have run; a later run then sees the new
        // revision and skips the data.
        data.setRevision(revision);
    }

    /**
     * @return the attribute of that name, or null
     */
    public Attribute getAttribute(String name) {
        return data.getAttribute(name);
    }

    /**
     * Adds (or replaces) an attribute of the stored data.
     */
    public void registerPersistentAttr(Attribute attribute) {
        data.registerPersistentAttr(attribute);
    }

    /**
     * Takes the data for the transaction's changes.
     */
    public void lock(Coordinator coordinator) throws MoAccessException {
        // Write access to this data in the coordinator's transaction; the modifier takes it before
        // running any action.
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    }

    /**
     * Deletes the stored data; undone when the transaction rolls back.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        // The deleter calls this once for each accepted MO.
        data.delete(coordinator);
    }
}
