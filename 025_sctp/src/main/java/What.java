/**
 * Prints a fixed identification string on standard output when run as a program, then exits.
 */
public class What 
{
	public static void main(String[] args)
	{
		System.out.println( "@(#)/repo/cpp.sub.2/control/ip_tran_dm/sctp_mao_conv_aue_lm sctp_aueconverter jvm\n@(#)CXC1723358 R105G03 2019-04-10 16:20:48 CEST 868ad7ed-c7932f1c-fbc0\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}
}
