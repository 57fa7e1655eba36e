/**
 * Prints a fixed multi-line identification text to standard output when run.
 */
public class What {
    public static void main(String[] args) {
        // The closing delimiter shares the last line, so only println adds a final newline.
        System.out.println("""
@(#)/repo/cpp.sub.0/control/control_dm/orb_emc_lm jacorb_s jvm
@(#)CXC1721556 R108BS1 2023-10-10 12:52:53 CEST 0a78c804-c79315c4-2d04
@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c""");
    }
}
