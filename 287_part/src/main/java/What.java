/**
 * Prints one fixed multi-line identification string to standard output and exits.
 */
public class What {

	public static void main(String[] args) {
		// The leading "@(#)" is the marker the SCCS what utility searches for.
		System.out.println("@(#)" +
		"/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/moToolsLmU motools jvm \n" +
		"@(#)CXC1725045/27 R53A03 ${datetime} 93d6b02c-c792c3ba-e914"
		+"\n");
	}

}
