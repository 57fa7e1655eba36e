/**
 * Prints one fixed text to standard output when run, ignoring any command-line arguments.
 */
public class What {
	public static void main(final String args[]) {
		System.out.println("@(#)/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/crbsAue1LmU/build crbsAue1Lm jvm ${view}\n@(#)CXC2010146/1 R14A02 2017-05-08 09:42:30 CEST 00000000-00000000-0000\n");
	}
}
