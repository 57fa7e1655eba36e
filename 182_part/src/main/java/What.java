/** Prints the what strings. */

public class What {
    /**
     * Ignores its arguments and writes a fixed text to standard output.
     */
    public static void main(String[] args) {
	// The embedded newlines split one println into three lines, each beginning with the
	// what-string marker.
	System.out.println(
"@(#)/repo/cpp.sub.2/control/control_dm/jdbc_jvm_lm jdbc_jvm_lm jvm\n" +
"@(#)CXC1726723 R105G04 2019-04-10 16:15:30 CEST 868ad7ed-c792f8bb-fa82\n" +
"@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
