/**
 * Prints the build identification strings.
 */
public class What {

    /**
     * The entry point of application.
     *
     * @param agr
     *            the input arguments
     */
    public static void main(String[] agr) {
        // Each line begins with @(#), the marker the what utility scans for, so these strings are
        // found in the class file too.
        System.out
                .println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/iptransport_rbs_view_jvm_lm iptransport_rbs_view jvm\n"
                        + "@(#)CXC1737764 R95H01 2017-04-05 14:00:45 CEST 868ab062-c7933a37-dc6c\n"
                        + "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
