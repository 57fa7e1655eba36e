/*
 * Stand-in for the NEAL configuration management error: a failed read, change or action on the
 * node stand-in's MO tree. The cause tag names the node's reason (for example an MO exception
 * tag); the raw info is the full text the node gave. Unchecked, as the EM code reads attributes
 * without catching it in places.
 */
package se.elnolia.cello.neal.cm;

public class CmException extends RuntimeException {

    private final String causeTag;

    public CmException(String message, String causeTag) {
        super(message);
        this.causeTag = causeTag;
    }

    public String getCauseTag() {
        return causeTag;
    }

    public String getRawInfo() {
        return causeTag == null ? getMessage() : causeTag + ": " + getMessage();
    }
}
