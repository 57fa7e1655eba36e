/**
 * Prints a fixed three-line identification block to standard output; arguments are ignored and
 * nothing else happens.
 */
public class What {

    public static void main(String[] args) {
        // Each printed line begins with the @(#) marker, which the Unix what utility searches for;
        // the embedded newlines separate the lines.
        System.out.println("@(#)"
                + "/repo/cpp.sub.0/control/control_dm/framework2_mao_aue_lm "
                + "aue_framework2 "
                + "jvm\n" 
                + "@(#)CXC1327582/2 R95H01 2017-04-05 14:07:51 CEST "
                + "868ab062-c792cfb9-de16\n"
                + "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
