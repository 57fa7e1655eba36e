/**
 * Prints a fixed three-line identification text to standard output when run as a program.
 */
public class What {
    public static void main(String[] args) {
        // Each line starts with @(#), the marker the standard what utility scans for.
        System.out.println ("@(#)/repo/cpp.sub.2/control/control_dm/licensing_view_emc_lm licensing_view jvm\n" +
                "@(#)CXC1725605 R105G04 2019-04-10 16:15:33 CEST 868ad7ed-c792f96a-fa85\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
