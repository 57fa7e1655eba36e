/*
 * Gives one interface over stored data of both kinds, with every call passed to the wrapped
 * MoData. A CMoData is a MoData, so both kinds share the same field. isMoData is the only method
 * that tells them apart.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.data;

import java.util.Enumeration;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Stored MO data of either kind, MoData of an MO or collected CMoData.
 */
public class CommonMoData {

    private final MoData data;

    public CommonMoData(final Object data) {
        // A value that is not a MoData fails here with a ClassCastException rather than on first
        // use.
        this.data = (MoData) data;
    }

    /**
     * @return true for the data of an MO, false for collected data
     */
    public boolean isMoData() {
        // A plain MoData gives true and a CMoData gives false. Subclasses of MoData that are not
        // CMoData also give true.
        return !(data instanceof CMoData);
    }

    public Object getCommonMoData() {
        return data;
    }

    public String getLocalDistinguishedName() {
        return data.getLocalDistinguishedName();
    }

    public String getMoTypeName() {
        return data.getMoTypeName();
    }

    public int getRevision() {
        return data.getRevision();
    }

    public void setRevision(final int revision) {
        data.setRevision(revision);
    }

    public Enumeration getAllPersistentAttributes() {
        return data.getAllPersistentAttributes();
    }

    public void registerPersistentAttr(final Object attribute) {
        // The argument is cast to Attribute, so another type fails with a ClassCastException.
        data.registerPersistentAttr((Attribute) attribute);
    }

    public void handleTransaction(final Coordinator coordinator, final int access) throws MoAccessException {
        data.handleTransaction(coordinator, access);
    }

    public void delete(final Coordinator coordinator) throws MoAccessException {
        data.delete(coordinator);
    }
}
