/**
 * Prints three identification lines, each starting with the @(#) marker, joined by newlines to
 * standard output.
 */
public class What {

    public static void main(String args[]) {
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/csu_server_jvm_lm csus jvm" + "\n"
        + "@(#)CXC1721553 R95H01 2017-04-05 14:03:20 CEST 868ab062-c7931868-dd08" + "\n"
        + "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
