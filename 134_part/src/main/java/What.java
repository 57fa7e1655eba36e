/**
 * Prints one fixed three-line identification string to standard output and ignores any arguments.
 */
public class What {
	public static void main(String[] args) {
		System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/licensing_view_emc_lm licensing_view jvm\n@(#)CXC1725605 R95H01 2017-04-05 14:00:50 CEST 868ab062-c792bf48-dc72\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
	}
}
