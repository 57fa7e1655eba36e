/**
 * This class represents the "what information" in a delivery and can be extracted
 * from the resulting jar-file by calling the main function in this class.
 */
public class What
{
	public static String getCadeWhatString()
	{
        // Each line starts with "@(#)" so the SCCS what utility can find it inside the jar.
        return 
"@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_0/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemRetProfiles bemretprofiles jvm\n@(#)CXC1735892/17 R1A 2019-07-18 07:21:42 CEST 2019-07-1807:21:42:0708AM";    
	}

	public static void main(String[] args)
	{
		// The embedded newline prints two lines.
		System.out.println(What.getCadeWhatString());
	}
}
