/**
 * Returns a fixed two-line identification string whose lines each start with the @(#) marker, and
 * prints it when run as a program.
 */
public class What {
    public static String getCadeWhatString() {
        return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_3/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemCli buildBemCli jvm\n@(#)CXC1735865/14 R1AF 2019-10-24 11:54:21 CEST 2019-10-2411:54:20:0680AM";
    }

    /**
     * Print the cade what-string.
     * @param argv not used.
     */
    public static void main(String[] argv) {
        // println adds a line break after the string's second line, so the output ends with a
        // newline.
        System.out.println(getCadeWhatString());
    }
}
