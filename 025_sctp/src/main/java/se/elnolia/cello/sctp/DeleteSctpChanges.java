/*
 * Change set that removes every SctpAssociation managed-object record from the conversion context,
 * then logs that it finished.
 */
package se.elnolia.cello.sctp;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataDeleter;
import se.elnolia.cello.aueframework.converter.MoDataDeleterImpl;
import se.elnolia.cello.aueframework.converter.MoDataTypeFilter;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * Deletes all SctpAssociation MO data.
 *
 * @see ChangeSet
 *
 */
public class DeleteSctpChanges implements ChangeSet, SctpAueConstants {
    @Override
    public void apply(final ConverterContext context) throws AueException {

        MoDataDeleter deleter = new MoDataDeleterImpl();
        // The deleter must be set up before execute; the type filter limits deletion to the
        // SctpAssociation type.
        deleter.setup(new MoDataTypeFilter(SCTP_ASSOCIATION));
        deleter.execute(context);

        // This is reached only if execute returns normally, since an AueException would propagate
        // first.
        MessageLog.info(this.getClass(), "After DeleteSctpChanges...");
    }
}
