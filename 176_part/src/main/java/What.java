/**
 * Holds a fixed two-line identification string, returned by a static getter and printed when run
 * directly.
 */
public class What
{
	public static String getCadeWhatString()
	{
		return "@(#)/local/scratch/user01/git/root/mpsw/rl8-host01-user01_user01_CI_4/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemHlp bemhelp jvm\n@(#)CXC1735864 R130NL 2024-02-04 10:46:59 CET 2024-02-0410:46:59:0257AM";
	}

	/**
	 * Any command-line arguments are ignored.
	 */
	public static void main(String[] args) {
        System.out.println(getCadeWhatString());
    }

}
