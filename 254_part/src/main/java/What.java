/**
 * Prints the build identification strings.
 */
public class What
{

	public static void main(String[] args)
	{
		// Each line begins with @(#), the marker the what utility searches for.
		String desc = "@(#)/repo/catg2ci/workspace/CAT_7/sup/build/lm/crbsSsAue1LmU/build crbsSsAue1Lm jvm ** NONE **\n"
				+ "@(#)CXC2010211/1 R54F02 2019-01-14 14:14:40 CET 868ad7a0-c792faf7-8b3e\n";
		System.out.println(desc);

	} // end method main

} // end class What
