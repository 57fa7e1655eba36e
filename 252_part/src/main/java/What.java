/**
 * Prints one fixed string of three lines to standard output, then exits.
 */
public class What {
	/**
	 * Command-line arguments are ignored.
	 */
	public static void main(String [] args) {
		System.out.println("@(#)/repo/cpp.sub.2/control/atm_tran_dm/atm_view_emc_lm atm_view jvm\n@(#)CXC1725867 R105G04 2019-04-10 16:15:15 CEST 868ad7ed-c792f51d-fa72\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}
}
