/**
 * Prints three fixed identification lines, each tagged with the "@(#)" marker, to standard output
 * and then returns.
 */
public class What {
    public static void main(String[] args)
    {
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/maofroi_jvm_lm maofroi jvm\n" +
        "@(#)CXC1724100 R95H01 2017-04-05 14:04:43 CEST 868ab062-c792cad5-dd5b\n" +
        "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
