/**
 * Prints a fixed three-line identification text to standard output when run; any arguments are
 * ignored.
 */
public class What {

	public static void main(String[] args) {
		System.out.println("@(#)/repo/cpp.sub.1/control/ip_tran_dm/sctp_ma_if sctp_ma_if jvm\n" + 
				"@(#)CXA1103294 R103G01 2018-10-09 08:07:19 GMT+01:00 93d60b5d-c792f5e2-53a6\n" +
				"@(#)git-rev:081f2d1cb8ef2f56370e6f9ef8f512610b22c11e");
	}

}
