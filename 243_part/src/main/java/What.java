/**
 * Prints a fixed, three-line block of build identification text to standard output when run.
 */
public class What
{
	/**
	 * Arguments are ignored, so every run prints the same text.
	 */
	public static void main(String[] ss)
	{
		System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/bootstrap_mao_jvm_lm "
			+"cma_bootstrap jvm\n@(#)CXC1721371 R95H01 2017-04-05 14:09:05 CEST "
			+"868ab062-c793020a-de60\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
	}
}
