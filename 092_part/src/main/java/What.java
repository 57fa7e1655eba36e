public class What {
	public static void main(String[] args) {
		// Prints three fixed identification lines to standard output, each beginning with the
		// "@(#)" marker that the Unix what utility searches for.
		System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/iptransport_rbs_view_jvm_lm iptransport_rbs_view jvm\n" +
				"@(#)CXC1737764 R102A02 2018-04-17 09:14:43 GMT+01:00 93d60b5c-c792e18f-acf3\n" +
				"@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
	}
}
