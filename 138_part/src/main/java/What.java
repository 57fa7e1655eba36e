/*
  This code contains SCCS identification elements.
*/
public class What {
	/**
	 * Ignores its arguments and only prints the identification text.
	 */
	public static void main(final String args[]) {
		// Each of the three printed lines starts with "@(#)", the marker the what utility scans
		// for.
		System.out.println("@(#)"+"/repo/cpp.sub.0/control/control_dm/neal_emc_lm neal_c jvm\n"+"@(#)CXC1730626 R108BS1 2023-10-10 12:53:37 CEST 0a78c804-c7932507-2d31\n"+"@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
	}
}
