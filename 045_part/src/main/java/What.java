/**
 * Prints a fixed three-line identification string to standard output when run as a program,
 * ignoring any command-line arguments.
 */
public class What
{
    
    public static void main(String[] args) {
        final String what = "@(#)/repo/cpp.sub.0/control/int_tran_dm/inttransport_view_emc_lm inttransport_view jvm\n" +
                "@(#)CXC1725870 R95H01 2017-04-05 14:00:41 CEST 868ab062-c7933760-dc68\n" +
                "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4";
        System.out.println(what);
    }
}
