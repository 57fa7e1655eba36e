/**
 * Builds a two-line identification string, each line starting with the SCCS "@(#)" marker, and
 * prints it when run directly.
 */
public class What {

	public static String getCadeWhatString() {
		final String SCCS_ID_STRING = "/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_0/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemViews bemviews jvm";
		// The "\n" splits the result so each marker begins its own line.
		return "@(#)" + SCCS_ID_STRING + "\n@(#)CXC1735866/6 R120C 2016-10-18 09:01:52 CEST 2016-10-1809:01:51:0758AM";
	}
	
	public static void main(String[] args){
		System.out.println(getCadeWhatString());
	}

}
