/**
 * Prints three fixed identification lines, each starting with the @(#) marker, to standard output.
 */
public class What {

	public static void main(String[] args) {
		// The lines are joined with newlines, so one println writes them as a single block.
		System.out.println("@(#)/repo/cpp.sub.0/control/atm_tran_dm/atm_ma_if atm_ma_if jvm\n"
				+ "@(#)CXA1103291 R95H01 2017-04-05 14:06:37 CEST 868ab062-c79310e5-ddcc\n"
				+ "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
	}


}
