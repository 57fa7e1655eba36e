/**
 * Holds a fixed identification string, marked with "@(#)" so the 'what' command can find it in the
 * binary; main prints it to standard output.
 */
public class What
{
        // "@(#)" is used by the 'what' command
	private static final String cadeWhatString =
            "@(#)/local/scratch/builder1/git/root/mpsw/buildhost.example_builder1_CI_1/ABSTRACT/RBS_DM/rbs/sw/dm_7/main/bsm_dm/bem_dm/bem_lm buildBemCli jvm ** NONE **\n@(#)CXC1735865 R9B 2015-09-10 04:31:45 CEST 2015-09-1004:31:45:0165AM";
	public What()
	{
	}

	public static String getCadeWhatString()
	{
	    return cadeWhatString;
	}

	public static void main(String[] args)
	{
            System.out.println (getCadeWhatString());
	}
}
