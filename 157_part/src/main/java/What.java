/**
 * Prints a fixed text of two lines, each prefixed with @(#), to standard output.
 */
public class What
{
	public static void main(String args[])
	{
		System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/licensingLmU lic jvm \n@(#)CXC1725686/27 R509A02 2019-07-04 11:33:24 93d6b02c-c792c402-c7e3\n");
	}
}
