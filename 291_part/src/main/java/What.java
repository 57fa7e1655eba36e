/**
 * Prints three fixed identification strings, one per line, when run as a program.
 */
public class What {
	public static void main(String[] args) 	{
		// Prints them in lab, admin, then git-revision order, not the order they are declared
		// below.
		System.out.println(_B_LAB + "\n" + _B_ADMIN + "\n" + _B_GITREV);
	}
	private static final String _B_ADMIN = "@(#)CXC1723346 R95H01 2017-04-05 14:08:08 CEST 868ab062-c792da7b-de27";
	private static final String _B_LAB = "@(#)/repo/cpp.sub.0/control/control_dm/ipoam_mao_conv_aue_lm ipoam_aueconverter jvm";
	private static final String _B_GITREV = "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4";

}
