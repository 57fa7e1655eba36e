/**
 * Prints the embedded "@(#)" identification string of this build.
 */
public class What {

	public static void main(String[] args) {
		// Each line begins with "@(#)" so the what command finds it.
		System.out.println("@(#)"
				+ "/repo/jenkins1/workspace/Client_Delivery_tmp/repo/crbs/build/lm/emas/xercesImplLmU xercesImplSigned jvm \n"
				+ "@(#)CXC1732953/27 R1A01 ${datetime} 93d6b094-c792fac1-7d27"
				+ "\n");
	}
}
