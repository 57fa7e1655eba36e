/**
 * Prints three fixed identification lines to standard output when run, ignoring any arguments.
 */
public class What {
    public static void main(String[] args) {
        // Each line starts with the @(#) marker that the what utility searches for.
        System.out.println(
                "@(#)/repo/cpp.sub.0/control/ip_tran_dm/sctp_view_emc_lm sctp_view jvm\n" +
                "@(#)CXC1726246 R95H01 2017-04-05 14:01:03 CEST 868ab062-c792c849-dc7f\n" +
                "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
