/*
 * Integer codes for restart reasons in two separate blocks: operator reasons 0 to 8 and system
 * reasons 20 to 29, each with its own range check. The codes 9 to 19, and anything outside both
 * blocks, belong to neither.
 */
package se.elnolia.cello.mao;

/**
 * The reasons of a node or board restart. An operator's (manual) restart gives one of the reasons
 * that the EM's restart dialog lists, by position (planned reconfiguration, then the unplanned
 * ones); a restart that the node itself orders gives a system reason (for example a failed CMA
 * recovery, see RestartNode).
 */
public final class RestartReasonEnum {

    /**
     * The operator reasons are consecutive, and inManualRange uses UNPLANNED_LOW_COVERAGE as its
     * upper bound, so a reason added after it also needs that bound moved.
     */
    public static final int PLANNED_RECONFIGURATION = 0;
    public static final int UNPLANNED_NODE_EXTERNAL_PROBLEMS = 1;
    public static final int UNPLANNED_NODE_UPGRADE_PROBLEMS = 2;
    public static final int UNPLANNED_O_AND_M_ISSUE = 3;
    public static final int UNPLANNED_CYCLIC_RECOVERY = 4;
    public static final int UNPLANNED_LOCKED_RESOURCES = 5;
    public static final int UNPLANNED_COLD_WITH_HW_TEST = 6;
    public static final int UNPLANNED_CALL_PROCESSING_DEGRADATION = 7;
    public static final int UNPLANNED_LOW_COVERAGE = 8;

    /** The first of the reasons that the node gives for its own restarts. */
    public static final int SYSTEM_FIRST = 20;
    /** The restart after a failed CMA recovery. */
    public static final int SYSTEM_CMA_RECOVERY_FAILURE = 21;
    /** The last of the reasons that the node gives for its own restarts. */
    public static final int SYSTEM_LAST = 29;

    private RestartReasonEnum() {
    }

    /**
     * @param restartReason the reason given to a manual restart action
     * @return true when it is one of the operator's reasons
     */
    public static boolean inManualRange(int restartReason) {
        // Comparing against the first and last operator constants is enough because the codes are
        // consecutive: 8 passes and 9 fails.
        return restartReason >= PLANNED_RECONFIGURATION && restartReason <= UNPLANNED_LOW_COVERAGE;
    }

    /**
     * @param restartReason the reason given to a system initiated restart
     * @return true when it is one of the node's own reasons
     */
    public static boolean inSystemRange(int restartReason) {
        // Only the bounds of the block are tested, so an unnamed code such as 25 counts as a
        // system reason, just as SYSTEM_CMA_RECOVERY_FAILURE does.
        return restartReason >= SYSTEM_FIRST && restartReason <= SYSTEM_LAST;
    }
}
