/*
 * Base of every BOAM upgrade participator. BoamAue selects a participator by comparing the
 * revision it upgrades from with getLowVersion and getHighVersion. For each upgrade trigger it
 * then calls the matching trigger method with a shared command list. Subclasses override only the
 * triggers they act on and append Command objects to that list. The defaults leave the list
 * unchanged.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.aue;

import java.util.List;

/**
 * A part of the BOAM upgrade (a sub-AUE or a data converter) that BoamAue selects by the BOAM
 * data revision upgraded from: it takes part when that revision lies in [low version, high
 * version). On each trigger it may add the commands to run to the list; by default it adds none.
 */
public abstract class BoamUpgradeParticipator {

    /**
     * Names the participator; fixed at construction and never changed.
     */
    private final String aueName;

    protected BoamUpgradeParticipator(final String aueName) {
        this.aueName = aueName;
    }

    public String getAueName() {
        return aueName;
    }

    /**
     * @return the lowest BOAM data revision upgraded from that this participator handles
     */
    public abstract int getLowVersion();

    /**
     * @return the revision above the highest one it handles
     */
    public abstract int getHighVersion();

    /**
     * Like every trigger method here, this appends to the list that BoamAue passes in and does not
     * run the work itself. An exception thrown here propagates to the caller.
     */
    protected void triggerStart(final List commands) throws Exception {
    }

    protected void triggerRbsInitiate(final List commands) throws Exception {
    }

    protected void triggerInitiate(final List commands) throws Exception {
    }

    protected void triggerSoftLock(final List commands) throws Exception {
    }

    protected void triggerPreload(final List commands) throws Exception {
    }

    protected void triggerBoamSoamConvert(final List commands) throws Exception {
    }

    protected void triggerConvert(final List commands) throws Exception {
    }

    protected void triggerSubrackType(final List commands) throws Exception {
    }

    protected void triggerExecute(final List commands) throws Exception {
    }

    protected void triggerFinish(final List commands) throws Exception {
    }

    protected void triggerRbsFinish(final List commands) throws Exception {
    }

    protected void triggerConfirmed(final List commands) throws Exception {
    }

    /**
     * Receives any trigger name that has no method of its own above, so a subclass can react to it
     * without a change to this class.
     */
    protected void handleOtherTrigger(final String trigger, final List commands) throws Exception {
    }
}
