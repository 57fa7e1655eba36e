/**
 * Prints a fixed identification text to standard output when run, ignoring its arguments.
 */
public class What
{
      	
    public static void main(String[] args)
    {
	// Literal pieces are concatenated into three newline-separated lines, each beginning with the
	// @(#) marker.
	System.out.println("@(#)/repo/" + "cpp.sub.0" + "/control/" + "control_dm" + "/" + "maofroi" + "_"
		+ "jvm_lm" + " maofroi " + "jvm" + "\n" + "@(#)" + "CXC1724100"
		+ " R1" + "03" + "E" + "01" + " " + "2018" + "-" + "09" + "-" + "07"
		+ " "
		+ "14" + ":" + "13" + ":" + "07" + " "
		+ "GMT+01:00" + " "
		+ "93d60b5d-c792c9cd-7963"
		+ "\n@(#)git-rev:"+"edefc3c06adb5cf245360e83aade6f440db39497");
    }
    
}
