/**
 * Prints build identification text as lines tagged with the "@(#)" marker that the what utility
 * searches for.
 */
public class What
{
	public static void main(String[] v_Argv)
	{
		// Arguments are ignored; each embedded newline starts a new tagged line, giving three in
		// all.
		System.out.println("@(#)" +
			"/repo/cpp.sub.0/control/atm_tran_dm/unisaal_ma_if" +
			" usaal_ma_if" +
			" jvm" +
			"\n@(#)" +
			"CXA1103290" +
			" R95H01" +
			" 2017-04-05 14:07:06 CEST" +
			" 868ab062-c7932511-dde9" +
			"\n@(#)" +
			"git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
	}
}
