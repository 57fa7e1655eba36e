/**
 * Prints three constant strings to standard output, one per line, ignoring any command-line
 * arguments.
 */
public class What
{

	public static void main(String [] arg)
	{
		String who	= "@(#)/repo/cpp.sub.0/control/control_dm/esa_jvm_lm esa jvm";
		String what	= "@(#)CXC1729858 R101C02 2018-02-05 15:06:31 GMT+01:00 93d60b5d-c792fbb1-64e7";
		String gitRev	= "@(#)git-rev:8645f2705e472a9d0c1bd2edfccb1af58d838308";
		// Joined with explicit newlines into a single println call.
		System.out.println(who+"\n"+what+"\n"+gitRev);
	}
}
