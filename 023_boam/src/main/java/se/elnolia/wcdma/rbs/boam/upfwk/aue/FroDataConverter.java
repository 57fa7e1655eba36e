/*
 * Marks a participator as a data converter, so AueRepository keeps it in its own list and BoamAue
 * applies the to-revision check.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.aue;

/**
 * A data converter of the BOAM upgrade: BoamAue selects it when the revision upgraded from lies
 * in [low version, high version) and the high version is not above the revision upgraded to.
 */
public abstract class FroDataConverter extends BoamUpgradeParticipator {

    protected FroDataConverter(final String name) {
        super(name);
    }
}
