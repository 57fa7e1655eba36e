/**
 * Prints one fixed text constant to standard output, followed by a blank line.
 */
public class What {
	public static void main(String[] argv) {
		System.out.println("@(#)/repo/catg2ci/workspace/CAT_5/sup/build/lm/crbsSsAue2LmU/build crbsSsAue2Lm jvm ${view}\n@(#)CXC2010212/1 R72D01 2019-09-03 14:22:03 CEST 0a56b2c6-c792ddbf-5aea\n");
	}
}
