/**
 * Holds the version identification string, marked with "@(#)" so the Unix "what" command can find it.
 */
public class What
{
    /**
     * @return the version identification string
     */
    public static String getCadeWhatString()
    {
        // Each "@(#)" prefix marks a separate entry that "what" will list from the class file.
        return "@(#)MOM jvm\n" + "@(#)CXC1122844_3 R138C 2016-09-14 07:06:40 CEST 2016-09-14" + "07:06:40:0351AM";
    }

    public static void main(String[] args)
    {
        // Prints the same string, so the version can be checked by running the class.
        System.out.println(getCadeWhatString());
    }
}
