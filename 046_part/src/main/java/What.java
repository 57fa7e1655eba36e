/**
 * Prints a fixed three-line identification text, each line starting with the @(#) marker.
 */
public class What {

	/**
	 * Arguments are ignored, so output never varies.
	 */
	public static void main(String[] ss) {
		System.out.println("@(#)/dev/shm/ecppbuild/ci-master-platform.cpp-build-ifs.Java/control/control_dm/oam_nia_jvm_lm nia jvm\n" + "@(#)CXC1730437 R86C01 2014-05-07 12:32:30 GMT+01:00 93d60c29-c79315da-19cd\n" + "@(#)git-rev:f760f28d501858469620f3188a16c73a08262e68");
	}

}
