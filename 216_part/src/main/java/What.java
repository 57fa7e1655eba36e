/**
 * Prints a fixed two-line identification text, each line tagged with @(#), to standard output.
 */
public class What
{
	public static void main(String[] args)
	{
		System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/moToolsLmU motools jvm \n"
				+ "@(#)CXC1725045/27 R509A02 2019-07-04 11:22:19 93d6b02c-c7933807-c54a\n");
	}
}
