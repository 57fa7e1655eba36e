/**
 * Prints a fixed three-line text block to standard output when run as a program.
 */
public class What {

	public static void main(String[] args) {
		// Arguments are ignored, and embedded newlines let one println call print all three lines.
		System.out.println(
				"@(#)/repo/cpp.sub.0/control/int_tran_dm/netwsync_mao_conv_aue_lm synchronization_aueconverter jvm\n"
				+ "@(#)CXC1723350 R95B001 2017-01-11 16:05:22 CET 868ab062-c793301e-49b1\n"
				+ "@(#)git-rev:d02aa1c37ac409483b015fdd2556678236a077ab"
				);
	}

}
