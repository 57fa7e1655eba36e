/**
 * Returns a fixed two-line identification string, and prints it when run directly.
 */
public class What {

    public static String getCadeWhatString() {
        // Each line starts with the "@(#)" marker that the what utility searches for.
        String CadeWhatString = "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_3/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemRetProfiles bemretprofiles jvm"
                + "\n@(#)CXC1735892/8 R1B 2017-04-14 09:56:34 CEST 2017-04-1409:56:34:0013AM";

        return CadeWhatString;
    }

    public static void main(String[] args) {

        // Arguments are ignored.
        System.out.println(getCadeWhatString());

    }
}
