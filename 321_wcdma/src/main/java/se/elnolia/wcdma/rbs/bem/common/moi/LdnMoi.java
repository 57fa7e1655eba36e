/*
 * Returns the LDN given at construction, with no lookup on the node.
 */
package se.elnolia.wcdma.rbs.bem.common.moi;

/**
 * An MO instance whose LDN is known.
 */
public class LdnMoi extends MoInstance {

    private final String ldn;

    public LdnMoi(String ldn) {
        this.ldn = ldn;
    }

    protected String getDiscoveredOrDefaultLdn() {
        return ldn;
    }
}
