/**
 * Prints the build identification strings.
 */
public class What {
	/**
	 * Ignores any command-line arguments, so every run prints the same fixed text.
	 */
	public static void main(String[] args) {
		// Newlines join the three marker-prefixed parts, so they print as three separate lines.
		String what = "@(#)/repo/cpp.sub.0/control/control_dm/oam_pm_reporter_jvm_lm pmreporter jvm\n" +
				"@(#)CXC1735764 R91K01 2016-07-26 19:19:45 GMT+01:00 93d60c29-c793148e-a9c1\n" +
				"@(#)git-rev:10beea24740c8ca0bf881c1302ea69adf21f85eb";

		System.out.println(what);
	}
}
