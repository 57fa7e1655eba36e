/**
 * Prints a fixed three-line identification text to standard output and ignores any command-line
 * arguments.
 */
public class What {
    public static void main(String[] args) {
        // One println call writes all three lines, which are joined by embedded newlines.
        System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/inttransport_mao_conv_aue_lm internaltransport_aueconverter jvm\n" +
                "@(#)CXC1723344 R95H01 2017-04-05 14:08:07 CEST 868ab062-c792da50-de27\n" +
                "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
