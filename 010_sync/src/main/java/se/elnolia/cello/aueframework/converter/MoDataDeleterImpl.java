/*
 * Deletes the stored data of the MOs that its filter accepts, in the context's transaction, and
 * logs each deletion. The filter set by setup stays in place, so execute can run more than once.
 */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * Deletes the stored data of the MOs that its filter accepts, in the conversion's transaction.
 */
public class MoDataDeleterImpl implements MoDataDeleter {

    /**
     * Null until setup is called; execute checks this first.
     */
    private MoDataTypeFilter filter;

    public void setup(MoDataTypeFilter filter) {
        this.filter = filter;
    }

    public void execute(ConverterContext context) throws AueException {
        // Calling execute without setup fails here instead of later with a null filter.
        if (filter == null) {
            throw new AueException("MoDataDeleter executed before setup");
        }
        // The list is built once, before any delete, so deleting does not change the sequence
        // being walked.
        for (MoDataWrapper data : context.getMoData(filter)) {
            try {
                data.delete(context.getCoordinator());
            } catch (MoAccessException e) {
                // The first failure stops the loop; deletions already made stay in the transaction
                // until it is committed or rolled back.
                throw new AueException("MO data " + data.getLocalDistinguishedName() + " cannot be deleted", e);
            }
            // Logged only after a delete succeeds.
            context.getLogger().info(getClass(), data.getLocalDistinguishedName() + " deleted");
        }
    }
}
