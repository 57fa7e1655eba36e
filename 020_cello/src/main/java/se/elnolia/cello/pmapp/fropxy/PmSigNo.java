/*
 * Holds OSE signal numbers as a chain of blocks offset from a common base. Each block base adds a
 * fixed width to the previous one: 720896, 720928 for version negotiation, 720992 for generic
 * signals, 721056 for PM test signals and 721088 for PM signals. Each signal number is its block
 * base plus a small offset. Offsets must stay unique within a block, or two signals would share
 * one number.
 */
package se.elnolia.cello.pmapp.fropxy;

public class PmSigNo {
    private static final int CMA_BASE_SIGNO = 720896;
    private static final int CMA_TESTMO_BASE_SIGNO = 0 + CMA_BASE_SIGNO;
    private static final int CMA_VERSION_NEGOTIATION_BASE_SIGNO = 32 + CMA_TESTMO_BASE_SIGNO;
    private static final int CMA_GENERIC_SIGNAL_BASE_SIGNO = 64 + CMA_VERSION_NEGOTIATION_BASE_SIGNO;
    private static final int CMA_PM_TEST_SIGNAL_BASE_SIGNO = 64 + CMA_GENERIC_SIGNAL_BASE_SIGNO;
    /**
     * The PM block base works out to 721088, so the offset-8 indication is 721096, matching the
     * trailing comment.
     */
    private static final int CMA_PM_SIGNAL_BASE_SIGNO = 32 + CMA_PM_TEST_SIGNAL_BASE_SIGNO;

    /**
     * These three are public and resolve to 720929, 720930 and 720931. The PM signals below are
     * package-private.
     */
    public static final int MAOFRO_INITIATE_SERVICE_REQ = 1 + CMA_VERSION_NEGOTIATION_BASE_SIGNO;
    public static final int MAOFRO_INITIATE_SERVICE_CFM = 2 + CMA_VERSION_NEGOTIATION_BASE_SIGNO;
    public static final int MAOFRO_NOTIFY_SUBSCRIBE_REQ = 3 + CMA_VERSION_NEGOTIATION_BASE_SIGNO;

    ///// PM Signals //////////////////
    static final int MAOFRO_PM_IND = 8 + CMA_PM_SIGNAL_BASE_SIGNO;//721096;
    static final int MAOFRO_PM_AGENT_IND = 9 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_PM_AGENT_ACK = 13 + CMA_PM_SIGNAL_BASE_SIGNO;
    /**
     * The PM offsets are not listed in numeric order, so check all of them before choosing a new
     * offset.
     */
    static final int MAOFRO_PM_64_AGENT_IND = 12 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_PM_64_AGENT_ACK = 14 + CMA_PM_SIGNAL_BASE_SIGNO;

    static final int MAOFRO_SUBSCRIBE_PM_REQ = 1 + CMA_PM_SIGNAL_BASE_SIGNO;//721089;
    static final int MAOFRO_SUBSCRIBE_PM_CFM = 2 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_UNSUBSCRIBE_PM_REQ = 3 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_UNSUBSCRIBE_PM_CFM = 4 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_GET_CURRENT_PM_REQ = 5 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_GET_CURRENT_PM_CFM = 6 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_GET_CURRENT_PM_64_CFM = 10 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_PM_AGENT_SPLIT_IND = 15 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_PM_64_AGENT_SPLIT_IND = 16 + CMA_PM_SIGNAL_BASE_SIGNO;
    static final int MAOFRO_PM_AGENT_SPLIT_ACK = 17 + CMA_PM_SIGNAL_BASE_SIGNO;
    /**
     * The highest PM offset is 18, giving 721106, still inside the 32-wide gap that follows the PM
     * test base.
     */
    static final int MAOFRO_PM_64_AGENT_SPLIT_ACK = 18 + CMA_PM_SIGNAL_BASE_SIGNO;
}
