/**
 * Contains SCCS (Source Code Control System) information.
 */
public class What {

    /** 
     * <p>
     * Get SCCS (Source Code Control System) information. 
     *
     * @return SCCS (Source Code Control System) information
     */
    public static String getCadeWhatString() {
        // Each "@(#)" prefix marks a string that the SCCS what command finds and prints, up to the
        // newline.
        return "@(#)/local/scratch/jdoe/git/root/mpsw/buildhost.example_jdoe_CI_3/ROOT/rbs/sw/ret_profiles_dm bemretprofiles jvm ** NONE **\n@(#)CXC1735892 R8G 2015-08-21 10:13:15 CEST 2015-08-2110:13:15:0066AM";
    }

    /**
     * Running this class prints the same text.
     */
    public static void main(String[] args) {
        System.out.println(getCadeWhatString());
    }
}
