/**
 * Prints a fixed identification text to standard output and ignores any arguments.
 */
public class What {

    public static void main (String args[]) {
	// Each of the three newline-separated lines starts with the @(#) marker.
	System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/iptransport_rbs_view_jvm_lm iptransport_rbs_view jvm\n@(#)CXC1737764 R108BS1 2023-10-10 12:52:48 CEST 0a78c804-c7931376-2d00\n@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    }
}
