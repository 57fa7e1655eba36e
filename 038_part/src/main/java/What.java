/**
 * Prints three fixed identification lines to standard output, each starting with the @(#) marker
 * the SCCS what utility searches for.
 */
public class What {
	public static void main(String[] args) {
		// One println call, with embedded newlines splitting the text into three lines.
		System.out.println("@(#)/repo/cpp.sub.1/control/ip_tran_dm/ipsec_ma_if ipsec_ma_if jvm\n" + 
		                   "@(#)CXA1104268 R100A02 2018-01-04 12:09:44 GMT+01:00 93d60b5d-c792d2be-0b77\n" + 
		                   "@(#)git-rev:5569b6a5d3c4078c6ce76c281ad18bdb85d716c4");
	}
}
