/**
 * Provides the what identification string.
 */

public class What {

    /**
     * Returns one fixed literal, so every call gives the same two-line text.
     */
    public static String getCadeWhatString(){
        String str = "@(#)MOM jvm\n@(#)CXC1122844_2 R205A 2018-10-15 10:22:04 CEST 2018-10-1510:22:04:0319AM";
        return str;
    }

    /**
     * Prints that text to standard output and ignores any arguments.
     */
    public static void main(String[] args) {
        System.out.println(getCadeWhatString());
    }
}
