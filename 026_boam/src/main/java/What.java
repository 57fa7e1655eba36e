public class What {
    /**
     * Each line starts with @(#) so the what tool can find it; the two entries are joined by a
     * newline.
     */
    public static String getCadeWhatString() {
        return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_1/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBoamAue boamaue jvm" + "\n" + "@(#)CXC1735797/8 R1V 2017-06-28 10:39:21 CEST 2017-06-2810:39:21:0469AM";
    }

    /**
     * Prints the what string to stdout.
     * 
     * @param args
     *            not used.
     */
    public static void main(final String[] args) {
        System.out.println(getCadeWhatString());
    }

}
