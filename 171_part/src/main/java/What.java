/**
 * Prints a fixed three-line identification text to standard output, then exits.
 */
public class What 
{
	public static void main(String[] args) 
	{
		// The @(#) prefix on each line is the marker that the what utility scans for.
		System.out.println(
			"@(#)/repo/cpp.sub.0/control/control_dm/licensing_view_emc_lm licensing_view jvm\n" +
			"@(#)CXC1725605 R108BS1 2023-10-10 12:52:51 CEST 0a78c804-c79314c4-2d02\n" +
			"@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    	}
}
