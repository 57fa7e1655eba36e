/**
 * Prints a fixed three-line identification text to standard output when run; command-line
 * arguments are ignored.
 */
public class What {

	public static void main(String[] args) {
		// Each line starts with the "@(#)" marker that the Unix what utility searches for.
		System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/synchronization_ma_if synchronization_ma_if jvm\n" +
				"@(#)CXA1103292 R106A01 2019-04-29 18:07:09 CEST 868ad7ed-c7932558-212c\n" +
				"@(#)git-rev:03bb34c508768f3eb9266640cad684d6ec31bd86");
	}

}
