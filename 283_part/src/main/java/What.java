/**
 * Prints three fixed identification lines, each starting with the same marker, to standard output,
 * then exits.
 */
public class What {
    public static void main(String[] args) {
        // The lines are joined with newline characters and printed in a single call.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/ncli_ma_if ncliserver_extif jvm\n" +
                "@(#)CXA1103431 R95H01 2017-04-05 14:07:10 CEST 868ab062-c7932883-ddee\n" +
                "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
