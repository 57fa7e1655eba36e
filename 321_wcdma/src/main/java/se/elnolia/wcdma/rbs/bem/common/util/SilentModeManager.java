/*
 * Decides whether a pop-up should be replaced by a log entry, based on the regression test flag.
 */
package se.elnolia.wcdma.rbs.bem.common.util;

import se.elnolia.wcdma.rbs.bem.common.BemLog;

/**
 * Silent mode: while regression tests run (RegressionTestInDesigntestUtils), the element manager
 * shows no pop-ups; the messages go to the log instead.
 */
public class SilentModeManager {

    private SilentModeManager() {
    }

    /**
     * @param message
     *            the message a pop-up would show
     * @param isError
     *            whether it reports an error
     * @return true in silent mode, after the message was logged; the caller then shows no pop-up
     */
    public static boolean isSilentMode(String message, boolean isError) {
        // Outside regression tests nothing is logged and false is returned. In silent mode each
        // call logs the message, so two calls for one message log it twice; errors go to the error
        // log, others to the notify log.
        if (!RegressionTestInDesigntestUtils.getRegressionTest()) {
            return false;
        }
        if (isError) {
            BemLog.logError("Silent mode: " + message, null);
        } else {
            BemLog.logNotify("Silent mode: " + message);
        }
        return true;
    }
}
