/**
 * Prints a fixed three-line identification text, each line prefixed with @(#), to standard output.
 */
public class What {
    public static void main(String[] args) {
        // The @(#) marker is the tag the what utility searches for to find identification strings.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/equipment_view_emc_lm equipment_view jvm\n" +
        "@(#)CXC1725868 R95H01 2017-04-05 14:00:35 CEST 868ab062-c793336f-dc63\n" +
        "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
