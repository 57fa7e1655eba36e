/**
 * Prints a fixed three-line identification text to standard output.
 */
public class What {

	public static void main(String[] args) {

		// Each line starts with @(#), the marker the Unix what command searches for.
		System.out.println("@(#)/repo/cpp.sub.2/control/atm_tran_dm/pdhsdh_ma_if" + 
				" pdhsdhtrans_ma_if jvm" +
				"\n@(#)CXA1103289 R95H02 2017-06-13 15:26:22 CEST 868ab062-c793060c-e7fe" +
				"\n@(#)git-rev:686a2fc6a80f03ac5332c396aabe07c52a1fa309");

	}

}
