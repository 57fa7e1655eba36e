/**
 * Returns a fixed two-line identification text held in a string constant; running the class as a
 * program prints that same text to standard output.
 */
public class What {

    public static String getCadeWhatString() {
        final String cadeVersion = "@(#)/local/scratch/builduser1/git/root/mpsw/buildhost.example_fem003_builduser1_CI_4/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBoamAue boamaue jvm\n" + "@(#)CXC1735797/9 R1BB 2017-12-19 03:00:04 CET 2017-12-1903:00:04:0286AM";
        return cadeVersion;
    }

    public static void main(final String[] args) {
        System.out.println(getCadeWhatString());
    }
}
