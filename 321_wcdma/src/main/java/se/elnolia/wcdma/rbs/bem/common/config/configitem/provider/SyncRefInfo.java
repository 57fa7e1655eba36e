/*
 * Immutable record of one synchronization reference, whose public final fields are read directly.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

/**
 * A synchronization reference: the LDN of the MO that gives it, its port (reference id) and the name of the board.
 */
public class SyncRefInfo {

    /** The LDN of the MO that gives the reference. */
    public final String ldn;

    /** The port (reference id). */
    public final int port;

    /** The name of the board. */
    public final String boardName;

    public SyncRefInfo(String ldn, int port, String boardName) {
        this.ldn = ldn;
        this.port = port;
        this.boardName = boardName;
    }

    /**
     * For board B, LDN L and port 2 this gives "B L port 2".
     */
    public String toString() {
        return boardName + " " + ldn + " port " + port;
    }
}
