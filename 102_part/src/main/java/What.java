/**
 * Prints three fixed identification lines to standard output and ignores its arguments.
 */
public class What {
    public static void main(String[] argv) {
	// The three lines are joined with newlines and printed by a single println call.
	System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/ipsec_view_emc_lm ipsec_view jvm\n"+
			   "@(#)CXC1728447 R108BS1 2023-10-10 12:52:47 CEST 0a78c804-c7931303-2cff\n"+
			   "@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
	
    }
}
