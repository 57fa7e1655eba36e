/**
 * Prints a fixed three-line identification text to standard output, ignoring any command-line
 * arguments.
 */
public class What
{
    public static void main(String[] args) {
        // The embedded newline escapes split the literal into three output lines.
        System.out.println("@(#)/repo/cpp.sub.0/control/atm_tran_dm/unisaal_mao_conv_aue_lm usaal_aueconverter jvm\n@(#)CXC1723360 R95H01 2017-04-05 14:08:21 CEST 868ab062-c792e590-de35\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
