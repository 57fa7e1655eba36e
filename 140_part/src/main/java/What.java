/**
 * Prints a fixed three-line identification text to standard output, ignoring any command-line
 * arguments.
 */
public class What {


    public static void main(String[] args) {
        // The literals join into one string, so a single println call writes all three lines.
        System.out.println(
                "@(#)/repo/cpp.sub.0/control/control_dm/oam_seclev_jvm_lm seclev jvm\n" +
                        "@(#)CXC1730438 R95H01 2017-04-05 14:02:41 CEST 868ab062-c7930144-dce0\n" +
                        "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4"
        );
    }
}
