/**
 * Prints a fixed three-line identification block to standard output when run as a program.
 */
public class What
{
	public static void main(final String[] args)
	{
		// Each line begins with the @(#) marker, which the what utility looks for.
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/equipment_mao_conv_aue_lm equipment_aueconverter jvm\n" +
				"@(#)CXC1723337 R105G03 2019-04-10 16:20:18 CEST 868ad7ed-c79328f6-fba2\n" +
				"@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}
}
