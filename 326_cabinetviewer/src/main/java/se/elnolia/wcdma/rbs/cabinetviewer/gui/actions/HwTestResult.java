package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

/**
 * Hardware test result values.
 */
public interface HwTestResult {

    /** Test passed. */
    public static final int PASSED = 0;

    /** Test failed. */
    public static final int FAILED = 1;

    /** Test pending. */
    public static final int PENDING = 2;

    /** Test result undetermined. */
    public static final int UNDETERMINED = 3;

    /**
     * Display texts paired with codes 0 to 3 above. Both sets must be kept in step.
     */
    public static final String PASSED_TEXT = "Passed";
    public static final String FAILED_TEXT = "Failed";
    public static final String PENDING_TEXT = "Pending";
    public static final String UNDETERMINED_TEXT = "Undetermined";
}
