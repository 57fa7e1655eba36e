public class What {

    /**
     * Each line starts with @(#), the marker the what utility searches for.
     */
    public static String getCadeWhatString() {
        // @formatter:off
        return "@(#)MOM jvm\n" + "@(#)CXC1122844_2 R163B 2017-06-16 15:36:34 CEST 2017-06-1603:36:34:0045PM";
        // @formatter:on
    }

    /**
     * Prints the identification string to standard output.
     */
    public static void main(final String args[]) {
        System.out.println(getCadeWhatString());
    }

}
