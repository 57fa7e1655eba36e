/**
 * Builds a fixed identification string and prints it when run directly.
 */
public class What {
    /*
     * Returns the SCCS what-string identifying this build.
     */
    public static String getCadeWhatString() {
        // Yields two lines; the pieces of the second are space-separated except the last two.
        return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_builduser_CI_1/ABSTRACT/RBS_DM/rbs/sw/dm_7/main/bsm_dm/bem_dm/bem_lm bemhelp jvm ** NONE **\n" +  new String("@(#)CXC1735864") + " " + new String("R9B") +" " + new String("2015-09-10 04:31:44 CEST 2015-09-10" ) +new String("04:31:43:0876AM") ;
    }
    
    public static void main(String[] arr) {
        
        // Arguments are ignored.
        System.out.println(What.getCadeWhatString());
    }
}
