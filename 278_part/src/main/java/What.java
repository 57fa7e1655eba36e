/**
 * Prints three fixed identification lines, each starting with the same marker, to standard output.
 */
public class What {

    public static void main( String [] argv )
    {
        // Arguments are ignored, so every run prints identical text.
        System.out.println( "@(#)/repo/cpp.sub.0/control/control_dm/mimparser_emc_lm mimparser jvm\n" + "@(#)CXC1724231 R95H01 2017-04-05 14:00:52 CEST 868ab062-c792c049-dc73\n" + "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4" );
    }

}
