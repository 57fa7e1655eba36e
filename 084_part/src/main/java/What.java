public class What {

    /**
     * @return the CADE "what" string identifying the build source path and product revision.
     */
    public static String getCadeWhatString() {
        // Each line starts with @(#), the marker the what tool searches for in files.
        return "@(#)/local/scratch/builduser1/git/root/mpsw/buildhost01_fem003_builduser1_CI_2/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemHlp bemhelp jvm\n" +
        "@(#)CXC1735864/6 R120C 2016-10-18 09:01:57 CEST 2016-10-1809:01:57:0201AM";
    }

    /**
     * Prints the same string when the class is run directly.
     */
    public static void main(String[] args) {
        System.out.println(getCadeWhatString());
    }
}
