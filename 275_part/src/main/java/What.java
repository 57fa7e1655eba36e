/**
 * Prints a fixed three-line identification text to standard output when run.
 */
public class What {

    public static void main(String[] args) {
        // Embedded newlines split one string into three output lines, and the arguments are
        // ignored.
        System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/inttransport_ma_if internaltransport_ma_if jvm\n" +
            "@(#)CXA1103231 R95H01 2017-04-05 14:06:38 CEST 868ab062-c7931238-ddce\n" +
            "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
