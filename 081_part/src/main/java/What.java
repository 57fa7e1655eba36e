// A simple class displaying a What description.

public class What {

	/**
	 * Entry point; ignores its arguments and prints one fixed three-line text to standard output.
	 */
	public static void main(String[] args){
		// Each line starts with the @(#) marker that the Unix what command searches for.
		System.out.println("@(#)/repo/cpp.sub.3/control/control_dm/csu_server_jvm_lm csus jvm\n" +
				                                "@(#)CXC1721553 R97A020 2017-06-27 12:05:57 CEST 868ab062-c792f005-2e05\n"+
						                        "@(#)git-rev:cb9ea7a970bb5ca73cb53704a5f1ccc297f08081");
	}

}
