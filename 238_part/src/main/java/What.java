/**
 * Prints a fixed three-line identification text to standard output, ignoring any command-line
 * arguments.
 */
public class What {
    public static void main(String[] args) {
        // The newlines inside the joined constant split it into three lines, each beginning with
        // the same prefix.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_csuc_tls_jvm_lm cipherconfig jvm\n" +
                "@(#)CXC1740929 R105G04 2019-04-10 16:16:58 CEST 868ad7ed-c79304c6-fada\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
