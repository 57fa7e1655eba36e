/**
 * This exists to create @(#) strings in the binaries in this package
 */
public class What {
	public static void main(String[] args) {
		// Each @(#) prefix starts a line the what command extracts.
		System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/"
				+ "emas/emToolboxLmU emtoolbox jvm \n@(#)CXC1725027/27 R509A02 2019-07-04 11:15:27"
				+ " 93d6b02c-c792e81c-c3ae\n");
	}
}
