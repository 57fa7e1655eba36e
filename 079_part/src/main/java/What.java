/**
 * Prints two identification lines, each starting with "@(#)", the marker that the Unix what
 * command searches for.
 */
public class What {

	public static void main(String[] args) {

			System.out.println("@(#)" +
					"/repo/jenkins1/workspace/Client_Delivery_tmp/repo/crbs/build/lm/emas/emasresourcesLmU " +
					"emasresources " +
					"jvm " + 
					"\n" + 
        	"@(#)CXC1736665/27 " +
        	"R1A01 " +
				   '$' + "{datetime}"+ " " +
					"93d6b094-c7930f26-7edf\n");
	}
}
