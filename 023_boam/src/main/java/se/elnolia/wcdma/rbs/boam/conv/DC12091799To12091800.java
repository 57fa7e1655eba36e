/*
 * Converts BOAM data from revision 12091799 to 12091800 by queuing an AddAlarmStatus operation for
 * the AntFeederCable type. initDC adds that operation to the instance's macro, and doDC runs the
 * macro through CommandHandler, so doDC only runs what an earlier initDC call queued.
 */
package se.elnolia.wcdma.rbs.boam.conv;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.command.Macro;
import se.elnolia.wcdma.rbs.boam.upfwk.conv.DataConverterBase;
import se.elnolia.wcdma.rbs.boam.upfwk.conv.operations.AddAlarmStatus;

/**
 * Data conversion from BOAM revision 12091799 to BOAM revision 12091800:
 * adds an alarm status to the AntFeederCable MOs.
 * 
 */
public class DC12091799To12091800 extends DataConverterBase {
    private final static Class self = DC12091799To12091800.class;

    public static final int FROM_BOAM_REV = 12091799;
    public static final int TO_BOAM_REV = 12091800;

    private static final DC12091799To12091800 instance = new DC12091799To12091800();

    public static final String TYPE_NAME = "AntFeederCable";
    /**
     * Equal to Integer.MIN_VALUE; it is passed to AddAlarmStatus next to the number 3040401.
     */
    private static final int IGNORED_VALUE = -2147483648;

    /**
     * Held per instance, but since the class is a singleton, each initDC call adds another
     * operation to this same macro.
     */
    private final Macro macro = new Macro();

    /**
     * Create a new instance of the DataConverter.
     */
    private DC12091799To12091800() {
        super(FROM_BOAM_REV, TO_BOAM_REV);
    }

    /**
     * Get the Singleton instance.
     * 
     * @return The Singleton instance
     */
    public static DC12091799To12091800 instance() {
        return instance;
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.boam.upfwk.conv.DataConverterBase#initDC(se.elnolia.cello.transaction.Coordinator)
     */
    public void initDC(Coordinator context) throws Exception {
        final Class thisMethod = self;
        MessageLog.traceEnter(thisMethod, "initDC()");

        // The operation is given workingMoData and the context here, but it is only carried out
        // when doDC executes the macro.
        macro.add(new AddAlarmStatus(workingMoData, TYPE_NAME, 3040401, IGNORED_VALUE, context));
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.boam.upfwk.conv.DataConverterBase#doDC()
     */
    public void doDC() throws Exception {
        final Class thisMethod = self;
        MessageLog.traceEnter(thisMethod, "doDC()");

        CommandHandler.execute(macro, 1);
    }

}
