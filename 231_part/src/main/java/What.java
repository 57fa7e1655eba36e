/**
 * Returns a fixed, multi-line build identification string, and prints it to standard output when
 * run directly.
 */
public class What {
	
	/**
	 * Returns the what-string identifying this build.
	 */
	public static String getCadeWhatString(){
		// The result spans two lines, and each begins with the same four-character marker.
		return "@(#)MOM jvm\n"+
		"@(#)CXC1122844 "+"R91A"+" "+
		"2014-04-11 08:27:46 CEST"+" "+
		"2014-04-1108:27:46:0678AM";
	}
	
	/**
	 * Command-line arguments are ignored.
	 */
	public static void main(String[] args) { System.out.println(getCadeWhatString());}
}
