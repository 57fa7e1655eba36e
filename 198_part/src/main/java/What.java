/**
 * Prints a fixed three-line identification text to standard output and ignores any command-line
 * arguments.
 */
public class What {

    public static void main(String[] args) {
        // Embedded newlines let one println call emit all three lines, each starting with the same
        // marker.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/esa_jvm_lm esa jvm\n" +
                "@(#)CXC1729858 R105G03 2019-04-10 16:19:05 CEST 868ad7ed-c7931bfa-fb58\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
