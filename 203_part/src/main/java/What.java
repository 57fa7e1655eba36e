/**
 * Class What is responsible for retrieving a string for MOM JVM
 */
public class What {

	public static String getCadeWhatString() {
		// Each line starts with @(#), the marker the what utility searches for.
		return "@(#)MOM jvm\n@(#)CXC1122844_2 R138C 2016-09-14 07:06:39 CEST 2016-09-14" + "07:06:39:0395AM";
	}

	public static void main(String[] args) {
		System.out.println(getCadeWhatString());
	}
}
