/*
 * Defines the placeholder phase "Dummy0Phase", which shows "Preparing" and carries no work of its
 * own.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Placeholder at the start of the installation; no RI has work in it.
 */
public class Dummy0Phase extends AbstractInstallationPhase {
    public static String name = "Dummy0Phase";
    public static String installDisplayName = "Preparing";

    public Dummy0Phase() {
        super(name, installDisplayName);
    }
}
