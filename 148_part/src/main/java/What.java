/**
 * Writes one fixed text block to standard output when run, ignoring any command-line arguments.
 */
public class What
{
    // Prints the embedded build identification strings.
    public static void main(String[] args)
    {
        // The embedded newline escapes make this single call print three lines.
        System.out.println("@(#)/repo/cpp.sub.0/control/atm_tran_dm/atm_mao_conv_aue_lm atm_aueconverter jvm\n@(#)CXC1723354 R95H01 2017-04-05 14:08:06 CEST 868ab062-c792d8ed-de25\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
