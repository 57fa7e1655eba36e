/*
 * Subclasses supply the constants and their values. When the finish trigger fires, triggerFinish
 * only adds a command naming this AUE to the list. The writing is done in execute, which looks up
 * the SystemConstants MO and writes every constant through it, using the coordinator of the given
 * transaction.
 */
package se.elnolia.wcdma.rbs.boam.aue;

import java.util.List;

import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.wcdma.rbs.boam.mao.common.SystemConstant;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SystemConstantsMo;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamSubAueBase;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.FindMo;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;

/**
 * A sub-AUE that gives system constants of the node their initial values: after the restart
 * into the new release (trigger FINISH) it writes each constant of getSystemConstants() through
 * the node's SystemConstants MO, in the AUE's transaction.
 */
public abstract class AbstractInitializeSystemConstantsAue extends BoamSubAueBase {

    protected AbstractInitializeSystemConstantsAue(final Class subClass) {
        super(subClass);
    }

    /**
     * @return the system constants to write, each with its initial value
     */
    public abstract SystemConstant[] getSystemConstants();

    protected void triggerFinish(final List commands) throws Exception {
        traceEnter("triggerFinish(), causing execution");
        // Nothing is written here. The command added to the list refers back to this AUE, and the
        // work happens in execute.
        commands.add(CommandHandler.createAueCommand(this, 1));
    }

    /**
     * @return false when the node has no SystemConstants MO to write them to
     */
    protected boolean execute(final TransactionWrapper tw) throws Exception {
        traceEnter("execute()");
        final MoIterator mos = FindMo.findMOs("SystemConstants");
        // Returning false here happens before any write, so this AUE has changed nothing in the
        // transaction.
        if (!mos.hasMoreElements()) {
            traceError("no SystemConstants MO, the system constants are not initialized");
            return false;
        }
        // Only the first MO the iterator yields is used; any further ones are not touched.
        final SystemConstantsMo systemConstants = (SystemConstantsMo) mos.nextMo();
        // An empty array writes nothing, still returns true and logs 0 constants.
        final SystemConstant[] constants = getSystemConstants();
        for (int i = 0; i < constants.length; i++) {
            // Every write uses the coordinator of tw, so all the writes belong to one transaction.
            // A write that throws leaves execute at once, and the remaining constants are not
            // written.
            systemConstants.actionWriteConst(constants[i].getName(), constants[i].getValue(), tw.getCoordinator());
            trace("system constant " + constants[i].getName() + " = " + constants[i].getValue());
        }
        info("initialized " + constants.length + " system constants");
        return true;
    }
}
