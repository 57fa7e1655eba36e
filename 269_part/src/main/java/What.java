/**
 * Prints fixed build identification text to standard output, each line starting with the @(#)
 * marker that the Unix what tool searches for.
 */
public class What {
	public static void main(String[] args) {
		// The arguments are ignored, so every run prints the same three lines.
		System.out.println("@"+"(#)"+"/repo/cpp.sub.0/control/ip_tran_dm/sctp_view_emc_lm sctp_view jvm" + "\n" +
				"@"+"(#)"+"CXC1726246" + " " +
				"R108BS1" + " " +
				"2023-10-10 12:52:57 CEST" + " " +
				"0a78c804-c7931821-2d09" + "\n" +
				"@"+"(#)"+"git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c"
				);
	}
}
