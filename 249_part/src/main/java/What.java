/**
 * Returns a fixed two-line identification text and, when run as a program, prints it to standard
 * output.
 */
public class What {

    /*
     * " @(#)" is used by the what command.
     */
    public static String getCadeWhatString() {
        // Each line starts with its own marker and ends at the newline, so the two are reported as
        // separate entries.
        return ("@(#)MOM jvm\n" +
                "@(#)CXC1122844_3 R163B 2017-06-16 15:36:35 CEST 2017-06-1603:36:35:0313PM");
    }

    public static void main(String[] args) {

        System.out.println(getCadeWhatString());

    }

}
