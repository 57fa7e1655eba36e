package se.elnolia.wcdma.rbs.bem.common.moi;

/**
 * The root MO of the node's MO tree, ManagedElement=1.
 */
public class RootMoi extends MoInstance {

    /** LDN of the root MO. */
    public static final String ROOT_LDN = "ManagedElement=1";

    protected String getDiscoveredOrDefaultLdn() {
        return ROOT_LDN;
    }
}
