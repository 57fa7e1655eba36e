/**
 * Prints three fixed identification lines to standard output, ignoring any arguments.
 */
public class What {
    public static void main(final String[] args) {
        // Each line starts with the same marker. The embedded newlines separate the lines, and
        // println ends the last one.
        System.out.println("@(#)/repo/cpp.sub.0/control/atm_tran_dm/atm_view_emc_lm atm_view jvm\n"
                + "@(#)CXC1725867 R108BS1 2023-10-10 12:52:41 CEST 0a78c804-c793106e-2cf9\n" + "@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    }

}
