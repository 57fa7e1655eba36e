/**
 * Holds a constant two-line identification string and prints it when run directly.
 */
public class What
{
    public static String getCadeWhatString()
    {
        return "@(#)/local/scratch/builder1/git/root/mpsw/buildhost01_fem003_builder1_CI_0/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemViews bemviews jvm\n@(#)CXC1735866/17 R1K 2019-10-30 03:35:34 CET 2019-10-3003:35:34:0333AM";
    }

    /**
     * Arguments are ignored; println adds a final newline after the string's second line.
     */
    public static void main(String[] args)
    {
        System.out.println(getCadeWhatString());
    }
}
