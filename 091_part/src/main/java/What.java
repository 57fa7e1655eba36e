/**
 * Prints a fixed three-line identification text to standard output and ignores any command-line
 * arguments.
 */
public class What {
	public static void main(String[] args){
		// Embedded newlines split the single concatenated string into three lines, each starting
		// with @(#).
		System.out.println("@(#)/repo/cpp.sub.2/control/ip_tran_dm/ip_rbs_ma_if ip_rbs_ma_if jvm\n" + 
				"@(#)CXA1106649 R105G03 2019-04-10 16:18:32 CEST 868ad7ed-c7931587-fb38\n" + 
				"@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}
	
}
