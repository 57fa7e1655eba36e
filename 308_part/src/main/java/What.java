/**
 * Prints a fixed three-line text to standard output when run, and ignores any command-line
 * arguments.
 */
public class What
{
    public static void main(String[] argv)
    {
	// The embedded newline characters make the single println call emit three separate lines.
	String lm = "@(#)/repo/cpp.sub.0/control/control_dm/oam_precheck_aue_jvm_lm oam_precheck_aue jvm\n@(#)CXC1738280 R95H01 2017-04-05 14:09:03 CEST 868ab062-c793015c-de5f\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4";
	System.out.println(lm);
    }
}
