/*
 * Base for a singleton MO with identity "1" under the ManagedElement instance, whose persistent
 * data is set up lazily by registerData. That method creates the MoData, registers userLabel with
 * an empty default and then the subclass's attributes, and commits all of it in a transaction of
 * its own. The userLabel accessors then join the caller's transaction on that data, so
 * registerData must have run first.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.managedelement.ManagedElementMoImpl;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * Base of the one MO of a type under ManagedElement=1 (TYPE=1) whose data, its userLabel and the
 * attributes of the subclass, is registered at start.
 */
public abstract class UserLabelMoBase extends ManagedObjectBase {

    /**
     * Null until registerData assigns it; the accessors dereference it without a check.
     */
    protected MoData data;

    private StringAttribute userLabel;

    protected UserLabelMoBase(String type) throws MoNameAlreadyTakenException {
        super(ManagedElementMoImpl.instance(), type, "1", null);
    }

    /** Registers the subclass's persistent attributes in data. */
    protected abstract void registerAttributes();

    /** Registers the MO's data in its own transaction (once). */
    synchronized void registerData() {
        // Checked under the lock, so a second call does nothing; if a later step throws, data
        // stays assigned and a retry also returns here.
        if (data != null) {
            return;
        }
        try {
            Control control = TransactionServiceImpl.instance().getTransactionFactory().create(3600);
            Coordinator coordinator = control.getCoordinator();
            data = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);
            userLabel = new StringAttribute("userLabel", true, "");
            data.registerPersistentAttr(userLabel);
            registerAttributes();
            // Write access is taken and the commit done only after every attribute, the subclass's
            // included, is registered.
            data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
            control.getTerminator().commit();
        } catch (Exception e) {
            MessageLog.traceError(getClass(), "start of " + getType() + " failed", e);
        }
    }

    public String getUserLabel(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return userLabel.getValue(coordinator);
    }

    public void setUserLabel(String value, Coordinator coordinator) throws MoAccessException {
        // Validation comes before handleTransaction, so a rejected value never joins the caller's
        // transaction.
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkStringWithLength(value, "userLabel", getType(), 128, 0);
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        userLabel.setValue(value);
    }
}
