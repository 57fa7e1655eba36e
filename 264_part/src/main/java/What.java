/**
 * Prints two fixed build-identification lines to standard output when run as a program.
 */
public class What
{
	public static void main(String arg[])
	{
		// Each line starts with the @(#) marker that the what utility searches for.
		System.out.println(
			"@(#)/repo/workspace/oamjenci/oam/workspace/OAM_Delivery/oam/erbs/node/lm/rbsPnpLmU/build rbsPnpLm jvm ${view}\n" +
			"@(#)CXC2010154/1 R54A01 2018-10-25 10:04:46 CEST 00000000-00000000-0000\n" 
		); 
	}
}
