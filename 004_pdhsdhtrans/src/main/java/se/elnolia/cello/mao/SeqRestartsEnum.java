/*
 * Bounds the number of restarts in a row that a board may be allowed to the range 0 to 6, and
 * tests a count against that range.
 */
package se.elnolia.cello.mao;

/**
 * The numbers of restarts in a row that a board is allowed (a plug-in unit's allowedSeqRestarts):
 * from none to six.
 */
public final class SeqRestartsEnum {

    public static final int MIN_SEQ_RESTARTS = 0;
    public static final int MAX_SEQ_RESTARTS = 6;

    private SeqRestartsEnum() {
    }

    /**
     * @return true when the number is one that a board may be allowed
     */
    public static boolean inRange(int seqRestarts) {
        // Both ends count: 0 and 6 pass, while -1 and 7 fail.
        return seqRestarts >= MIN_SEQ_RESTARTS && seqRestarts <= MAX_SEQ_RESTARTS;
    }
}
