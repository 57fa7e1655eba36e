/*
 * Integer constants for the restart ranks, ascending from warm to cold with test, plus a range
 * check.
 */
package se.elnolia.cello.mao;

/**
 * The ranks of a node or board restart, as the restart actions take them (the EM's restart dialog
 * sends the position of the rank it lists: warm, refresh, cold, cold with test).
 */
public final class RestartRankEnum {

    public static final int RESTART_WARM = 0;
    public static final int RESTART_REFRESH = 1;
    public static final int RESTART_COLD = 2;
    public static final int RESTART_COLDWTEST = 3;

    private RestartRankEnum() {
    }

    /**
     * @param restartRank the rank given to a restart action
     * @return true when it is one of the ranks
     */
    public static boolean inRange(int restartRank) {
        // The ranks run consecutively from 0 to 3, so a bounds test is enough: 2 passes, while 4
        // and -1 fail.
        return restartRank >= RESTART_WARM && restartRank <= RESTART_COLDWTEST;
    }
}
