/**
 * Holds a fixed two-line identification string, each line starting with the @(#) marker, and
 * exposes it through a static getter that main prints to standard output.
 */
public class What {


	//@ Return content of CADE tag for the resource artifact.
    private static final String CADE_WHAT = "@(#)"
            + "/local/scratch/jdoe1/git/root/mpsw/buildhost.example_fem003_jdoe1_CI_3/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmEmResources"
            + " " + "rbsemresources"
            + " " + "jvm" + "\n"
			+ "@(#)"
            + "CXC1735867/14" + " " + "R1AF" + " "
            + "2019-10-24 11:54:22 CEST" + " "
            + "2019-10-2411:54:21:0703AM";

    /**
     * The constant is built only from literals, so it is a compile-time constant and every call
     * returns the same value.
     */
    public static String getCadeWhatString() {
        return CADE_WHAT;
    }

    public static void main(String[] args){
        // The embedded newline splits the output into two lines, and println ends the second one.
        System.out.println(getCadeWhatString());
    }

}
