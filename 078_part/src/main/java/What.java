/**
 * Prints a fixed three-line identification block to standard output when run; arguments are
 * ignored.
 */
public class What {
    public static void main(String[] argv) {
        // Embedded newlines let one println call emit all three lines.
        System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/ipsec_view_emc_lm ipsec_view jvm\n" +
        "@(#)CXC1728447 R95H01 2017-04-05 14:00:41 CEST 868ab062-c7933798-dc68\n" +
        "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
