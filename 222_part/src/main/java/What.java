/**
 * Prints a fixed three-line text to standard output and ignores its arguments.
 */
public class What {
    public static void main(String args[]) {
        // A single println call writes all three lines, which are separated by embedded newline
        // characters.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/swmanagement_mao_conv_aue_lm swmanagement_aueconverter jvm\n" +
                "@(#)CXC1723342 R105G03 2019-04-10 16:20:55 CEST 868ad7ed-c7933605-fbc7\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
