/*
 * String constants for the steps of bringing an RBS into service, a fixed list of every valid
 * step, and a test for the integration step.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions;

/**
 * The steps of bringing an RBS into service; each selects which configuration items an Rbs opens.
 */
public class RbsSteps {

    public static final String STEP_CABINET = "cabinet";

    public static final String STEP_SITE = "site";

    public static final String STEP_OAM = "oam";

    /** Expand and modify an RBS already in service. */
    public static final String STEP_EXPANSION = "expansion";

    /** Integrate the RBS (auto integration). */
    public static final String STEP_INT_RBS = "integrateRbs";

    public static final String STEP_MIGRATE_RBS = "migrateRbs";

    /**
     * getRbsSteps returns the steps in this order.
     */
    private static final String[] RBS_STEPS = {STEP_CABINET, STEP_SITE, STEP_OAM, STEP_EXPANSION,
        STEP_INT_RBS, STEP_MIGRATE_RBS};

    private RbsSteps() {
    }

    /**
     * @return every valid step (a new array)
     */
    public static String[] getRbsSteps() {
        // Cloned, so a caller that changes the returned array does not change the shared list.
        return RBS_STEPS.clone();
    }

    /**
     * @return true for the integration step
     */
    public static boolean isIntegrateStep(String step) {
        // equals is called on the constant, so a null step gives false rather than an exception.
        return STEP_INT_RBS.equals(step);
    }
}
