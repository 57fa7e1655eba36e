/**
 * Prints fixed identification text to standard output when run and takes no input; command-line
 * arguments are ignored.
 */
public class What
{
    // Prints the what(1)-style build identification strings.
    public static void main(String args[])
    {
        // The three literals are joined with embedded newlines into one string, so a single
        // println prints three lines.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_rfa_jvm_lm rfa jvm\n" +
                "@(#)CXC1723378 R105G04 2019-04-10 16:17:05 CEST 868ad7ed-c7930616-fae0\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f"
        );
    }
}
