/**
 * Prints a fixed three-line identification text to standard output and ignores any command-line
 * arguments.
 */
public class What {
    public static void main(String[] args) {
        // Each line starts with the @(#) marker that the what utility searches for.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/swmanagement_view_emc_lm swmanagement_view jvm\n" +
                "@(#)CXC1725866 R105G04 2019-04-10 16:15:52 CEST 868ad7ed-c792fd58-fa98\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
