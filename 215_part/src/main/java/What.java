/**
 * Prints a fixed block of identification text to standard output and ignores its arguments.
 */
public class What {
	public static void main(String args[]) {
		// Each of the three joined lines begins with the "@(#)" marker, and println ends the last
		// one.
		System.out.println(
					       "@(#)/repo/cpp.sub.0/control/control_dm/su_view_emc_lm su_view jvm\n" +
					       "@(#)CXC1731609 R95H01 2017-04-05 14:01:04 CEST 868ab062-c792c940-dc80\n" +
										       "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
	}
}
