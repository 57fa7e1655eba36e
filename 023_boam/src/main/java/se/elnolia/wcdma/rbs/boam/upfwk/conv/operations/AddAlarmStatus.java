/*
 * A Command that converters can run to add alarmStatus to MOs of one type. It takes the MO data
 * from the working data, opens write access in the given transaction, and adds the attribute with
 * the given value. It also sets the revision, but only where the attribute is missing.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.conv.operations;

import java.util.Collection;
import java.util.Iterator;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.upfwk.command.Command;
import se.elnolia.wcdma.rbs.boam.upfwk.common.MoDataHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.WorkingMoData;

/**
 * Adds the alarmStatus attribute, with the given value, to every MO of a type in the working
 * data that lacks it, and gives those MOs the new revision.
 */
public class AddAlarmStatus implements Command {

    public static final String ALARM_STATUS = "alarmStatus";

    private final WorkingMoData workingMoData;
    private final String moTypeName;
    private final int newRev;
    private final int value;
    private final Coordinator context;

    public AddAlarmStatus(final WorkingMoData workingMoData, final String moTypeName, final int newRev,
            final int value, final Coordinator context) {
        this.workingMoData = workingMoData;
        this.moTypeName = moTypeName;
        this.newRev = newRev;
        this.value = value;
        this.context = context;
    }

    public void execute() throws Exception {
        MessageLog.traceEnter(getClass(), "execute()");
        // A type with no data gives an empty collection, so nothing is changed.
        final Collection mos = workingMoData.getMoData(moTypeName);
        for (Iterator iter = mos.iterator(); iter.hasNext();) {
            final MoData moData = (MoData) iter.next();
            // Write access is opened for every MO of the type, including those that already have
            // the attribute and are then left unchanged.
            MoDataHelper.activateWriteAccess(context, moData);
            // This check makes the command idempotent: a second run finds the attribute and
            // changes neither value nor revision.
            if (moData.getAttribute(ALARM_STATUS) == null) {
                MoDataHelper.registerIntegerAttr(moData, (IntegerAttribute) null, ALARM_STATUS, true, value);
                moData.setRevision(newRev);
                MessageLog.info(getClass(), moData.getLocalDistinguishedName() + ": " + ALARM_STATUS + " added");
            }
        }
    }
}
