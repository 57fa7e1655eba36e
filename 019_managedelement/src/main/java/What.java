public class What
{
	
	/**
	 *	Prints the version header of the jar file.
	 */
	public static void main(String[] args)
	{
		// Each line starts with the "@(#)" marker so the Unix what tool can find and print it.
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/managed_element_ma_if managed_element_ma_if jvm\n" +
						   "@(#)CXA1103234 R106S01 2019-10-17 12:32:23 CEST 868ad7ed-c7931d94-4337\n" +
						   "@(#)git-rev:47de68e7a2a81b377ed55395c5d003185750856d");
	}

}
