/**
 * Prints two identification lines, each prefixed with the @(#) marker that the Unix what command
 * searches for.
 */
public class What {
	public static void main(String [] args) {
			// Constant pieces join at compile time, giving one string with embedded newlines.
			System.out.println("@" +
				"(" +
				"#" +
				")" +
				"/repo/workspace/oamjenci/oam/workspace/Delivery/repo/erbs/node/lm/rbsPnpLmU/build rbsPnpLm jvm ${view}\n@" +
				"(" +
				"#" +
				")CXC2010154/1 R72D01 2019-09-03 11:32:55 CEST 00000000-00000000-0000\n");
	}
}
