/**
 * Prints a fixed three-line identification text to standard output, then exits.
 */
public class What {
    public static void main(String[] args) {
        // Embedded newlines split this literal into three lines, each beginning with the same
        // marker.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_support_jvm_lm oms jvm\n@(#)CXC1320960 R95H02 2017-05-16 18:06:11 CEST 868ab062-c792d6e5-2372\n@(#)git-rev:c5f8e8da28f7a915f7c623f7fdb3d6068c3efb89");
    }
}
