/**
 * The <code>What</code> class holds a UNIX what string (using @(#)...)
 * so that the released Java code can be traced.
 */
public class What {
    public static String getCadeWhatString()
    {
        // Each "@(#)" marker starts an entry that the UNIX what command finds in the class file.
        return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_2/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemCli buildBemCli jvm\n@(#)CXC1735865/17 R1K 2019-10-30 03:35:36 CET 2019-10-3003:35:36:0072AM";
    }

    public static void main(String[] args)
    {
        System.out.println(getCadeWhatString());
    }
}
