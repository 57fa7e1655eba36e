/*
 * Lets the wizard record and query the node time the user entered, as an immutable NodeTimeStamp
 * that holds one UTC long; a null stamp means no time was entered.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model;

/**
 * The node time the user enters in the O&M access wizard, which the time setting post controller
 * writes to the node (nodeUTCTime) when no NTP server is active.
 */
public interface TimeSelector {

    /**
     * @return whether the user has entered a time for the node
     */
    public boolean hasUserEnteredTime();

    /**
     * @return the time the user entered, null when none
     */
    public NodeTimeStamp getNodeTimeStamp();

    /**
     * Takes the time the user entered for the node.
     */
    public void setNodeTimeStamp(NodeTimeStamp nodeTimeStamp);

    /**
     * A time for the node, in UTC.
     */
    public static class NodeTimeStamp {

        private final long utcTime;

        /**
         * The value is fixed at construction, so a new time needs a new stamp.
         */
        public NodeTimeStamp(long utcTime) {
            this.utcTime = utcTime;
        }

        public long getUtcTime() {
            return utcTime;
        }
    }
}
