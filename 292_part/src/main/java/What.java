//=============================================================================
// Class: What
//=============================================================================
public class What {
    /**
     * Fixed three-line identification text; each line starts with the same marker, and embedded
     * newlines make it print as separate lines.
     */
    private static final String ident_info =
        "@(#)/repo/cpp.sub.0/control/control_dm/oam_rfa_jvm_lm rfa jvm\n"
        + "@(#)CXC1723378 R95H01 2017-04-05 14:03:11 CEST 868ab062-c7931243-dcfe\n"
        + "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4";

    /**
     * Ignores its arguments and only prints the identification text.
     */
    public static void main(String[] args) {
        // println supplies the trailing newline the last line lacks.
        System.out.println (ident_info);
    }
}
