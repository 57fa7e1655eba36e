/**
 * Prints a fixed three-line identification text to standard output and ignores any arguments.
 */
public class What {
    public static void main(String[] args) {
	// The embedded newlines separate the lines, and println ends the last one.
	System.out.println("@(#)/repo/cpp.sub.0/control/atm_tran_dm/pdhsdh_view_emc_lm pdhsdhtrans_view jvm\n" +
"@(#)CXC1725875 R102A02 2018-04-17 09:14:52 GMT+01:00 93d60b5c-c792e4b5-acfb\n" +
"@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
    }
}
