/**
 * Returns a fixed two-line identification string, each line starting with @(#), and prints it when
 * run as a program.
 */
public class What {
    public static String getCadeWhatString() {
        // The embedded newline makes println in main print it as two lines.
        return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_4/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemNcl bemncl jvm\n" +
        "@(#)CXC1735863/6 R120C 2016-10-18 09:01:52 CEST 2016-10-1809:01:51:0702AM";
    }

    public static void main(String[] args) {
        System.out.println(getCadeWhatString());
    }
}
