/**
 * Prints a fixed two-line identification text to standard output and ignores its arguments.
 */
public class What {
	public static void main(final String[] args) {
		// Java does not expand ${datetime}, so it prints as written, and the closing \n followed
		// by println leaves a blank line.
		System.out.println(
			"@(#)/repo/jenkins1/workspace/Client_Delivery_tmp/repo/crbs/build/lm/emas/licensingLmU lic jvm \n"
			+ "@(#)CXC1725686/27 R1A01 ${datetime} 93d6b094-c792f2d0-7e48\n");
	}
}
