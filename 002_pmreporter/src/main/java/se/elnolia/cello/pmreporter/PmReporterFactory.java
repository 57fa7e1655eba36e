/*
 * Makes no reporter itself: create returns what PmReporter.getInstance gives, typed as
 * PmReporterAdmin.
 */
package se.elnolia.cello.pmreporter;

/**
 * Gives the node's PM reporter, to which the PM FRO proxies register the LDNs and counter names
 * of the high capacity PM counters they subscribe.
 */
public final class PmReporterFactory {

    private PmReporterFactory() {
    }

    public static PmReporterAdmin create() {
        return PmReporter.getInstance();
    }
}
