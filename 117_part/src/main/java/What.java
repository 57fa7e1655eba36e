/**
 * Prints a fixed block of identification text to standard output and ignores any command-line
 * arguments.
 */
public class What {
	public static void main(String[] args) {
		// Each line starts with the "@(#)" marker that the what utility searches for.
		System.out.println("@(#)" + 
				"/repo/workspace/oamjenci/oam/workspace/OAM_Delivery/oam/erbs/node/lm/crbsAue1LmU/build " + 
				"crbsAue1Lm " + 
				"jvm ${view}\n" + 
				"@(#)CXC2010146/1 R54A01 2018-10-25 10:04:05 CEST 00000000-00000000-0000\n");	
	}
}
