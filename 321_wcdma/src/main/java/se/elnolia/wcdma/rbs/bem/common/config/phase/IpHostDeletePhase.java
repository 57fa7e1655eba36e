/*
 * Installation phase named IpHostDeletePhase; PhaseOrder runs it outside any transaction, right
 * after the large-transaction block ends.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class IpHostDeletePhase extends AbstractInstallationPhase implements Phase {
    public static String name = "IpHostDeletePhase";
    public static String installDisplayName = "Delete Ip Host Link";

    public IpHostDeletePhase() {
        super(name, installDisplayName);
    }
}
