/**
 * Prints three fixed identification lines, each starting with "@(#)", to standard output.
 */
public class What {
    public static void main( String[] args ) {
        // Command-line arguments are ignored, so every run prints identical text.
        System.out.println( "@(#)/repo/cpp.sub.0/control/atm_tran_dm/unisaal_view_emc_lm usaal_view jvm\n@(#)CXC1725878 R108BS1 2023-10-10 12:52:59 CEST 0a78c804-c793188f-2d0a\n" +
"@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c" );
    }
}
