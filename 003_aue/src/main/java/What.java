/**
 * Returns one fixed text constant and, when run as a program, prints that text followed by a line
 * break to standard output.
 */
public class What
{
    public static String getCadeWhatString()
    {
        return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_builduser_CI_2/ABSTRACT/RBS_DM/rbs/sw/dm_7/main/boam_aue_lm boamaue jvm ** NONE **\n@(#)CXC1735797/4 R9C 2015-09-10 04:31:17 CEST 2015-09-1004:31:17:0114AM";
    }

    public static void main(String[] args)
    {
        System.out.println(getCadeWhatString());
    }
}
