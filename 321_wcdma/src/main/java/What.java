public class What
{    
	/**
	 * Returns the string used by cade  
	 */
	public static String getCadeWhatString()
	{
    	// Returns a fixed two-line label; each line starts with the @(#) marker that the what tool
    	// searches for.
    	return "@(#)/vobs/rbs/sw/dm_5/wc12b/bsm_dm/bem_dm/bem_lm bemncl jvm builduser1_autobuild_wc12b_10.35_bem_96232c6d\n"+
		"@(#)CXC1731755/2 R85B 2014-04-14 09:06:31 CEST 2014-04-1409:06:30:0728AM";
	}

    /**
     * What application. Print current build label.
     * @param args not used
     */
    public static void main(String[] args)
    {    	
    	System.out.println(getCadeWhatString());
    }
}
