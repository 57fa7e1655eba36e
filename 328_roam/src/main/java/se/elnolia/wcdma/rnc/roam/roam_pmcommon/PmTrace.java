package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rnc.roam.roam_pmstat.CounterHelper;

/**
 * Logging class used for all logging to the TRA logfile
 */
public final class PmTrace {

    /**
     * Method called to trace errors in the code which are faulty input values
     * from the system or otherwise known faulty cases.
     * 
     * @param className
     *            The name of the class that generates the trace.
     * @param message
     *            The string to print.
     */
    public static void exceptionCase(final Class className, final String message) {
        // Faulty-input cases are traced at level 1. The overload below uses the same level and
        // appends the exception message.
        MessageLog.trace(1, className, message);

    }

    /**
     * Generate exceptionCase message
     * 
     * @param className
     *            The class to trace the message for.
     * @param message
     *            Addendum to traced message.
     * @param exc
     *            Exception to trace.
     */
    public static void exceptionCase(final Class className, final String message, final Exception exc) {

        StringBuffer buffer = new StringBuffer();

        // If the exception has no message, StringBuffer appends the text "null", giving for
        // example "msg [Reason: null]".
        buffer.append(message).append(" [Reason: ").append(exc.getMessage()).append(']');

        MessageLog.trace(1, className, buffer.toString());
    }

    /**
     * General incomingSignal trace method called to trace signals received from
     * other threads. Big amount of information and high priority.
     * 
     * @param className
     *            The name of the class that generates the trace.
     * @param message
     *            The string to print.
     */
    public static void incomingSignal(final Class className, final String message) {
        // Incoming and outgoing signals share level 6, so the level alone cannot tell them apart.
        MessageLog.trace(6, className, message);

    }

    /**
     * General outgoingSignal trace method called to trace signals sent to
     * other threads. Big amount of information and high priority.
     * 
     * @param className
     *            The name of the class that generates the trace.
     * @param message
     *            The string to print.
     */
    public static void outgoingSignal(final Class className, final String message) {
        MessageLog.trace(6, className, message);
    }

    /**
     * General trace method used to trace different activities in the code like
     * starting up an object or starting a thread.
     * 
     * @param className
     *            The name of the class that generates the trace.
     * @param message
     *            The string to print.
     */
    public static void general(final Class className, final String message) {
        MessageLog.trace(3, className, message);
    }

    /**
     * Trace decisions made by the code.
     * 
     * @param className
     *            the name of the class that generates the trace
     * @param message
     *            the message
     */
    public static void decision(final Class className, final String message) {
        MessageLog.trace(5, className, message);

    }

    /**
     * General debug method, information about received parameters processing of
     * signals, test cant, etc goes here.
     * 
     * @param className
     *            The name of the class that generates the trace.
     * @param message
     *            The string to print.
     */
    public static void debug(final Class className, final String message) {
        MessageLog.trace(9, className, message);
    }

    /**
     * Traces a counter value together with the name of the counter.
     * PDF sub counters are shown as the PDF counter name with an index.
     * @param className the name of the class that generates the trace
     * @param counterId Id of the counter
     * @param moInstanceId Instance id of the MO
     * @param value Counter value
     * @param suspect Whether the value is suspect
     * @param incoming true traces the value as "In:", false as "Out:"
     */
    public static void counterTrace(final Class className, final int counterId, final int moInstanceId, final int value, final boolean suspect,
            final boolean incoming) {
        String name = null;
        try {
            // A counter found directly is traced under its own name. If it is a PDF counter, "[0]"
            // is added so it reads like its first sub counter.
            name = CounterHelper.getCounterProperties(new Integer(counterId)).getName();
            if (CounterHelper.getCounterProperties(new Integer(counterId)).isPdf()) {
                name = name.concat("[0]");
            }
        } catch (CounterIdNotFoundException e) {
            // An id that is not found directly is treated as a possible PDF sub counter, and -1
            // means no PDF counter owns it. For example, id 105 with PDF id 100 is traced as "<pdf
            // name>[5]".
            int pdfId = CounterHelper.getPdfCounterIdFromSubCounter(counterId);
            if (pdfId == -1) {
                name = "Name not found";
            } else {
                try {
                    name = CounterHelper.getCounterProperties(new Integer(pdfId)).getName();
                } catch (CounterIdNotFoundException ignore) {
                }
                name = name.concat(new StringBuffer().append("[").append(counterId - pdfId).append("]").toString());
            }
        }
        /*
         * Traces the counter with its name, id, instance, value and suspect flag.
         */
        StringBuffer sb = new StringBuffer();
        // The prefix tells the direction of the value, set by the incoming flag.
        if (incoming) {
            sb.append("In: ");
        } else {
            sb.append("Out: ");
        }
        sb.append(name).append(" (id:").append(counterId).append(" instanceId:").append(moInstanceId).append("  value:").append(value)
                .append(" suspect:").append(suspect).append(")");

        // Counter traces use level 9, the same level as debug().
        MessageLog.trace(9, className, sb.toString());
    }

    /**
     * Traces PMSI
     * @param className
     * @param message
     */
    public static void pmsi(final Class className, final String message) {
        MessageLog.trace(8, className, message);
    }

    /**
     * Trace message in info format
     * @param className Class to be traced
     * @param message Message to trace
     */
    public static void info(final Class className, final String message) {
        // Info and error traces do not use the numbered levels. They go to MessageLog's own info
        // and error calls.
        MessageLog.info(className, message);
    }

    /**
     * Trace message in error format
     * @param className The class that caught the error
     * @param message Error message
     * @param e Exception to be traced
     */
    public static void error(final Class className, final String message, final Exception e) {
        MessageLog.traceError(className, message, e);
    }

    /**
     * Trace message in error format
     * @param className The class that caught the error
     * @param message Error message
     */
    public static void error(final Class className, final String message) {
        MessageLog.traceError(className, message);
    }
}
