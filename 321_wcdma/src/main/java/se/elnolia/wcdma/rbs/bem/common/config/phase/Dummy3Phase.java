/*
 * Defines the placeholder phase "Dummy3Phase", which shows "Finishing" and does no work of its
 * own.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Placeholder after the large transaction has ended.
 */
public class Dummy3Phase extends AbstractInstallationPhase {
    public static String name = "Dummy3Phase";
    public static String installDisplayName = "Finishing";

    public Dummy3Phase() {
        super(name, installDisplayName);
    }
}
