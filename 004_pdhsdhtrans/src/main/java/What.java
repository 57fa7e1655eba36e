/**
 * This What class is used by "what" to extract information about the packages
 * or programs that it is built into or used with.
 */
public class What {

	public static void main(String[] args) {
		// Each line starts with the "@(#)" marker that the what command searches for; keep it on
		// every line.
		System.out
				.println("@(#)/repo/cpp.sub.2/control/atm_tran_dm/pdhsdh_ma_if pdhsdhtrans_ma_if jvm\n@(#)CXA1103289 R105G03 2019-04-10 16:18:24 CEST 868ad7ed-c79313df-fb2f\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}

}
