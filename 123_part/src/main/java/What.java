/**
 * Prints a fixed three-line text block to standard output and ignores any command-line arguments.
 */
public class What {

    public static void main(String[] args) {
        // Embedded newline characters join the three lines into one string, so a single println
        // prints them all.
        System.out.println("@(#)/repo/cpp.sub.2/control/int_tran_dm/inttransport_view_emc_lm inttransport_view jvm\n" +
                "@(#)CXC1725870 R105G04 2019-04-10 16:15:23 CEST 868ad7ed-c792f746-fa7a\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
