/**
 * Returns one fixed two-line text through a static getter, and prints it when run as a program.
 */
public class What {
    public static String getCadeWhatString() {
        return "@(#)/local/scratch/builduser1/git/root/mpsw/rl8-buildhost.example-builduser1_builduser1_CI_1/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBem bem jvm\n@(#)CXC1735862 R130NL 2024-02-04 10:46:59 CET 2024-02-0410:46:59:0110AM";
    }
 
    public static void main(String[] argv) {
        // The embedded newline splits the output into two lines.
        System.out.println(What.getCadeWhatString());
    }
}
