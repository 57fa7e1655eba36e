/**
 * For CADE part number extraction.
 * <p>
 * To test: java What
 */

public class What
{
    public static String getCadeWhatString()
    {
        // Each "@(#)" prefix marks text the what utility reports, so the name and the release
        // details form separate entries.
        return "@(#)MOM jvm" + "\n" +    // the SW name
            "@(#)CXC1122844_3" + " " + // the product number
            "R255A" + " " +            // the RELEASE or CURRENT revision
            "2023-10-17 08:31:15 CEST" + " " +       // the date of the RELEASE
            "2023-10-1708:31:15:0732AM";             // the time of the RELEASE and AM/PM
    }

    public static void main(String[] args)
    {
        // Printing the same string lets the embedded identification be checked from the command
        // line.
        System.out.println(getCadeWhatString());
    }
}
