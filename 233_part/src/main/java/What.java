/**
 * Prints a fixed three-line identification text to standard output when run.
 */
public class What {
    public static void main(String[] args) {
        // The two embedded newlines split this single constant into three output lines.
        System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/netwsync_view_emc_lm synchronization_view jvm\n@(#)CXC1725874 R108BS1 2023-10-10 12:52:53 CEST 0a78c804-c79315b3-2d04\n@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    }
}
