/**
 * Prints a fixed identification text of two "@(#)"-tagged lines to standard output when run.
 */
public class What {
	public static void main(String [] args){
		// The string ends in a newline, and println adds another, so an empty line follows the
		// text.
		System.out.println("@(#)/repo/catg2ci/workspace/CAT_7/sup/build/lm/crbsSsAue2LmU/build crbsSsAue2Lm jvm ** NONE **\n"
				+ "@(#)CXC2010212/1 R54F02 2019-01-14 14:14:40 CET 868ad7a0-c792faf0-8b3e"
				+ "\n");
	}
}
