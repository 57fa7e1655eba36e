/**
 * Prints a fixed three-line identification text to standard output and ignores any arguments.
 */
public class What {
	public static void main(final String[] args) {

		// Each printed line starts with the "@(#)" marker that the what utility searches for.
		System.out
				.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/extethswitch_view_emc_lm extethswitch_view jvm\n"
						+ "@(#)CXC1726066 R95H01 2017-04-05 14:00:39 CEST 868ab062-c79336a9-dc67\n"
						+ "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
	}
}
