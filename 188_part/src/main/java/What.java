/**
 * See master git rev in "@(#)git- ...." in the printed string
 */
public class What {

	public static void main(String[] args) {
		// Keep the @(#) prefix on each line; what(1) searches for it.
		System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/swmanagement_view_emc_lm swmanagement_view jvm\n" +
"@(#)CXC1725866 R95H01 2017-04-05 14:01:08 CEST 868ab062-c792cbf4-dc83\n"
+ "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
	}
}
