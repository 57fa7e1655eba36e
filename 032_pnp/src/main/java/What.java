/**
 * Prints two fixed identification lines, each beginning with a marker, to standard output.
 */
public class What {

	public static void main(String[] args) {
		String what = "@(#)"+ "/vobs/erbs/node/lm/rbsPnpLmU/build rbsPnpLm jvm erbs_LM_rbsPnpLm_R0_S23.15"+"\n"+
			      "@(#)"+ "CXC1732749/23 R46L 2015-05-29 02:56:15 CEST 93d6055e-c792ca3a-b92d"+"\n";
		System.out.println(what);
	}

}
