/**
 * Holds two fixed identification lines joined into one string; a static getter returns it, and
 * main prints it when the class is run directly.
 */
public class What {
    /*
     * Returns the embedded build identification ("what") strings.
     */
    public static String getCadeWhatString() {
        // A single newline separates the two lines, so the returned string has no trailing
        // newline.
        return "@(#)/local/scratch/user01/git/root/mpsw/rl8-buildhost01-user01_user01_CI_9/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBoam boam jvm\n"+
               "@(#)CXC1735794 R130TE 2024-02-04 10:47:04 CET 2024-02-0410:47:04:0584AM";
    }
    /**
     * Ignores its arguments.
     */
    public static void main(String[] args) {
        System.out.println(getCadeWhatString());
    }
}
