/**
 * Prints a fixed three-line identification text to standard output when run as a program.
 */
public class What {
	/**
	 * Command-line arguments are ignored.
	 */
	public static void main(String args[]) {
		System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/sctp_mao_conv_aue_lm sctp_aueconverter jvm\n@(#)CXC1723358 R95H01 2017-04-05 14:08:15 CEST 868ab062-c792e0b7-de2f\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
	}
}
