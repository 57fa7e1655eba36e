/**
 * Supplies a fixed identification string and prints it when run as a program.
 */
public class What {
	/**
	 * Returns two lines separated by a newline, each starting with the @(#) marker.
	 */
	public static String getCadeWhatString() {
		return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_builduser_CI_1/ABSTRACT/RBS_DM/rbs/sw/dm_7/main/bsm_dm/bem_dm/bem_lm bemviews jvm ** NONE **\n"+
   				"@(#)" + 
				"CXC1735866 R9B 2015-09-10 04:31:47 CEST 2015-09-1004:31:47:0081AM";
		}
	/**
	 * Ignores its arguments.
	 */
	public static void main(String[] args) {
		System.out.println(What.getCadeWhatString());
	}

	}
