package se.elnolia.wcdma.rbs.cabinetviewer.vib;

/**
 * This serve as an interface constants for COLI
 */
public interface ColiMomExtensions {

  /** The prefix for a pseudo property that represent coli. */
  public static final String COLI_PREFIX = "pseudoColi";

  /** Action's name for action trace and error log. */
  public static final String ACTION_GET_TRACE_AND_ERROR_LOG = "getTraceAndErrorLog";

  /** Action's name for action get restart log. */
  public static final String ACTION_GET_RESTART_LOG = "getRestartLog";

  /** Action's name for action get post mortom log. */
  public static final String ACTION_GET_POST_MORTOM_LOG = "getPostMortomLog";

  /** Should contain a list of all coli actions */
  public static final String[] ALL_COLI_ACTIONS = { ACTION_GET_TRACE_AND_ERROR_LOG, ACTION_GET_RESTART_LOG, ACTION_GET_POST_MORTOM_LOG };
}
