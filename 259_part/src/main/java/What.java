/** Prints the embedded SCCS "what" identification strings of this build. */
public class What {
    public static void main(final String[] args) {
        // Each @(#) prefix lets the SCCS what tool find these strings.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/mimparser_emc_lm mimparser jvm\n@(#)CXC1724231 R108BS1 2023-10-10 12:52:51 CEST 0a78c804-c79314f3-2d03\n@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    }
}
