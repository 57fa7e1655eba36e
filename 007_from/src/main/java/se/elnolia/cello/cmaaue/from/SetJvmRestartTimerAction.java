/*
 * Sets the restart timer of every managed object selected by JvmProgramFilter to 900 (15 * 60).
 * perform walks the selection and writes each object through the coordinator. The first
 * MoAccessException ends the loop and is rethrown as an AueException that names the object and
 * attribute, so objects later in the selection are not written.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Set the 'restartTimer' attribute of all 'JvmProgram'
 * to 'RESTART_TIMER_VALUE' === 15 minutes
 *
 */
public class SetJvmRestartTimerAction implements DataCollectorAction, Constants {
    public static final String PGM_RESTART_TIMER = "restartTimer";
    public static final Integer RESTART_TIMER_VALUE = new Integer(15 * 60);  // 15 minutes

    public SetJvmRestartTimerAction() {
    }

    public void perform(CollectorContext context, Coordinator coordinator, String requestParameters) throws AueException {
        MoIterator it = context.getMoAccessor().select(new JvmProgramFilter());
        while (it.hasMoreElements()) {
            ManagedObject pgm = it.nextMo();

            try {
                pgm.setAttribute(PGM_RESTART_TIMER, RESTART_TIMER_VALUE, coordinator);
            } catch (MoAccessException e) {
                throw new AueException("Unable to set " + describe(pgm, PGM_RESTART_TIMER) + " to " + RESTART_TIMER_VALUE, e);
            }
        }
    }


    /**
     * Builds the label as "(" + local distinguished name + ")#" + field name, for example
     * "(X)#restartTimer".
     */
    private static String describe(ManagedObject pgm, String fieldName) {
        return "(" + pgm.getLocalDistinguishedName() + ")#" + fieldName;
    }
}
