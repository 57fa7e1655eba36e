/**
 * Prints a fixed three-line identification text to standard output, ignoring any arguments.
 */
public class What {
    public static void main(String[] args) {
        // Each line begins with the @(#) marker that the what utility searches for.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/equipment_view_emc_lm equipment_view jvm\n" +
                "@(#)CXC1725868 R105G04 2019-04-10 16:15:18 CEST 868ad7ed-c792f641-fa75\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
